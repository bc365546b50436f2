/*
 * Login result callback for a d request that reports outcomes through a.f and retries through
 * a.a().
 */
package com.huawei.android.hms.agent.a;

import com.huawei.android.hms.agent.common.i;
import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.game.GameLoginResult;

class f implements ResultCallback<GameLoginResult> {

	final d a;

	f(d request) {
		a = request;
	}

	@Override
	public void onResult(GameLoginResult result) {
		// A null result maps to -1002 and a null status to -1003, both with null user data.
		if (result == null) {
			i.c("result is null");
			a.f(-1002, null);
			return;
		}

		Status status = result.getStatus();
		if (status == null) {
			i.c("status is null");
			a.f(-1003, null);
			return;
		}

		int rst = status.getStatusCode();
		i.a("rstCode=" + rst);

		// A successful status makes no a.f call here. A failure with either listed code while a.c
		// is above zero spends one retry, so an a.c of 2 allows two retries before the code
		// reaches a.f.
		if (!result.getStatus().isSuccess()) {
			// 特定错误码且仍有重试次数时重试，否则回调结果
			if ((rst == 907135006 || rst == 907135003) && a.c > 0) {
				a.c -= 1;
				a.a();
			} else {
				a.f(rst, null);
			}
		}
	}
}
