/* Stand-in for the Huawei HMS agent (com.huawei.android.hms.agent), which the vendor ships as source beside the HMS SDK and no registry serves: an app store's sign-in and billing, not rebuilt. */
package com.huawei.android.hms.agent.common;

import com.huawei.hms.api.HuaweiApiClient;

public interface m {
	void a(int retCode, HuaweiApiClient client);
}
