/*
 * Stand-in for the Lenovo game SDK's entry points (com.lenovo.lsf.gamesdk), which no registry serves: an app
 * store's sign-in, quit dialog and billing, not rebuilt, with only what TKOnlinePayManagerLenovo calls.
 * Sign-in answers a partner login with a token made from the app id given to init (no partner login before
 * it); the quit dialog is confirmed; a payment answers not paid (cancelled, 1003).
 */
package com.lenovo.lsf.gamesdk;

import android.app.Activity;

import java.util.Map;

public class LenovoGameSdk {
	private static String appId = null;

	public static void init(Activity activity, String id) {
		appId = id;
	}

	public static void login(Activity activity, IAuthResult result) {
		if (appId == null) {
			result.onFinished(false, "");
		} else {
			result.onFinished(true, "lenovo-" + appId + "-" + Math.abs(activity.getPackageName().hashCode()));
		}
	}

	public static void quit(Activity activity, IAuthResult result) {
		result.onFinished(true, "");
	}

	public static void pay(Activity activity, String appKey, Map<String, String> params, IPayResult result) {
		result.onPayResult(1003, "", "pay cancelled");
	}
}
