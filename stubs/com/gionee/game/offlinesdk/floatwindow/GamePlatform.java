/*
 * Stand-in for the Gionee (JinLi) offline game SDK's GamePlatform (com.gionee.game.offlinesdk.floatwindow),
 * which no registry serves: an app store's float window and quit dialog, not rebuilt. The quit dialog is
 * confirmed at once; the float window is only noted.
 */
package com.gionee.game.offlinesdk.floatwindow;

import android.app.Activity;
import android.app.Application;

public class GamePlatform {
	/** The application and app info given to init; null before it. */
	public static Application application;
	public static AppInfo appInfo;
	/** Whether the float window service was started. */
	public static boolean floatWindow = false;

	public static void init(Application app, AppInfo info) {
		application = app;
		appInfo = info;
	}

	public static void requestFloatWindowsPermission(Activity activity) {
	}

	public static void startFloatWindowsService(Activity activity) {
		floatWindow = true;
	}

	public static void quitGame(Activity activity, QuitGameCallback callback) {
		callback.onQuit();
	}
}
