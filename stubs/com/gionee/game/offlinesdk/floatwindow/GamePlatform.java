/*
 * Stand-in for the Gionee (JinLi) offline game SDK's GamePlatform (com.gionee.game.offlinesdk.floatwindow),
 * which no registry serves: an app store's float window and quit dialog, not rebuilt. The quit dialog is
 * confirmed at once; starting the float window is only logged.
 */
package com.gionee.game.offlinesdk.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

public class GamePlatform {
	/**
	 * Keeps nothing here; the SDK's init uses the app and keys.
	 */
	public static void init(Application app, AppInfo info) {
	}

	public static void requestFloatWindowsPermission(Activity activity) {
	}

	public static void startFloatWindowsService(Activity activity) {
		Log.i("GamePlatform", "startFloatWindowsService");
	}

	public static void quitGame(Activity activity, QuitGameCallback callback) {
		callback.onQuit();
	}
}
