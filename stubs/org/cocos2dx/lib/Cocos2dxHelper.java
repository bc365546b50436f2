// Stand-in for the Cocos2d-x engine's org.cocos2dx.lib.Cocos2dxHelper (not served by any registry):
// only the members the app calls. There is no GL thread here: runOnGLThread runs the task at once.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

public class Cocos2dxHelper {
	private static Activity sActivity = null;

	public static void init(Activity activity) {
		sActivity = activity;
	}

	public static Activity getActivity() {
		return sActivity;
	}

	public static void runOnGLThread(Runnable r) {
		r.run();
	}

	public static boolean openURL(String url) {
		try {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			sActivity.startActivity(i);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static String getCocos2dxWritablePath() {
		return sActivity.getFilesDir().getAbsolutePath();
	}

	public static int getIntMetaData(String key) {
		Bundle b = metaData();
		return b == null ? 0 : b.getInt(key);
	}

	public static String getStringMetaData(String key) {
		Bundle b = metaData();
		return (b == null || !b.containsKey(key)) ? null : String.valueOf(b.get(key));
	}

	private static Bundle metaData() {
		try {
			ApplicationInfo ai = sActivity.getPackageManager().getApplicationInfo(sActivity.getPackageName(),
					PackageManager.GET_META_DATA);
			return ai.metaData;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
