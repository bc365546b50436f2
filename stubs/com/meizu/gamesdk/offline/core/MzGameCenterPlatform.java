/*
 * Stand-in for the Meizu game SDK (com.meizu.gamesdk.offline.core.MzGameCenterPlatform), which no registry
 * serves: an app store's sign-in and billing, not rebuilt. Sign-in answers with an account made from the app id
 * given to init; logout answers done; a payment answers not paid (cancelled, 2).
 */
package com.meizu.gamesdk.offline.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.meizu.gamesdk.model.callback.MzLoginListener;
import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.model.model.MzAccountInfo;

public class MzGameCenterPlatform {
	private static String appId;

	public static void init(Context context, String id, String key) {
		appId = id;
	}

	public static void login(Activity activity, MzLoginListener listener) {
		if (appId == null) {
			listener.onLoginResult(1, null, "sdk not initialised");
			return;
		}
		listener.onLoginResult(0, new MzAccountInfo("mz-" + appId, "mz-session-" + appId), "");
	}

	public static void logout(Activity activity, MzLoginListener listener) {
		listener.onLoginResult(0, null, "");
	}

	public static void singlePay(Activity activity, Bundle order, MzPayListener listener) {
		listener.onPayResult(2, order, "pay cancelled");
	}

	/** Reports orders left unconfirmed by an earlier run: this stand-in keeps none. */
	public static void orderQueryConfirm(Activity activity, MzPayListener listener) {
	}

	public static void submitSMSPayoff(String uid, int type, String orderId, int amount) {
	}
}
