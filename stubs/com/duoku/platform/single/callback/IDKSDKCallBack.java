/* Stand-in for Baidu's single-game SDK callback (com.duoku.platform.single.callback.IDKSDKCallBack); no registry serves it. */
package com.duoku.platform.single.callback;

public interface IDKSDKCallBack {
	void onResponse(String response);
}
