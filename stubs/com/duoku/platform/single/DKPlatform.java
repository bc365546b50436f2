/*
 * Stand-in for Baidu's single-game SDK (com.duoku.platform.single.DKPlatform), which no registry serves: an app
 * store's billing, not rebuilt. init answers done (function_code 5001); the pay centre answers not paid
 * (cancelled, function_status_code 3012); exit and pause answer at once; the statistics and float-window calls
 * are only logged.
 */
package com.duoku.platform.single;

import android.app.Activity;
import android.util.Log;

import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;

public class DKPlatform {
	private static final DKPlatform instance = new DKPlatform();

	public static DKPlatform getInstance() {
		return instance;
	}

	/**
	 * Only the callback is used; orientation and mode set nothing here, unlike the SDK's init.
	 */
	public void init(Activity activity, boolean landscape, DKPlatformSettings.SdkMode mode, Object a, Object b,
			Object c, IDKSDKCallBack callback) {
		callback.onResponse("{\"function_code\":5001}");
	}

	public void invokePayCenterActivity(Activity activity, GamePropsInfo info, Object a, Object b, Object c,
			Object d, Object e, IDKSDKCallBack callback) {
		invokePayCenterActivity(activity, info, callback, null);
	}

	public void invokePayCenterActivity(Activity activity, GamePropsInfo info, IDKSDKCallBack callback, String payWay) {
		callback.onResponse("{\"function_status_code\":3012}");
	}

	public void bdgameInit(Activity activity, IDKSDKCallBack callback) {
		Log.i("DKPlatform", "bdgameInit");
		callback.onResponse("{}");
	}

	public void bdgameExit(Activity activity, IDKSDKCallBack callback) {
		callback.onResponse("{}");
	}

	public void bdgamePause(Activity activity, IDKSDKCallBack callback) {
		callback.onResponse("{}");
	}

	public void resumeBaiduMobileStatistic(Activity activity) {
		Log.i("DKPlatform", "resume");
	}

	public void pauseBaiduMobileStatistic(Activity activity) {
		Log.i("DKPlatform", "pause");
	}

	public void stopSuspenstionService(Activity activity) {
		Log.i("DKPlatform", "stopSuspenstionService");
	}
}
