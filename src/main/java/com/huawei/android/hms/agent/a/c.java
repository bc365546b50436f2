/*
 * Handles the result of showing a float window: a null result or null status sends a message to
 * i.c and stops, otherwise the status code goes to i.a.
 */
package com.huawei.android.hms.agent.a;

import com.huawei.android.hms.agent.common.i;
import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.game.ShowFloatWindowResult;

class c implements ResultCallback<ShowFloatWindowResult> {
	@Override
	public void onResult(ShowFloatWindowResult showFloatWindowResult) {
		if (showFloatWindowResult == null) {
			i.c("result is null");
			return;
		}

		Status status = showFloatWindowResult.getStatus();
		if (status == null) {
			i.c("status is null");
			return;
		}

		i.a("show float end:" + status.getStatusCode());
	}
}
