/* Stand-in for the Huawei HMS SDK (com.huawei.hms), which no registry serves. */
package com.huawei.hms.support.api.client;

public class Status {
	private final int statusCode;

	public Status(int statusCode) {
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public boolean isSuccess() {
		return statusCode == 0;
	}
}
