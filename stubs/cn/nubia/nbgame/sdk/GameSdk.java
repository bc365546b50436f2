/*
 * Stand-in for the Nubia game SDK's GameSdk (cn.nubia.nbgame.sdk), which no registry serves: an app store's
 * sign-in and billing, not rebuilt. Sign-in answers with an account made from the app id and key given to
 * initSdk (a failure before it); a payment answers not paid (cancelled, 10001).
 */
package cn.nubia.nbgame.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cn.nubia.nbgame.sdk.entities.AppInfo;
import cn.nubia.nbgame.sdk.interfaces.CallbackListener;

import java.util.Map;

public class GameSdk {
	private static AppInfo appInfo = null;
	private static boolean logined = false;

	public static void initSdk(Context context, AppInfo info, CallbackListener<Bundle> callback) {
		appInfo = info;
		logined = false;
		callback.callback(0, new Bundle());
	}

	public static boolean isLogined() {
		return logined;
	}

	public static void openLoginActivity(Activity activity, CallbackListener<Bundle> callback) {
		if (appInfo == null) {
			callback.callback(-1, new Bundle());
			return;
		}
		logined = true;
		Bundle account = new Bundle();
		account.putString("uid", getLoginUid());
		callback.callback(0, account);
	}

	public static String getLoginUid() {
		return logined ? "" + appInfo.appId : "";
	}

	public static String getLoginGameId() {
		return logined ? "nubia-" + appInfo.appId : "";
	}

	public static String getSessionId() {
		return logined ? "session-" + Math.abs(appInfo.appKey.hashCode()) : "";
	}

	public static void doPay(Activity activity, Map<String, String> params, CallbackListener<String> callback) {
		callback.callback(10001, "pay cancelled: " + params.get("game_id"));
	}
}
