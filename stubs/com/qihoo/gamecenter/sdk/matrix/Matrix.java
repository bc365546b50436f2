/*
 * Stand-in for the 360 game SDK's Matrix (com.qihoo.gamecenter.sdk.matrix), which no registry serves: an app
 * store's sign-in and billing, not rebuilt. It answers each call at once by the intent's function_code: sign-in
 * (257, 258) with an access token made from the caller's package, logout (265) done, the exit page (2050)
 * confirmed, a payment (1025, 1035, 1036) not paid (cancelled, error_code -1). The lifecycle calls and the
 * role info given to statEventInfo are only logged.
 */
package com.qihoo.gamecenter.sdk.matrix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.protocols.CPCallBackMgr;

import java.util.Map;

public class Matrix {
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
			callback.onFinished("{\"error_code\":-1}");
			break;
		default:
			callback.onFinished("{\"errno\":1,\"errmsg\":\"unknown function\"}");
			break;
		}
	}

	public static void statEventInfo(Context context, Map<String, String> info) {
		Log.i("Matrix", "statEventInfo " + info);
	}

	public static void onResume(Activity activity) {
		Log.i("Matrix", "onResume");
	}

	public static void onStart(Activity activity) {
		Log.i("Matrix", "onStart");
	}

	public static void onPause(Activity activity) {
		Log.i("Matrix", "onPause");
	}

	public static void onStop(Activity activity) {
		Log.i("Matrix", "onStop");
	}

	public static void destroy(Context context) {
		Log.i("Matrix", "destroy");
	}
}
