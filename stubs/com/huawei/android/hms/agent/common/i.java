/* Stand-in for the Huawei HMS agent (com.huawei.android.hms.agent), which the vendor ships as source beside the HMS SDK and no registry serves: an app store's sign-in and billing, not rebuilt. */
package com.huawei.android.hms.agent.common;

import android.util.Log;

/** The agent's log. */
public class i {
	public static void a(String msg) {
		Log.i("HMSAgent", msg);
	}

	public static void c(String msg) {
		Log.e("HMSAgent", msg);
	}
}
