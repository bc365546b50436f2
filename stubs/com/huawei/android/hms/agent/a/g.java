/* Stand-in for the Huawei HMS agent (com.huawei.android.hms.agent), which the vendor ships as source beside the HMS SDK and no registry serves: an app store's sign-in and billing, not rebuilt. */
package com.huawei.android.hms.agent.a;

import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.game.SavePlayerInfoResult;

/**
 * Save player info: the store keeps it once the agent is initialised (status 0), else status -1; the
 * result goes through h.
 */
public class g {
	public int c;
	private final com.huawei.android.hms.agent.a.a.b handler;

	public g(com.huawei.android.hms.agent.a.a.b handler, int retries) {
		this.handler = handler;
		this.c = retries;
	}

	public void a() {
		int status = com.huawei.android.hms.agent.a_2.getApplication() == null ? -1 : 0;
		new h(this).onResult(new SavePlayerInfoResult(new Status(status)));
	}

	public void a(int retCode) {
		if (handler != null) {
			handler.a(retCode);
		}
	}
}
