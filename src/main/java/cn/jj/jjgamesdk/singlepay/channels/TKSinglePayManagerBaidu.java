/*
 * Adapts the shared channel calls to the DKPlatform single-game SDK. onCreate reads partner and
 * product IDs from manifest meta-data and starts DKPlatform in pay mode with the current
 * orientation. Each onResume resumes statistics and calls bdgameInit again. pay validates the
 * order and places it through ClientParams with a BaiduPlaceOrderCallback that carries the
 * activity and payMethod; invokePay opens the DKPlatform pay center. login does nothing.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import cn.valtenex.client.ClientParams;
import cn.jj.common.model.Holder;
import cn.jj.common.util.Logger;
import cn.jj.common.util.PackageUtils;
import cn.jj.common.util.StringUtils;
import cn.jj.jjgamesdk.channelpay.ChannelStatusListener;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;
import cn.jj.jjgamesdk.channelpay.PayParamValidator;

import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.DKPlatformSettings;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Drives the DKPlatform single-game SDK. pay stores the callback and product code in fields that
 * the place-order and pay steps read later.
 */
public class TKSinglePayManagerBaidu extends SinglePayManagerBase {

	private ChannelStatusListener statusListener;
	ITKChannelCallback payCallback;
	ITKChannelCallback initCallback;
	private int partnerId = 0;
	private int productId = 0;
	/**
	 * Set from ProductID by pay even when validation then fails; "" until the first pay.
	 */
	private String productCode = "";

	/**
	 * One callback object is shared by every pay-center launch.
	 */
	IDKSDKCallBack sdkCallback = new BaiduPayCallback(this);

	/**
	 * The product code is the one set by the last pay. A payType other than 0, 1 or 2 starts
	 * nothing and calls no callback.
	 */
	void invokePay(final Map<String, String> params, Activity activity, int payType) {
		String price = params.get("Price");
		String name = params.get("Title");
		String thirdpay = params.get("thirdpay");
		String cporderSn = params.get("Userdata");
		// The arguments are productCode, then Price, Title and Userdata taken from params.
		GamePropsInfo mGamePropsInfo = new GamePropsInfo(productCode, price, name, cporderSn);
		mGamePropsInfo.setThirdPay(thirdpay);

		// 0 opens the general pay center with no channel argument; 1 passes "tencentmm" and 2
		// passes "alipay".
		switch (payType) {
		case 0:
			DKPlatform.getInstance().invokePayCenterActivity(activity, mGamePropsInfo, null, null, null, null, null,
					sdkCallback);
			break;

		// 微信支付
		case 1:
			DKPlatform.getInstance().invokePayCenterActivity(activity, mGamePropsInfo, sdkCallback, "tencentmm");
			break;
		// 支付宝支付
		case 2:
			DKPlatform.getInstance().invokePayCenterActivity(activity, mGamePropsInfo, sdkCallback, "alipay");
			break;
		}
	}

	private void initGame(Activity activity) {
		DKPlatform.getInstance().bdgameInit(activity, new BaiduEmptyCallback(this));
	}

	@Override
	public void onCreate(Activity act) {
		Bundle metaData = PackageUtils.getMetaData(act);
		partnerId = metaData.getInt("cn.jj.channel.sdk.partner.id", partnerId);
		productId = metaData.getInt("cn.jj.channel.sdk.product.id", productId);

		// The landscape flag is fixed from the activity's configuration at this call.
		DKPlatform.getInstance().init(act, isLandscape(act), DKPlatformSettings.SdkMode.SDK_PAY, null, null, null,
				new BaiduInitCallback(this));
	}

	@Override
	public void login(Activity act, int loginType) {

	}

	@Override
	public void exit(Activity act, final ITKChannelCallback callback) {
		DKPlatform.getInstance().bdgameExit(act, new BaiduSuccessCallback(this, callback));
	}

	@Override
	public void initSdk(Context ctx, String strParams, final ITKChannelCallback callback) {
		context = ctx;
		if (callback != null) {
			// The callback is kept but not answered here.
			initCallback = callback;
		}
	}

	@Override
	public void setStatusCallback(ChannelStatusListener listener) {
		statusListener = listener;
	}

	@Override
	public void pay(final String paramStr, final Activity activity, final ITKChannelCallback callback,
			final int payMethod) {
		if (callback != null) {
			if (null == activity) {
				callback.onActionFinished(4, "activity cannot be null");
				return;
			}

			// Stored before parsing, so payCallback is replaced even when the JSON or validation
			// then fails.
			payCallback = callback;

			JSONObject param = null;
			try {
				param = new JSONObject(paramStr);
				productCode = param.optString("ProductID");
			} catch (JSONException e1) {
				e1.printStackTrace();
				callback.onActionFinished(4, "param json error");
				return;
			}
			Holder<String> value = new Holder<String>();
			// The raw paramStr is validated here, not the parsed JSON.
			if (!PayParamValidator.isPayParamValid(paramStr, value)) {
				payCallback.onActionFinished(4, "param error");
				return;
			}

			String orderParam = addPlaceOrderVersion(value.getValue());
			// An empty order string is answered with code 1, not the code 4 used for bad input.
			if (StringUtils.isEmpty(orderParam)) {
				payCallback.onActionFinished(1, getRcConfig("append param error"));
				return;
			}
			ClientParams.placeOrder(activity, orderParam, null, new BaiduPlaceOrderCallback(this, activity, payMethod));
		}
	}

	protected boolean isLandscape(Context ctx) {
		if (ctx == null)
			return false;
		Configuration config = ctx.getResources().getConfiguration();
		if (config.orientation != Configuration.ORIENTATION_LANDSCAPE)
			return false;
		return true;
	}

	@Override
	public void onResume(Activity act) {
		DKPlatform.getInstance().resumeBaiduMobileStatistic(act);

		// bdgameInit runs on every resume, not only the first.
		initGame(act);

	}

	@Override
	public void gamePause(Activity act, final ITKChannelCallback callback) {
		Logger.info("TKSinglePayManagerBaidu", "game pause");
		// The pause result goes to a callback object that wraps callback.
		DKPlatform.getInstance().bdgamePause(act, new BaiduPauseCallback(this, callback));
	}

	@Override
	public void onPause(Activity act) {
		DKPlatform.getInstance().pauseBaiduMobileStatistic(act);
		// Pausing stops both the statistics and the suspension service.
		DKPlatform.getInstance().stopSuspenstionService(act);
	}
}
