/*
 * Relays the JJ login result for a Xiaomi user to the manager's channel listener. The code is
 * unchanged and the result map is serialized as a JSON object string.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import java.util.Map;

import org.json.JSONObject;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.common.util.Logger;

class XiaoMiLoginCallback implements LoginListener {
    final TKSinglePayManagerXiaoMi manager;

    XiaoMiLoginCallback(TKSinglePayManagerXiaoMi inManager) {
        this.manager = inManager;
    }

    @Override
    public void onResult(int retCode, Map result) {
        // result.toString() is called before the JSON step, so this path expects a non-null map.
        Logger.error("TKSinglePayManagerXiaoMi", new String[]{"partnerUserLogin  onActionFinish retCode:" + retCode + ", result:" + result.toString()});
        JSONObject checkRltObj = new JSONObject(result);
        manager.channelListener.onChannelResult(retCode, checkRltObj.toString());
    }
}
