/*
 * Connects the single-pay manager base to GameCenterSDK. initSdk stores the context and
 * initializes the SDK with appSecret. pay validates the args and places an order through
 * ClientParams, with a callback that gets the original args. startPay builds a PayInfo from a JSON
 * string and calls doSinglePay. startPay and queryOrder both use sdkContext, so they need initSdk
 * to have run. The lifecycle hooks forward to the SDK's onResume, onPause and onExit.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;
import android.content.Context;

import cn.valtenex.client.ClientParams;
import cn.jj.common.model.Holder;
import cn.jj.jjgamesdk.AccountManager;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;
import cn.jj.jjgamesdk.channelpay.PayParamValidator;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.common.model.biz.PayInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class TKSinglePayManagerOppo extends SinglePayManagerBase {
	/**
	 * Set at the start of initSdk, before the null-callback check, and null until then.
	 */
	private Context sdkContext;

	/**
	 * Reads MoneyAmount as an int and GoodsName from orderInfo. A missing key or a non-int amount
	 * reports 4 and skips the pay call. Uses sdkContext, so initSdk must have run first.
	 */
	void startPay(String orderInfo, ITKChannelCallback callback, String cpOrderNum, String callbackUrl,
			Activity activity) {

		PayInfo info = null;
		try {
			JSONObject jsonObject = new JSONObject(orderInfo);
			// The amount comes from MoneyAmount as an int. For example,
			// {"MoneyAmount":600,"GoodsName":"Gold"} gives amount 600 and product name Gold.
			info = new PayInfo(cpOrderNum, "", jsonObject.getInt("MoneyAmount"));
			info.setOrder(cpOrderNum);
			info.setProductName(jsonObject.getString("GoodsName"));
			info.setCallbackUrl(callbackUrl);
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onActionFinished(4, "json error");
			return;
		}

		GameCenterSDK.getInstance().doSinglePay(sdkContext, info, new OppoPayListener(this, callback));
	}

	@Override
	public void onCreate(Activity act) {

	}

	@Override
	public void login(Activity activity, int direct) {
		// Login runs the platform's unregistered (device) login; no channel SDK login is made.
		AccountManager.getInstance(activity).loginWithUnregister();
	}

	@Override
	public void exit(Activity activity, ITKChannelCallback callback) {
		GameCenterSDK.getInstance().onExit(activity, new OppoExitListener(this, callback));
	}

	@Override
	public void initSdk(Context context, String args, ITKChannelCallback callback) {
		this.sdkContext = context;
		if (callback == null) {
			return;
		}
		String secret = "";
		try {
			JSONObject json = new JSONObject(args);
			secret = json.getString("appSecret");
			// The SDK is initialized only after appSecret is read, so a missing key reports 1 and
			// skips init.
			GameCenterSDK.init(secret, context);
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onActionFinished(1, "init failed");
			return;
		}
		callback.onActionFinished(0, "init success");

	}

	@Override
	public void pay(String args, Activity activity, ITKChannelCallback callback, int direct) {
		if (callback == null) {
			return;
		}
		if (activity == null) {
			callback.onActionFinished(4, "activity cannot be null");
			return;
		}
		JSONObject json = null;
		try {
			json = new JSONObject(args);
			// Only GoodsName is removed, and no PlaceOrderVersion is added.
			json.remove("GoodsName");
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onActionFinished(4, "param json error");
			return;
		}

		Holder<String> paramRef = new Holder<String>();
		if (!PayParamValidator.isPayParamValid(json.toString(), paramRef)) {
			callback.onActionFinished(4, "param error");
			return;
		}
		// The validated string goes to placeOrder as is, without addPlaceOrderVersion.
		String orderParam = paramRef.getValue();
		// The callback gets the original args, with GoodsName still present.
		ClientParams.placeOrder(activity, orderParam, null, new OppoSinglePlaceOrderCallback(this, callback, args, activity));
	}

	@Override
	public void queryOrder(String order, ITKChannelCallback callback) {
		Holder<String> paramRef = new Holder<String>();

		// Reports 4 when the order fails validation.
		if (!PayParamValidator.isOrderParamValid(order, paramRef)) {
			callback.onActionFinished(4, "apporder param erroer");
			return;
		}

		// Uses sdkContext, which is set only in initSdk.
		ClientParams.submitAppOrder(sdkContext, order, new OppoResultCallback(this, callback));

	}

	@Override
	public void onResume(Activity activity) {
		GameCenterSDK.getInstance().onResume(activity);
	}

	@Override
	public void onPause(Activity activity) {
		// This SDK call takes no activity.
		GameCenterSDK.getInstance().onPause();
	}

}
