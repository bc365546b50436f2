/* Stand-in for the Huawei game-service SDK (com.huawei.gameservice.sdk), which no registry serves. */
package com.huawei.gameservice.sdk;

import android.app.Activity;

public class GameServiceSDK {
	public static void destroy(Activity activity) {
	}
}
