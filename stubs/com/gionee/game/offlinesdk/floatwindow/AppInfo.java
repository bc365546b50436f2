/* Stand-in for the Gionee (JinLi) offline game SDK's AppInfo: the API key and private key given to init. */
package com.gionee.game.offlinesdk.floatwindow;

public class AppInfo {
	public String apiKey;
	public String privateKey;

	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

	public void setPrivateKey(String privateKey) {
		this.privateKey = privateKey;
	}
}
