/*
 * Login listener that logs each result, then passes the return code and the result map's text to
 * the manager's statusCallback unchanged.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.common.util.Logger;

import java.util.Map;

class AliLoginCallback implements LoginListener {
	final TKOnlinePayManagerALi manager;

	AliLoginCallback(final TKOnlinePayManagerALi manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void onResult(int retCode, Map result) {

		Logger.error("TKOnlinePayManagerALi", new String[]{
				"handleMessage---dealChannelLoginWithSSOToken -- onAFinish retCode:" + retCode + ", result:" + result,
		});
		// The retCode is used as the channel status as is, with no remapping.
		this.manager.statusCallback.onChannelResult(retCode, result.toString());
	}
}
