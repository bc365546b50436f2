/*
 * Turns the result of a login check for the Oppo channel into one of three status listener
 * outcomes.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import java.util.Map;

import org.json.JSONObject;

import cn.jj.valtenex.client.listener.LoginListener;

class OppoCheckLoginCallback implements LoginListener {

    final TKOnlinePayManagerOppo manager;

    OppoCheckLoginCallback(TKOnlinePayManagerOppo manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(int code, Map map) {
        if (code == 0) {
            JSONObject json = new JSONObject(map);
            manager.statusListener.onChannelResult(0, json.toString());
            return;
        }
        if (code == 5) {
            manager.statusListener.onChannelResult(5, "");
            return;
        }
        // Any code other than 0 and 5 collapses to 1 with a fixed message. Only code 0 forwards
        // the map, as JSON.
        manager.statusListener.onChannelResult(1, "check JJ Login Failed");
    }

}
