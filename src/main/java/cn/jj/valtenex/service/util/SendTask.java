/*
 * One-shot timer job from startDelayedSend that asks the owner's client to flag a valid login, if
 * a client is set.
 */
package cn.jj.valtenex.service.util;

import java.util.TimerTask;

class SendTask extends TimerTask {
	final OnlineStatistics owner;
	
	SendTask(OnlineStatistics _owner) {
		owner = _owner;
	}
	
	@Override
	public void run() {
		if(owner.onlineClient != null)
		{
			owner.onlineClient.flagValidLogin(owner.initCallback);
		}
	}
}
