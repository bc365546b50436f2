/*
 * Reports the Vivo SSO token login result through the handler's manager's statusListener. retCode
 * is passed on unchanged rather than mapped to 0 or 1, together with the result map's text.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import java.util.Map;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.common.util.Logger;

class VivoSsoTokenCallback implements LoginListener{
    final VivoAuthHandler handler;

    VivoSsoTokenCallback(VivoAuthHandler handler) {
         this.handler = handler;
    }

    @SuppressWarnings("rawtypes")
	@Override
    public void onResult(int retCode, Map resInfo) {
        Logger.error("TKOnlinePayManagerVivo", "handleMessage---dealChannelLoginWithSSOToken -- onAFinish retCode:"+ retCode + ", result:" + resInfo);
        handler.manager.statusListener.onChannelResult(retCode, resInfo.toString());
    }
}
