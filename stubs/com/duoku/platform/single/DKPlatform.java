/*
 * Stand-in for Baidu's single-game SDK (com.duoku.platform.single.DKPlatform), which no registry serves: an app
 * store's billing, not rebuilt. init answers done (function_code 5001); the pay centre answers not paid
 * (cancelled, function_status_code 3012) unless a test sets paid (3010, with an order id made from the goods'
 * order); exit and pause answer at once.
 */
package com.duoku.platform.single;

import android.app.Activity;

import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;

public class DKPlatform {
	/** Set by a test only: the next payments succeed. */
	public static boolean paid = false;
	/** The last lifecycle call the SDK got (bdgameInit, resume, pause, stopSuspenstionService). */
	public static String lifecycle;

	private static final DKPlatform instance = new DKPlatform();

	public static DKPlatform getInstance() {
		return instance;
	}

	public void init(Activity activity, boolean landscape, DKPlatformSettings.SdkMode mode, Object a, Object b,
			Object c, IDKSDKCallBack callback) {
		callback.onResponse("{\"function_code\":5001}");
	}

	public void invokePayCenterActivity(Activity activity, GamePropsInfo info, Object a, Object b, Object c,
			Object d, Object e, IDKSDKCallBack callback) {
		invokePayCenterActivity(activity, info, callback, null);
	}

	public void invokePayCenterActivity(Activity activity, GamePropsInfo info, IDKSDKCallBack callback, String payWay) {
		if (paid) {
			callback.onResponse("{\"function_status_code\":3010,\"bd_order_id\":\"bd-" + info.getCpOrderSn() + "\"}");
		} else {
			callback.onResponse("{\"function_status_code\":3012}");
		}
	}

	public void bdgameInit(Activity activity, IDKSDKCallBack callback) {
		lifecycle = "bdgameInit";
		callback.onResponse("{}");
	}

	public void bdgameExit(Activity activity, IDKSDKCallBack callback) {
		callback.onResponse("{}");
	}

	public void bdgamePause(Activity activity, IDKSDKCallBack callback) {
		callback.onResponse("{}");
	}

	public void resumeBaiduMobileStatistic(Activity activity) {
		lifecycle = "resume";
	}

	public void pauseBaiduMobileStatistic(Activity activity) {
		lifecycle = "pause";
	}

	public void stopSuspenstionService(Activity activity) {
		lifecycle = "stopSuspenstionService";
	}
}
