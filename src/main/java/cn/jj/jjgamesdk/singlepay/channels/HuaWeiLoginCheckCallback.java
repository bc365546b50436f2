/*
 * Works like the 4399 check callback, but reports through the HuaWei manager's channelListener and
 * always sends 0 on success.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import java.util.Map;

import org.json.JSONObject;

import cn.jj.valtenex.client.listener.LoginListener;

/**
 * Relays the JJ login check result to the manager's channel listener.
 */
class HuaWeiLoginCheckCallback implements LoginListener {
    /**
     * channelListener is read from it at each result, so it must be set before the reply arrives.
     */
    final TKSinglePayManagerHuaWei manager;

    HuaWeiLoginCheckCallback(TKSinglePayManagerHuaWei inManager) {
        this.manager = inManager;
    }

    @Override
    public void onResult(int retCode, Map result) {
        if (retCode == 0) {
            // On success the result map is sent on as a JSON string.
            JSONObject checkRltObj = new JSONObject(result);
            manager.channelListener.onChannelResult(0, checkRltObj.toString());
        } else {
            manager.channelListener.onChannelResult(retCode, "check JJ Login Failed");
        }
    }
}
