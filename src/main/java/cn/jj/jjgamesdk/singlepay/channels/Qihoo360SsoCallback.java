/*
 * Reports the SSO token login started by Qihoo360AuthHandler through that handler's manager's
 * statusListener. It sends 0 when retCode is 0 and 1 otherwise, each with the result map's text.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import java.util.Map;

import cn.jj.valtenex.client.listener.LoginListener;

class Qihoo360SsoCallback implements LoginListener {
    final Qihoo360AuthHandler handler;

    Qihoo360SsoCallback(Qihoo360AuthHandler handler) {
        this.handler = handler;
    }

    @SuppressWarnings("rawtypes")
	@Override
    public void onResult(int retCode, Map resInfo) {
        if (retCode == 0) {
            handler.manager.statusListener.onChannelResult(0, resInfo.toString());
        }
        else {
            handler.manager.statusListener.onChannelResult(1, resInfo.toString());
        }
    }
}
