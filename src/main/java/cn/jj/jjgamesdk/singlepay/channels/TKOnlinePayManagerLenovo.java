/*
 * Runs the Lenovo channel's init, login, pay and exit. initSdk reads appId and appKey from the
 * channel config and builds the LenovoAuthHandler. onCreate then initializes the Lenovo SDK with
 * that appId, so initSdk must come first. Unlike the UC channel, pay keeps no listener in a field:
 * the caller's callback travels inside LenovoPlaceOrderCallback and then LenovoPayResultListener.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import cn.valtenex.client.ClientParams;
import cn.jj.common.model.Holder;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.PackageUtils;
import cn.jj.common.util.StringUtils;
import cn.jj.jjgamesdk.channelpay.ChannelStatusListener;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;
import cn.jj.jjgamesdk.channelpay.PayParamValidator;

import com.lenovo.lsf.gamesdk.LenovoGameSdk;

import java.util.Map;

/**
 * Lenovo channel. The Lenovo partner login's token is swapped for a platform SSO token at the
 * OAuth URL (pnid 4, LenovoAuthResultListener), whose answer LenovoAuthHandler logs in with
 * loginWithToken; payment places a platform order first and hands its PayInfo pairs to the
 * Lenovo pay.
 */
public class TKOnlinePayManagerLenovo extends SinglePayManagerBase {

	private static final String TAG = "TKOnlinePayManagerLenovo";

	ChannelStatusListener statusCallback = null;
	/**
	 * Read from meta-data in onCreate; it stays 0 when the key is absent.
	 */
	int promoteId = 0;
	Handler handler = null;

	private String appId = "";
	private String appKey = "";

	@Override
	public void initSdk(Context context, String channelConfig, ITKChannelCallback callback) {
		if (callback == null) {
			return;
		}
		if (context == null) {
			callback.onActionFinished(1, "init failed");
			return;
		}
		super.initContext(context, channelConfig);
		// The handler is built before the appId and appKey check, so it exists even when init
		// reports failure.
		handler = new LenovoAuthHandler(this, context.getMainLooper());
		appId = JsonUtils.getString(channelConfig, "appId", "");
		appKey = JsonUtils.getString(channelConfig, "appKey", "");
		// Either key missing or empty fails init with 1; no SDK call is made here, so success is
		// reported before returning.
		if (StringUtils.isEmpty(appId) || StringUtils.isEmpty(appKey)) {
			Logger.error(TAG, "init param is empty!");
			callback.onActionFinished(1, "init failed");
			return;
		}
		callback.onActionFinished(0, "init success");
	}

	@Override
	public void onCreate(Activity activity) {
		Bundle metaData = PackageUtils.getMetaData(activity);
		promoteId = metaData.getInt("cn.jj.sdk.promoteid", promoteId);
		// Uses the appId read in initSdk; before initSdk it is the empty string.
		LenovoGameSdk.init(activity, appId);
	}

	@Override
	public void setStatusCallback(ChannelStatusListener channelStatusListener) {
		statusCallback = channelStatusListener;
	}

	@Override
	public void login(Activity activity, int loginType) {
		Logger.error(TAG, "login begin");
		LenovoGameSdk.login(activity, new LenovoAuthResultListener(this));
	}

	@Override
	public void exit(Activity activity, ITKChannelCallback callback) {
		// The caller's callback is handed to LenovoLoginCallback, which receives the quit answer.
		LenovoGameSdk.quit(activity, new LenovoLoginCallback(this, callback));
	}

	@Override
	public void pay(final String dopayParamJson, Activity activity,
			final ITKChannelCallback callback, int payInterFaceIndex) {
		// Same checks and codes as the UC channel: 4 for a missing activity, empty parameter text
		// or invalid parameters, and 1 when the version cannot be added.
		if (callback == null) {
			Logger.error(TAG, "doPay callback can not be null!");
		} else if (activity == null || StringUtils.isEmpty(dopayParamJson)) {
			callback.onActionFinished(4, getRcConfig("activity == null , or doPayParamJson is empty!"));
		} else {
			Holder<String> orderParamRef = new Holder<String>();
			if (!PayParamValidator.isPayParamValid(dopayParamJson, orderParamRef)) {
				callback.onActionFinished(4, getRcConfig("param error"));
			} else {
				String orderParam = addPlaceOrderVersion(orderParamRef.getValue());
				if (StringUtils.isEmpty(orderParam)) {
					callback.onActionFinished(1, getRcConfig("append param error"));
				} else {
					ClientParams.placeOrder(activity, orderParam, null,
							new LenovoPlaceOrderCallback(this, callback, activity));
				}
			}
		}
	}

	/** params holds the platform order's PayInfo pairs. */
	void startLenovoPay(ITKChannelCallback callback, Map<String, String> params, Activity activity) {
		Logger.error(TAG, "doPay lenovo Pay");
		// appKey comes from initSdk; LenovoPayResultListener gets the pay answer together with the
		// caller's callback.
		LenovoGameSdk.pay(activity, appKey, params, new LenovoPayResultListener(this, callback));
	}
}
