/*
 * Handles the Samsung server auth result posted to an Android Handler and, when that result
 * carries a signed token, continues with a JJ token login. The message object holds a JSON string
 * whose data field is itself JSON, holding the token and partner user id. Every failure here ends
 * at the manager's status listener with code 1. The token login result comes back through
 * SamsungSsoTokenCallback.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.os.Handler;
import android.os.Message;

import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.StringUtils;
import cn.jj.jjgamesdk.AccountManager;

class SamsungAuthHandler implements Handler.Callback {

    final TKOnlinePayManagerSamsung manager;

    SamsungAuthHandler(TKOnlinePayManagerSamsung manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // 1000: server auth result, arg1 == 1 on success
        if (1000 == msg.what) {
            if (1 == msg.arg1) {
                String data = (String) msg.obj;
                // The nested data string replaces the raw message text. A missing field gives the
                // empty default and takes the empty branch.
                data = JsonUtils.getString(data, "data", "");
                if (StringUtils.isEmpty(data)) {
                    Logger.error("TKOnlinePayManagerSamsung", new String[]{"handleMessage---data---empty"});
                    manager.statusListener.onChannelResult(1, manager.getRcConfig("server auth result data is empty"));
                } else {
                    String token = JsonUtils.getString(data, "szSign_OUT", "");
                    // userId is stored before the token check, so it is set even when login
                    // then fails on an empty token.
                    manager.userId = JsonUtils.getString(data, "partnerUserID_OUT", "");
                    if (StringUtils.isEmpty(token)) {
                        Logger.error("TKOnlinePayManagerSamsung", new String[]{"handleMessage---token---empty"});
                        manager.statusListener
                                .onChannelResult(1, manager.getRcConfig("server auth result token is empty"));
                    } else {
                        Logger.error("TKOnlinePayManagerSamsung", new String[]{"handleMessage---dealChannelLoginWithSSOToken"});
                        AccountManager.getInstance(manager.context).loginWithToken(token, new SamsungSsoTokenCallback(this));
                    }
                }
            } else {
                Logger.error("TKOnlinePayManagerSamsung", new String[]{"handleMessage---failed"});
                manager.statusListener.onChannelResult(1, manager.getRcConfig("server auth failed"));
            }
            // Returning true marks message 1000 as handled whatever the outcome. Other what values
            // return false, so the Handler then handles them itself.
            return true;
        } else {
            return false;
        }
    }

}
