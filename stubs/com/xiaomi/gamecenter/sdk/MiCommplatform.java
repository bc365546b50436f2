/*
 * Stand-in for the Xiaomi game-center SDK (com.xiaomi.gamecenter.sdk), which no registry serves: an app store's
 * sign-in and billing, not rebuilt. Sign-in answers with an account made from the app id given to Init; a
 * payment answers not paid (cancelled, -18004); the exit dialog is confirmed (10001).
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
	private static final MiCommplatform instance = new MiCommplatform();
	private static MiAppInfo appInfo;

	public static MiCommplatform getInstance() {
		return instance;
	}

	public static void Init(Context context, MiAppInfo info) {
		appInfo = info;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		if (appInfo == null) {
			listener.finishLoginProcess(-1, null);
			return;
		}
		long uid = Math.abs((long) String.valueOf(appInfo.getAppId()).hashCode());
		listener.finishLoginProcess(0, new MiAccountInfo(uid, "mi-session-" + uid));
	}

	public int miUniPay(Context context, MiBuyInfo info, OnPayProcessListener listener) {
		listener.finishPayProcess(-18004);
		return 0;
	}

	public void miAppExit(Activity activity, OnExitListner listener) {
		listener.onExit(10001);
	}
}
