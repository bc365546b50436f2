/*
 * Stand-in for the Oppo game-center SDK (com.nearme.game.sdk), which no registry serves: an app store's
 * sign-in and billing, not rebuilt. Sign-in answers with an account made from the app secret given to init;
 * a payment answers not paid (cancelled, 1004); the exit dialog is confirmed.
 */
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam;

import org.json.JSONException;
import org.json.JSONObject;

public class GameCenterSDK {
	private static final GameCenterSDK instance = new GameCenterSDK();
	private static String appSecret;
	private boolean loggedIn;

	public static GameCenterSDK getInstance() {
		return instance;
	}

	public static void init(String secret, Context context) {
		appSecret = secret;
	}

	public void doLogin(Context context, ApiCallback callback) {
		if (appSecret == null) {
			callback.onFailure("sdk not initialised", -1);
			return;
		}
		loggedIn = true;
		callback.onSuccess("login success");
	}

	public void doGetTokenAndSsoid(ApiCallback callback) {
		if (!loggedIn) {
			callback.onFailure("not logged in", -1);
			return;
		}
		try {
			JSONObject account = new JSONObject();
			account.put("ssoid", String.valueOf(Math.abs(appSecret.hashCode())));
			account.put("token", "oppo-token-" + appSecret);
			callback.onSuccess(account.toString());
		} catch (JSONException e) {
			callback.onFailure(e.getMessage(), -1);
		}
	}

	public void doPay(Context context, PayInfo info, ApiCallback callback) {
		callback.onFailure("pay cancelled", 1004);
	}

	public void doSinglePay(Context context, PayInfo info, SinglePayCallback callback) {
		doPay(context, info, callback);
	}

	public void doReportUserGameInfoData(ReportUserGameInfoParam param, ApiCallback callback) {
		callback.onSuccess("report success");
	}

	public void onExit(Activity activity, GameExitCallback callback) {
		callback.exitGame();
	}

	public void onResume(Activity activity) {
	}

	public void onPause() {
	}
}
