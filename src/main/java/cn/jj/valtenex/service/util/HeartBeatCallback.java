/*
 * Handles heartbeat replies. Every reply stamps the owner's last reply time; retCode 0 clears the
 * offline flag and any other code sets it.
 */
package cn.jj.valtenex.service.util;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.common.util.Logger;

import java.util.Map;

class HeartBeatCallback implements LoginListener {
	final OnlineStatistics owner;
	HeartBeatCallback(OnlineStatistics _owner) {
		owner = _owner;
	}

	@Override
	public void onResult(int retCode, Map data) {
		Logger.info(Logger.getCallerLocation("OnlineStatisicsUtils"), "HeartBeatCallback---retCode:" + retCode);

		// Stamped even on failure, so HeartBeatTask's staleness check measures time since any
		// reply.
		owner.lastHeartBeatTime = System.currentTimeMillis();
		if(retCode == 0) {
			if(owner.devOffline) {
				owner.devOffline = false;
			}
		}
		else {
			owner.devOffline = true;
		}
	}
}
