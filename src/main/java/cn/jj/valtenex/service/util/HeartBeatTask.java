/*
 * Periodic heartbeat body run by the OnlineStatistics scheduler: it marks the device offline when
 * replies are stale, then queries login state with the shared HeartBeatCallback.
 */
package cn.jj.valtenex.service.util;

import cn.jj.common.callback.VoidCallback;
import cn.jj.common.util.Logger;

class HeartBeatTask implements VoidCallback {
	final OnlineStatistics owner;

	HeartBeatTask(OnlineStatistics _owner) {
		owner = _owner;
	}

	/**
	 * With a 5-minute interval (300000 ms), a last reply older than 450000 ms flips devOffline to
	 * true; lastHeartBeatTime 0 means no reply yet, which skips the check.
	 */
	@Override
	public void onDone() {
		// 发送心跳
		if (owner.onlineClient != null) {
			// 如果客户端在线登陆　并且　最后一次心跳回应距离现在超过心跳间隔的1.5倍
			if (!owner.devOffline
					&& owner.lastHeartBeatTime != 0
					&& (int) (System.currentTimeMillis() - owner.lastHeartBeatTime) > owner.heartBeatIntervalMs * 1.5) {
				// 切换到离线登陆
				owner.devOffline = true;
			}
			Logger.info(Logger.getCallerLocation("OnlineStatisicsUtils"),
					"HeartBeatTimer Work---WithDevInfo:" + owner.devOffline);
			owner.onlineClient.queryLoginState(owner.devOffline,
					owner.heartBeatCallback);
		}
	}
}
