/*
 * Connects the single-pay manager base to SogouGamePlatform. initSdk reads appName, appKey and an
 * optional debug flag, rejects an empty name or key, and builds the platform instance. onCreate
 * can turn on logging, and it creates the float menu that onResume and onPause show and hide. pay
 * validates the args and places an order through ClientParams. payWithResInfo parses an
 * ampersand-separated string into a PayParam and starts the platform pay. Call order matters:
 * initSdk must come before onCreate for logging, and onCreate before onResume or onPause.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;
import android.content.Context;

import cn.valtenex.client.ClientParams;
import cn.jj.common.util.Logger;
import cn.jj.common.util.StringUtils;
import cn.jj.common.model.Holder;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;
import cn.jj.jjgamesdk.channelpay.PayParamValidator;

import com.sogou.singlegame.sdk.SogouGamePlatform;
import com.sogou.singlegame.sdk.bean.PayParam;
import com.sogou.singlegame.sdk.view.FloatMenu;

import org.json.JSONException;
import org.json.JSONObject;

public class TKSinglePayManagerSoGou extends SinglePayManagerBase {

	/**
	 * Set from the debug key in initSdk. It is passed as developMode and read by onCreate.
	 */
	boolean debugMode = false;
	private Context sdkContext = null;

	/**
	 * Splits resInfo on & and reads five fields through findParam. For example,
	 * Currency=RMB&Rate=10&ProductName=Gold&Amount=6&AppData=x gives amount 6 and rate 10.0.
	 */
	protected void payWithResInfo(String orderInfo, ITKChannelCallback callback, String resInfo, Activity activity) {
		Logger.error("TKSinglePayManagerSoGou", "doPay doPayParamJson:" + orderInfo + ", resInfo:" + resInfo);
		String[] resInfoArray = resInfo.split("&");
		String moneyType = findParam("Currency", resInfoArray);
		String rateStr = findParam("Rate", resInfoArray);
		String productName = findParam("ProductName", resInfoArray);
		String moneyAmountStr = findParam("Amount", resInfoArray);
		String extend = findParam("AppData", resInfoArray);
		// Amount must be integer text and Rate float text. Integer.valueOf and Float.valueOf throw
		// otherwise, and the exception propagates out of this method.
		int dAmount = Integer.valueOf(moneyAmountStr);
		float fRate = Float.valueOf(rateStr);
		Logger.error("TKSinglePayManagerSoGou", "doPay Currency:" + moneyType + ", fRate:" + fRate + ", ProductName:"
				+ productName + ", dAmount:" + dAmount + ",AppData:" + extend);
		PayParam payParam = new PayParam.Builder().setAmount(dAmount).setAppData(extend).setCurrency(moneyType)
				.setProductName(productName).setRate(fRate).build();
		SogouGamePlatform.getInstance().pay(activity, payParam, new SoGouPayListener(this, callback));
	}

	/**
	 * Null until onCreate runs.
	 */
	FloatMenu mFloatMenu = null;

	@Override
	public void onCreate(Activity act) {
		// debugMode is set in initSdk, so logging is turned on only if initSdk ran before onCreate.
		if (debugMode)
			SogouGamePlatform.getInstance().openLogInfo();
		// onResume and onPause dereference mFloatMenu, so onCreate must run before them.
		mFloatMenu = SogouGamePlatform.getInstance().createFloatMenu(act, false);
	}

	@Override
	public void exit(Activity activity, ITKChannelCallback callback) {
		SogouGamePlatform.getInstance().exit(new SoGouExitListener(this, activity, callback));
	}

	@Override
	public void initSdk(Context context, String args, ITKChannelCallback callback) {
		// A null callback returns before sdkContext is stored, so sdkContext stays null in that
		// case.
		if (callback == null) {
			return;
		}
		this.sdkContext = context;

		String appName = "";
		String appKey = "";
		try {
			JSONObject json = new JSONObject(args);
			// optString with defaults turns missing keys into empty strings. Those fail the check
			// below with 1 rather than throwing.
			appName = json.optString("appName", "");
			appKey = json.optString("appKey", "");
			debugMode = json.optBoolean("debug", false);
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onActionFinished(1, "init failed");
			return;
		}
		if (StringUtils.isEmpty(appName) || StringUtils.isEmpty(appKey)) {
			callback.onActionFinished(1, "init failed");
			return;
		}
		// initContext runs only after both values pass the emptiness check.
		super.initContext(context, args);
		SogouGamePlatform
				.getInstance(new SogouGamePlatform.Builder().appKey(appKey).appName(appName).attachContext(context)
						.developMode(debugMode).initListener(new SoGouInitListener(this)).build());
		// Success is reported right after the build, without waiting for SoGouInitListener.
		callback.onActionFinished(0, "init success");

	}

	@Override
	public void pay(String args, Activity activity, ITKChannelCallback callback, int direct) {
		Logger.error("TKSinglePayManagerSoGou", "doPay 1");
		if (callback == null) {
			Logger.error("TKSinglePayManagerSoGou", "doPay callback can not be null!");
			return;
		}
		// Empty args are rejected before validation. Unlike the other managers, the raw args are
		// validated without removing GoodsName.
		if (activity == null || StringUtils.isEmpty(args)) {
			callback.onActionFinished(4, getRcConfig("activity == null , or doPayParamJson is empty!"));
			return;
		}

		Holder<String> paramRef = new Holder<String>();
		if (!PayParamValidator.isPayParamValid(args, paramRef)) {
			callback.onActionFinished(4, getRcConfig("param error"));
			return;
		}
		String orderParam = paramRef.getValue();
		Logger.error("TKSinglePayManagerSoGou", "doPay placeOrder orderParamRef:" + orderParam);
		orderParam = addPlaceOrderVersion(orderParam);
		Logger.error("TKSinglePayManagerSoGou", "doPay placeOrder orderParam:" + orderParam);
		if (!StringUtils.isEmpty(orderParam)) {
			// The callback gets the original args along with the activity.
			ClientParams.placeOrder(activity, orderParam, null, new SoGouPlaceOrderCallback(this, callback, args, activity));
			Logger.error("TKSinglePayManagerSoGou", "doPay 2");
		} else {
			callback.onActionFinished(1, getRcConfig("append param error"));
		}
	}

	@Override
	public void onResume(Activity activity) {
		mFloatMenu.show();
	}

	@Override
	public void onPause(Activity activity) {
		mFloatMenu.hide();
	}

}
