/*
 * Forwards a Nubia partner login result to the manager's status listener, after logging it.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import java.util.Map;

import org.json.JSONObject;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.common.util.Logger;

class NubiaLoginListener implements LoginListener {

    final TKOnlinePayManagerNubia manager;

    NubiaLoginListener(TKOnlinePayManagerNubia manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(int retCode, Map map) {
        Logger.error("TKOnlinePayManagerNubia", new String[]{
                "partnerUserLogin  onActionFinish retCode:" + retCode + ", result:" + map.toString()});
        JSONObject json = new JSONObject(map);
        // The return code passes through unchanged, and the map's entries reach the listener as
        // one JSON object string.
        manager.statusListener.onChannelResult(retCode, json.toString());
    }

}
