/* Stand-in for the Huawei HMS agent (com.huawei.android.hms.agent), which the vendor ships as source beside the HMS SDK and no registry serves: an app store's sign-in and billing, not rebuilt. */
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.app.Application;

/**
 * The agent's entry: init with the application, connect to the store service.
 */
public class a_2 {
	private static Application application;

	/** Init: keeps the application, from which the sign-in builds its account. */
	public static boolean a(Application app) {
		application = app;
		return true;
	}

	/** Connect: answers 0 once init ran, else -1. */
	public static void a(Activity activity, com.huawei.android.hms.agent.common.a.a handler) {
		handler.a(application == null ? -1 : 0);
	}

	/** Called after connecting; the stand-in has no store service to update. */
	public static void a(Activity activity) {
	}

	public static Application getApplication() {
		return application;
	}
}
