/*
 * Save-player-info result callback for a g request that reports codes through a.a(int) and retries
 * through a.a().
 */
package com.huawei.android.hms.agent.a;

import com.huawei.android.hms.agent.common.i;
import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.game.SavePlayerInfoResult;

class h implements ResultCallback<SavePlayerInfoResult> {

	final g a;

	h(g request) {
		a = request;
	}

	@Override
	public void onResult(SavePlayerInfoResult savePlayerInfoResult) {
		// A null result reports -1002 and a null status reports -1003.
		if (savePlayerInfoResult == null) {
			i.c("result is null");
			a.a(-1002);
			return;
		}

		Status status = savePlayerInfoResult.getStatus();
		if (status == null) {
			i.c("status is null");
			a.a(-1003);
			return;
		}

		int rst = status.getStatusCode();
		i.a("rstCode=" + rst);

		// 特定错误码且仍有重试次数时重试，否则回调结果
		if ((rst == 907135006 || rst == 907135003) && a.c > 0) {
			a.c -= 1;
			a.a();
		} else {
			a.a(rst);
		}
	}
}
