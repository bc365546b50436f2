/*
 * Stand-in for the Sogou single-game SDK's SogouGamePlatform (com.sogou.singlegame.sdk), which no registry
 * serves: an app store's float menu, exit dialog and billing, not rebuilt. The platform built from the
 * caller's app key answers its init listener (success when the key is set); the exit dialog is confirmed;
 * a payment answers not paid (cancelled).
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
	private static SogouGamePlatform instance = null;

	private String appKey;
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
	}

	public FloatMenu createFloatMenu(Activity activity, boolean right) {
		return new FloatMenu();
	}

	public void exit(OnExitListener listener) {
		listener.onCompleted();
	}

	public void pay(Activity activity, PayParam param, PayCallbackListener listener) {
		listener.payFail(-1, "pay cancelled", param.appData);
	}

	public static class Builder {
		private final SogouGamePlatform platform = new SogouGamePlatform();

		public Builder appKey(String appKey) {
			platform.appKey = appKey;
			return this;
		}

		public Builder appName(String appName) {
			return this;
		}

		public Builder attachContext(Context context) {
			return this;
		}

		public Builder developMode(boolean developMode) {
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
