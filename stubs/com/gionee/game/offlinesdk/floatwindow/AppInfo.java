/* Stand-in for the Gionee (JinLi) offline game SDK's AppInfo: the API key and private key given to init. */
package com.gionee.game.offlinesdk.floatwindow;

public class AppInfo {
	public void setApiKey(String apiKey) {
	}

	public void setPrivateKey(String privateKey) {
	}
}
