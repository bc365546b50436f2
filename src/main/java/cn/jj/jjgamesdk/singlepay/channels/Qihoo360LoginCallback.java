/*
 * Handles the 360 login result. A cancel reports 6. Otherwise the access_token under data goes to
 * requestToken with request type 1, the promote id and the app key, and the server reply reaches
 * the manager's handler. An empty token reports 4. A JSON error or a missing key reports 1 with
 * the exception message.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.text.TextUtils;

import cn.jj.jjgamesdk.channelpay.ChannelManager;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONObject;

class Qihoo360LoginCallback implements IDispatcherCallback {
    final TKSinglePayManager360 manager;

    Qihoo360LoginCallback(TKSinglePayManager360 manager) {
         this.manager = manager;
    }
    @SuppressWarnings("rawtypes")
	@Override
    public void onFinished(String data) {
        // isLoginCancelled decides from the raw data before any parsing, so a cancel is reported
        // even when the data is not JSON.
        if (manager.isLoginCancelled(data)) {
            manager.statusListener.onChannelResult(6, "cancle login");
        } else {
            try {
                JSONObject json = new JSONObject(data);
                JSONObject jsonObj = json.getJSONObject("data");
                String token = jsonObj.getString("access_token");
                if (!TextUtils.isEmpty(token)) {
                    // promoteId becomes a string by concatenation, and the manager's handler
                    // receives the server auth result.
                    manager.requestToken(1, token, manager.promoteId + "", ChannelManager.getInstance().getAppKey(),manager.handler);
                }
                else {
                    manager.statusListener.onChannelResult(4, "get access_token failed!");
                }
            } catch (Exception e) {
                e.printStackTrace();
                manager.statusListener.onChannelResult(1, e.getMessage());
            }
        }
    }
}
