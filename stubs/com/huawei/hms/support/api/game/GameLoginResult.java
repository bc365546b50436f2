/* Stand-in for the Huawei HMS SDK (com.huawei.hms), which no registry serves. */
package com.huawei.hms.support.api.game;

import com.huawei.hms.support.api.client.Status;

public class GameLoginResult {
	private final Status status;

	public GameLoginResult(Status status) {
		this.status = status;
	}

	public Status getStatus() {
		return status;
	}
}
