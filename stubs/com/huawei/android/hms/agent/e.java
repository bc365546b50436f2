/* Stand-in for the Huawei HMS agent (com.huawei.android.hms.agent), which the vendor ships as source beside the HMS SDK and no registry serves: an app store's sign-in and billing, not rebuilt. */
package com.huawei.android.hms.agent;

import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.PayResultInfo;

/**
 * The agent's pay part. A payment answers not paid (cancelled, 30000) unless a test sets paid; a paid
 * result carries no store signature (the stand-in holds no store key), so its sign check fails.
 */
public class e {
	/** Set by a test only: the next payments succeed. */
	public static boolean paid = false;
	public static final int CODE_CANCELLED = 30000;

	public static void a(PayReq req, com.huawei.android.hms.agent.pay.a.a handler) {
		if (paid) {
			handler.a(0, new PayResultInfo("requestId=" + req.requestId + "&amount=" + req.amount, ""));
		} else {
			handler.a(CODE_CANCELLED, null);
		}
	}
}
