/*
 * Login listener that ignores every result; OnlineStatistics stores it as initCallback for the
 * delayed login flag.
 */
package cn.jj.valtenex.service.util;

import cn.jj.valtenex.client.listener.LoginListener;

import java.util.Map;

class EmptyCallback implements LoginListener {
	final OnlineStatistics owner;
	
	EmptyCallback(OnlineStatistics _owner) {
		owner = _owner;
	}

	@Override
	public void onResult(int retCode, Map msg) {
		// EMPTY
	}

}
