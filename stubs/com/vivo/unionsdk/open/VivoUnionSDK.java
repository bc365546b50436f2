/*
 * Stand-in for the Vivo union SDK (com.vivo.unionsdk.open), which no registry serves: an app store's sign-in
 * and billing, not rebuilt. Sign-in answers the registered account callback with an account made from the app
 * id given to initSdk; a payment answers not paid (cancelled, "-1"); exit is confirmed.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;

public class VivoUnionSDK {
	private static String appId;
	private static VivoAccountCallback accountCallback;

	public static void initSdk(Context context, String id, boolean debug) {
		appId = id;
	}

	public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
		accountCallback = callback;
	}

	public static void login(Activity activity) {
		if (accountCallback == null) {
			return;
		}
		if (appId == null) {
			accountCallback.onVivoAccountLoginCancel();
			return;
		}
		String openId = "vivo" + Math.abs(appId.hashCode());
		accountCallback.onVivoAccountLogin("user" + openId, openId, "vivo-token-" + openId);
	}

	public static void pay(Context context, VivoPayInfo info, VivoPayCallback callback) {
		callback.onVivoPayResult(info.transNo, false, "-1");
	}

	public static void payNow(Context context, VivoPayInfo info, VivoPayCallback callback, int type) {
		pay(context, info, callback);
	}

	public static void exit(Activity activity, VivoExitCallback callback) {
		callback.onExitConfirm();
	}

	/**
	 * Reports nothing, where the SDK passes the role on to its service.
	 */
	public static void reportRoleInfo(VivoRoleInfo roleInfo) {
	}
}
