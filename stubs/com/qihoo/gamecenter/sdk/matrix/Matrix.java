/*
 * Stand-in for the 360 game SDK's Matrix (com.qihoo.gamecenter.sdk.matrix), which no registry serves: an app
 * store's sign-in and billing, not rebuilt. It answers each call at once by the intent's function_code: sign-in
 * (257, 258) with an access token made from the caller's package, logout (265) done, the exit page (2050)
 * confirmed, a payment (1025, 1035, 1036) not paid (cancelled, error_code -1) unless a test sets paid.
 */
package com.qihoo.gamecenter.sdk.matrix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.protocols.CPCallBackMgr;

import java.util.Map;

public class Matrix {
	/** Set by a test only: the next payments succeed. */
	public static boolean paid = false;
	/** The last lifecycle call the SDK got (onResume, onStart, onPause, onStop, destroy). */
	public static String lifecycle;
	/** The role info of the last statEventInfo. */
	public static Map<String, String> statEvent;

	private static Application application;

	public static void initInApplication(Application app) {
		application = app;
	}

	public static void setActivity(Activity activity, CPCallBackMgr.MatrixCallBack callBack, boolean debug) {
	}

	public static void execute(Context context, Intent intent, IDispatcherCallback callback) {
		invokeActivity(context, intent, callback);
	}

	public static void invokeActivity(Context context, Intent intent, IDispatcherCallback callback) {
		switch (intent.getIntExtra("function_code", 0)) {
		case 257:
		case 258:
			if (application == null) {
				callback.onFinished("{\"errno\":1,\"errmsg\":\"sdk not initialised\"}");
			} else {
				callback.onFinished("{\"errno\":0,\"data\":{\"access_token\":\"360-" + context.getPackageName() + "\"}}");
			}
			break;
		case 265:
			callback.onFinished("{\"errno\":0}");
			break;
		case 2050:
			callback.onFinished("{\"which\":1}");
			break;
		case 1025:
		case 1035:
		case 1036:
			callback.onFinished(paid ? "{\"error_code\":0}" : "{\"error_code\":-1}");
			break;
		default:
			callback.onFinished("{\"errno\":1,\"errmsg\":\"unknown function\"}");
			break;
		}
	}

	public static void statEventInfo(Context context, Map<String, String> info) {
		statEvent = info;
	}

	public static void onResume(Activity activity) {
		lifecycle = "onResume";
	}

	public static void onStart(Activity activity) {
		lifecycle = "onStart";
	}

	public static void onPause(Activity activity) {
		lifecycle = "onPause";
	}

	public static void onStop(Activity activity) {
		lifecycle = "onStop";
	}

	public static void destroy(Context context) {
		lifecycle = "destroy";
	}
}
