/* Stand-in for the Huawei HMS agent (com.huawei.android.hms.agent), which the vendor ships as source beside the HMS SDK and no registry serves: an app store's sign-in and billing, not rebuilt. */
package com.huawei.android.hms.agent.a;

import android.app.Activity;

import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.game.ShowFloatWindowResult;

/**
 * Float window: showing connects (b) and shows it (c); hiding does nothing in the stand-in.
 */
public class a_2 {
	public void a(Activity activity) {
		new b(this).a(0, new HuaweiApiClient());
		new c().onResult(new ShowFloatWindowResult(new Status(0)));
	}

	public void b(Activity activity) {
	}
}
