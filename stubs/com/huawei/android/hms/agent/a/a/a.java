/* Stand-in for the Huawei HMS agent (com.huawei.android.hms.agent), which the vendor ships as source beside the HMS SDK and no registry serves: an app store's sign-in and billing, not rebuilt. */
package com.huawei.android.hms.agent.a.a;

import com.huawei.hms.support.api.entity.game.GameUserData;

public interface a {
	void a();

	void a(int retCode, GameUserData userData);
}
