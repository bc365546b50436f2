/* Stand-in for the Huawei HMS SDK (com.huawei.hms), which no registry serves. */
package com.huawei.hms.support.api.game;

import com.huawei.hms.support.api.client.Status;

public class SavePlayerInfoResult {
	private final Status status;

	public SavePlayerInfoResult(Status status) {
		this.status = status;
	}

	public Status getStatus() {
		return status;
	}
}
