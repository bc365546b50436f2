/*
 * Receives the account service's token-login result and reports it through the manager, reached
 * via the handler. A retCode of 0 stays 0 and any other becomes 1, with the result map sent as
 * text.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.valtenex.client.listener.LoginListener;

import java.util.Map;

class LenovoTokenCallback implements LoginListener {
	final LenovoAuthHandler handler;

	LenovoTokenCallback(final LenovoAuthHandler handler) {
		super();
		this.handler = handler;
	}

	@Override
	public void onResult(int retCode, Map result) {
		if (retCode == 0) {
			this.handler.manager.statusCallback.onChannelResult(0, result.toString());
		} else {
			this.handler.manager.statusCallback.onChannelResult(1, result.toString());
		}
	}
}
