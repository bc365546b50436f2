/*
 * Acts as a Handler.Callback for the Vivo server auth reply. Message 1000 is consumed and returns
 * true; others return false so the owning Handler's own handleMessage runs. With arg1 1, the
 * reply's data object must hold a szSign_OUT token, which starts an SSO login reported by
 * VivoSsoTokenCallback. A failed auth, an empty data or an empty token reports 1 to statusListener
 * through getRcConfig.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.os.Handler;
import android.os.Message;

import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.StringUtils;
import cn.jj.jjgamesdk.AccountManager;

class VivoAuthHandler implements Handler.Callback {

    final TKOnlinePayManagerVivo manager;
    VivoAuthHandler(TKOnlinePayManagerVivo manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if(1000 == msg.what){
            if(1 == msg.arg1){
                //授权成功
                String message = (String)msg.obj;
                message = JsonUtils.getString(message, "data", "");
                if(StringUtils.isEmpty(message)){
                    Logger.error("TKOnlinePayManagerVivo", "handleMessage---token---empty");
                    manager.statusListener.onChannelResult(1, manager.getRcConfig("server auth result data is empty"));
                }else{
                    String token = JsonUtils.getString(message, "szSign_OUT", "");
                    if(StringUtils.isEmpty(token)){
                        Logger.error("TKOnlinePayManagerVivo", "handleMessage---token---empty");
                        manager.statusListener.onChannelResult(1, manager.getRcConfig("server auth result token is empty"));
                    }else{
                        Logger.error("TKOnlinePayManagerVivo", "handleMessage---dealChannelLoginWithSSOToken");
                        // SSO登录
                        AccountManager.getInstance(manager.context).loginWithToken(token, new VivoSsoTokenCallback(this));
                    }
                }
            }else{
                Logger.error("TKOnlinePayManagerVivo", "handleMessage---failed");
                manager.statusListener.onChannelResult(1, manager.getRcConfig("server auth failed"));
            }
            return true;
        }else{
            return false;
        }
    }

}
