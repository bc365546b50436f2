/* Stand-in for the Huawei HMS agent (com.huawei.android.hms.agent), which the vendor ships as source beside the HMS SDK and no registry serves: an app store's sign-in and billing, not rebuilt. */
package com.huawei.android.hms.agent;

import android.app.Activity;

import com.huawei.hms.support.api.entity.game.GamePlayerInfo;

/**
 * The agent's game part: sign-in, float window, player info.
 */
public class d {
	private static final com.huawei.android.hms.agent.a.a_2 floatWindow = new com.huawei.android.hms.agent.a.a_2();

	public static void a(com.huawei.android.hms.agent.a.a.a handler, int retries) {
		new com.huawei.android.hms.agent.a.d(handler, retries).a();
	}

	public static void a(Activity activity) {
		floatWindow.a(activity);
	}

	public static void b(Activity activity) {
		floatWindow.b(activity);
	}

	public static void a(GamePlayerInfo info, com.huawei.android.hms.agent.a.a.b handler) {
		new com.huawei.android.hms.agent.a.g(handler, 1).a();
	}
}
