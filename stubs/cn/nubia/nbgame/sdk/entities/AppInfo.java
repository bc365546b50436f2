/* Stand-in for the Nubia game SDK's AppInfo (cn.nubia.nbgame.sdk.entities): the app's id, key and display settings. */
package cn.nubia.nbgame.sdk.entities;

public class AppInfo {
	public int appId;
	public String appKey;

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	/**
	 * Ignored here; the SDK's AppInfo keeps it.
	 */
	public void setOrientation(int orientation) {
	}

	public void setCanUseAdjunct(boolean canUseAdjunct) {
	}
}
