/*
 * Final step of Samsung login: reports the JJ token login started by SamsungAuthHandler to the
 * manager's status listener.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import java.util.Map;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.common.util.Logger;

class SamsungSsoTokenCallback implements LoginListener {

    final SamsungAuthHandler parent;

    SamsungSsoTokenCallback(SamsungAuthHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(int retCode, Map map) {
        Logger.error("TKOnlinePayManagerSamsung",
                new String[]{"handleMessage---dealChannelLoginWithSSOToken -- onAFinish retCode:" + retCode
                        + ", result:" + map});
        // The code passes through unchanged, and the map is sent as its toString text, not as
        // JSON.
        parent.manager.statusListener.onChannelResult(retCode, map.toString());
    }

}
