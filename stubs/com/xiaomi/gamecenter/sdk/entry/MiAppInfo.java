/* Stand-in for the Xiaomi game-center SDK (com.xiaomi.gamecenter.sdk), which no registry serves. */
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {
	private String appId;

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppId() {
		return appId;
	}

	/**
	 * The key is dropped, unlike the SDK's app info.
	 */
	public void setAppKey(String appKey) {
	}
}
