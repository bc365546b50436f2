/* Stand-in for the Huawei HMS SDK (com.huawei.hms), which no registry serves. */
package com.huawei.hms.support.api.game;

import com.huawei.hms.support.api.client.Status;

public class ShowFloatWindowResult {
	private final Status status;

	public ShowFloatWindowResult(Status status) {
		this.status = status;
	}

	public Status getStatus() {
		return status;
	}
}
