/* Stand-in for the Huawei HMS agent (com.huawei.android.hms.agent), which the vendor ships as source beside the HMS SDK and no registry serves: an app store's sign-in and billing, not rebuilt. */
package com.huawei.android.hms.agent;

import com.huawei.hms.support.api.entity.pay.PayReq;

/**
 * The agent's pay part. A payment answers not paid (cancelled, 30000).
 */
public class e {
	public static void a(PayReq req, com.huawei.android.hms.agent.pay.a.a handler) {
		handler.a(30000, null);
	}
}
