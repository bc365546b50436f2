/*
 * Stand-in for the Sogou single-game SDK's SogouGamePlatform (com.sogou.singlegame.sdk), which no registry
 * serves: an app store's float menu, exit dialog and billing, not rebuilt. The platform built from the
 * caller's app key and name answers its init listener (success when both are set); the exit dialog is
 * confirmed; a payment answers not paid (cancelled) unless a test sets paid.
 */
package com.sogou.singlegame.sdk;

import android.app.Activity;
import android.content.Context;

import com.sogou.singlegame.sdk.bean.PayParam;
import com.sogou.singlegame.sdk.listener.InitCallbackListener;
import com.sogou.singlegame.sdk.listener.OnExitListener;
import com.sogou.singlegame.sdk.listener.PayCallbackListener;
import com.sogou.singlegame.sdk.view.FloatMenu;

public class SogouGamePlatform {
	/** Set by a test only: the next payments succeed. */
	public static boolean paid = false;
	public static final int CODE_CANCELLED = -1;

	private static SogouGamePlatform instance = null;

	public String appKey;
	public String appName;
	public Context context;
	public boolean developMode;
	public boolean logInfo = false;
	public FloatMenu floatMenu;
	private InitCallbackListener initListener;

	public static SogouGamePlatform getInstance() {
		return instance;
	}

	/** Makes the built platform the one getInstance() gives, and answers its init listener. */
	public static SogouGamePlatform getInstance(SogouGamePlatform platform) {
		instance = platform;
		if (platform.initListener != null) {
			if (platform.appKey == null || platform.appKey.length() == 0) {
				platform.initListener.initFail(-1, "no app key");
			} else {
				platform.initListener.initSuccess();
			}
		}
		return instance;
	}

	public void openLogInfo() {
		logInfo = true;
	}

	public FloatMenu createFloatMenu(Activity activity, boolean right) {
		floatMenu = new FloatMenu();
		return floatMenu;
	}

	public void exit(OnExitListener listener) {
		listener.onCompleted();
	}

	public void pay(Activity activity, PayParam param, PayCallbackListener listener) {
		if (paid) {
			listener.paySuccess(1, param.productName, String.valueOf(System.currentTimeMillis()), param.amount);
		} else {
			listener.payFail(CODE_CANCELLED, "pay cancelled", param.appData);
		}
	}

	public static class Builder {
		private final SogouGamePlatform platform = new SogouGamePlatform();

		public Builder appKey(String appKey) {
			platform.appKey = appKey;
			return this;
		}

		public Builder appName(String appName) {
			platform.appName = appName;
			return this;
		}

		public Builder attachContext(Context context) {
			platform.context = context;
			return this;
		}

		public Builder developMode(boolean developMode) {
			platform.developMode = developMode;
			return this;
		}

		public Builder initListener(InitCallbackListener listener) {
			platform.initListener = listener;
			return this;
		}

		public SogouGamePlatform build() {
			return platform;
		}
	}
}
