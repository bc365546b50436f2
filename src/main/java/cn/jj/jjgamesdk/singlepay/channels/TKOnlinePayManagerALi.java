/*
 * Runs the UC channel's init, login, pay, logout and exit, none of which finishes on return.
 * initSdk must run first: it builds the main-looper Handler with OnlinePayMessageHandler and
 * registers the UCSdkEventReceiver that feeds it. The package-private handlers here run when those
 * messages arrive, and two of them chain the login. The callback fields carry each caller's
 * listener from the starting call to the message that finishes it. Pay stores its listener only
 * after its checks pass, then leaves the order step to AliPlaceOrderCallback.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.valtenex.client.ClientParams;
import cn.jj.common.model.Holder;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.KeyValueParser;
import cn.jj.common.util.Logger;
import cn.jj.common.util.PackageUtils;
import cn.jj.common.util.StringUtils;
import cn.jj.jjgame.channel.util.ali.UCSdkEventReceiver;
import cn.jj.jjgamesdk.AccountManager;
import cn.jj.jjgamesdk.channelpay.ChannelManager;
import cn.jj.jjgamesdk.channelpay.ChannelStatusListener;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;
import cn.jj.jjgamesdk.channelpay.PayParamValidator;
import cn.uc.gamesdk.UCGameSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * UC (Ali) channel. The UC SDK answers through UCSdkEventReceiver, which turns each SDK event into
 * a message for OnlinePayMessageHandler; the login's UC session id is swapped for a platform SSO
 * token at the OAuth URL (pnid 5) and then logged in with loginWithToken.
 */
public class TKOnlinePayManagerALi extends SinglePayManagerBase {

	private static final String TAG = "TKOnlinePayManagerALi";

	/**
	 * Set through setStatusCallback; both login-result handlers call it without a null check, so
	 * it must be set before login.
	 */
	ChannelStatusListener statusCallback = null;
	/**
	 * Each keeps the listener of the latest call of its kind; a new call of that kind replaces it.
	 */
	ITKChannelCallback initCallback = null;
	ITKChannelCallback payCallback = null;
	ITKChannelCallback logoutCallback = null;
	ITKChannelCallback exitCallback = null;
	boolean initDone = false;

	/**
	 * Read from meta-data in onCreate and sent as text to requestToken; it stays 0 when the key is
	 * absent, which sends "0".
	 */
	private int promoteId = 0;
	/**
	 * Both stay null until initSdk runs with a non-null callback and context.
	 */
	private Handler handler = null;
	private UCSdkEventReceiver receiver = null;

	@Override
	public void initSdk(Context context, String channelConfig, ITKChannelCallback callback) {
		// A null callback returns before any setup, so no handler or receiver is created.
		if (callback == null) {
			return;
		}
		if (context == null) {
			callback.onActionFinished(1, "init failed");
			return;
		}
		initCallback = callback;
		super.initContext(context, channelConfig);
		// With the main looper, OnlinePayMessageHandler runs on the UI thread whatever thread
		// posts the message.
		handler = new Handler(context.getMainLooper(), new OnlinePayMessageHandler(this));
		receiver = new UCSdkEventReceiver(handler);
		// The receiver is registered before UCGameSdk.initSdk so that it is in place when the init
		// event arrives.
		UCGameSdk.registerReceiver(receiver);

		// The answer comes as UC event 1 or 2, then message 5.
		Map<String, String> params = new HashMap<String, String>();
		// Missing config keys are passed as empty strings.
		params.put("gameId", JsonUtils.getString(channelConfig, "gameId", ""));
		params.put("orientation", JsonUtils.getString(channelConfig, "orientation", ""));
		UCGameSdk.initSdk(context, params);
	}

	@Override
	public void onCreate(Activity activity) {
		Bundle meta = PackageUtils.getMetaData(activity);
		if (meta != null) {
			promoteId = meta.getInt("cn.jj.sdk.promoteid", promoteId);
		}
		// Before initSdk there is no receiver and this step is skipped; initSdk registers the
		// receiver it creates itself.
		if (receiver != null) {
			UCGameSdk.registerReceiver(receiver);
		}
	}

	@Override
	public void setStatusCallback(ChannelStatusListener channelStatusListener) {
		statusCallback = channelStatusListener;
	}

	@Override
	public void login(Activity activity, int loginType) {
		Logger.error(TAG, "login begin");
		UCGameSdk.login(activity);
	}

	/** Message 1: arg1 0 carries the UC session id, 1 the failure text. */
	void handleLoginResult(Message msg) {
		if (msg.arg1 == 0) {
			// The handler is passed so that the token reply comes back as message 1000 to
			// handleSsoTokenResult.
			requestToken(5, (String) msg.obj, "" + promoteId, ChannelManager.getInstance().getAppKey(), handler);
		} else {
			statusCallback.onChannelResult(1, getRcConfig("UC login failed: " + msg.obj));
		}
	}

	/** Message 1000 from RequestTokenThread: arg1 1 and the reply text, or 2. */
	void handleSsoTokenResult(Message msg) {
		if (msg.arg1 != 1) {
			statusCallback.onChannelResult(1, getRcConfig("server auth failed"));
			return;
		}
		// The reply's data member is parsed as JSON text again: data holding szSign_OUT "t1" gives
		// token "t1", while a missing data or key gives "" and the failure branch.
		String data = JsonUtils.getString((String) msg.obj, "data", "");
		String token = JsonUtils.getString(data, "szSign_OUT", "");
		if (StringUtils.isEmpty(token)) {
			Logger.error(TAG, "handleSsoTokenResult token is empty");
			statusCallback.onChannelResult(1, getRcConfig("server auth result token is empty"));
		} else {
			AccountManager.getInstance(context).loginWithToken(token, new AliLoginCallback(this));
		}
	}

	@Override
	public void pay(final String dopayParamJson, Activity activity,
			final ITKChannelCallback callback, int payInterFaceIndex) {
		// A null callback is only logged; no order is placed.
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
				// An empty result ends the pay with code 1 before any order is placed.
				if (StringUtils.isEmpty(orderParam)) {
					callback.onActionFinished(1, getRcConfig("append param error"));
				} else {
					// Stored only at this point, so a pay rejected above leaves the earlier pay's
					// callback in place.
					payCallback = callback;
					// The platform order number goes to the order callback for the later pay step;
					// it is empty when AppOrder is absent.
					String orderNo = JsonUtils.getString(orderParam, "AppOrder", "");
					ClientParams.placeOrder(activity, orderParam, null,
							new AliPlaceOrderCallback(this, orderNo, activity));
				}
			}
		}
	}

	/** payInfo is the platform order's "k=v&k=v" text; the answer comes as UC event 7 or 8. */
	void startPay(String orderNo, String payInfo, Activity activity) {
		Map<String, String> params = KeyValueParser.parseKeyValuePairs(payInfo, "&", "=");
		// Added after parsing, so it overrides any cpOrderId in payInfo: "a=1&b=2" gives a, b and
		// cpOrderId.
		params.put("cpOrderId", orderNo);
		Logger.error(TAG, "startPay orderNo:" + orderNo);
		UCGameSdk.pay(activity, params);
	}

	@Override
	public void exit(Activity activity, ITKChannelCallback callback) {
		// Stored before the UC call so it is already in place if the answer comes back through the
		// receiver.
		exitCallback = callback;
		UCGameSdk.exit(activity);
	}

	@Override
	public void logout(Activity activity, ITKChannelCallback callback) {
		logoutCallback = callback;
		UCGameSdk.logout(activity);
	}

	/** Called when the activity is destroyed. */
	@Override
	public void onDestroy(Activity activity) {
		// The receiver object is kept after unregistering, so a later onCreate registers it again.
		if (receiver != null) {
			UCGameSdk.unregisterReceiver(receiver);
		}
	}
}
