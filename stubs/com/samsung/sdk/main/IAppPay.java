/*
 * Stand-in for the Samsung app store's IAppPay SDK (com.samsung.sdk.main), which no registry serves: an app
 * store's sign-in and billing, not rebuilt. Sign-in answers with a sign value made from the app id given to
 * init and the account name the caller passes (a failure before init); a payment answers not paid
 * (cancelled, 2).
 */
package com.samsung.sdk.main;

import android.app.Activity;

import com.samsung.interfaces.callback.ILoginResultCallback;
import com.samsung.interfaces.callback.IPayResultCallback;

import java.util.HashMap;
import java.util.Map;

public class IAppPay {
	private static String appId = null;

	public static void init(Activity activity, int screenType, String id, String acId, String clientId,
			String clientSecret) {
		appId = id;
	}

	public static void startLogin(Activity activity, String accName, ILoginResultCallback callback) {
		if (appId == null) {
			callback.onFaild("-1", "sdk not initialised");
			return;
		}
		Map<String, String> response = new HashMap<String, String>();
		response.put("appId", appId);
		response.put("accName", accName);
		callback.onSuccess("samsung-" + appId + "-" + Math.abs(accName.hashCode()), response);
	}

	public static void startPay(Activity activity, String orderParam, IPayResultCallback callback) {
		callback.onPayResult(2, "", "pay cancelled");
	}
}
