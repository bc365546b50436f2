/*
 * Turns the JJ login check reply into a report on the 4399 manager's statusListener, the same
 * listener a failed 4399 login reports to.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.valtenex.client.listener.MapResultListener;

import java.util.Map;

import org.json.JSONObject;

/**
 * Handle login check request callback from jj svr.
 */
class FourFourNineNineLoginCheckCallback implements MapResultListener {

    /**
     * statusListener is read from it at each result, so it must be set before the check is
     * answered.
     */
    final TKSinglePayManager4399 manager;

    FourFourNineNineLoginCheckCallback(TKSinglePayManager4399 manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(int retCode, Map params) {
        // On 0 the whole result map is passed on as a JSON string. Other codes pass through with a
        // fixed message and the map is dropped.
        if (retCode == 0) {
            JSONObject object = new JSONObject(params);
            manager.statusListener.onChannelResult(retCode, object.toString());
        } else {
            manager.statusListener.onChannelResult(retCode, "check JJ Login Failed");
        }
    }

}
