/*
 * Handles the server auth reply for the 360 login flow on the given looper. Message 1000 with arg1
 * 1 carries JSON whose data object is parsed into the manager's userInfo and userId. Its
 * szSign_OUT token then starts an SSO login, whose outcome Qihoo360SsoCallback reports. A failed
 * auth, an empty data or an empty token reports 1 to statusListener, and other message codes are
 * ignored.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.StringUtils;
import cn.jj.jjgame.channel.util.user.UserInfo;
import cn.jj.jjgamesdk.AccountManager;

class Qihoo360AuthHandler extends Handler {
    final TKSinglePayManager360 manager;

    Qihoo360AuthHandler(TKSinglePayManager360 manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        if(1000 == msg.what){
            if(1 == msg.arg1){
                //授权成功
                String message = (String)msg.obj;
                message = JsonUtils.getString(message, "data", "");
                if(StringUtils.isEmpty(message)){
                    manager.statusListener.onChannelResult(1, manager.getRcConfig("server auth result data is empty"));
                }else{
                    //登录成功后，得到用户的信息
                    manager.userInfo = UserInfo.parse(message);
                    String token = JsonUtils.getString(message, "szSign_OUT", "");
                    // userInfo and userId are stored before the token check, so they stay set even
                    // when the empty-token path reports 1.
                    manager.userId = JsonUtils.getString(message, "userID_OUT", "");
                    if(StringUtils.isEmpty(token)){
                        manager.statusListener.onChannelResult(1, manager.getRcConfig("server auth result token is empty"));
                    }else{
                        // SSO登录
                        AccountManager.getInstance(manager.context).loginWithToken(token, new Qihoo360SsoCallback(this));
                    }
                }
            }else{
                manager.statusListener.onChannelResult(1, manager.getRcConfig("server auth failed"));
            }
        }
    }
}
