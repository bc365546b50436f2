/*
 * Sits between the Samsung login SDK and TKOnlinePayManagerSamsung, reading the manager's
 * statusListener, promoteId and handler when each event arrives.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import com.samsung.interfaces.callback.ILoginResultCallback;

import java.util.Map;

import cn.jj.common.util.Logger;
import cn.jj.jjgamesdk.channelpay.ChannelManager;

/**
 * Receives the Samsung login result. Cancel and failure go to the manager's status callback, and
 * success continues straight into requestToken.
 */
class SamsungLoginCallback implements ILoginResultCallback {
    
    SamsungLoginCallback(TKOnlinePayManagerSamsung manager) {
        this.manager = manager;
    }
    final TKOnlinePayManagerSamsung manager;


    @Override
    public void onCanceled() {
        Logger.error("TKOnlinePayManagerSamsung","do SamSung login result: user canceled!");
        // A cancel is reported as 6, with its text passed through getRcConfig.
        manager.statusListener.onChannelResult(6, manager.getRcConfig("User login cancel"));
    }

    @Override
    public void onFaild(final String errorCode, final String errorMessage) {
        Logger.error("TKOnlinePayManagerSamsung","do SamSung login result: errorCode:" + errorCode + ", errorMessage:" + errorMessage);
        // A failure reports 1, folding the Samsung error code and message into the text.
        manager.statusListener.onChannelResult(1, manager.getRcConfig("errorCode:" + errorCode + ", errMsg:" + errorMessage));
    }
    //Callback for successful authentication
    @Override
    public void onSuccess(String signValue, Map<String, String> responseMap) {
        Logger.error("TKOnlinePayManagerSamsung","do SamSung login Success.");
        // Request type 2 and the Samsung sign value go to the server, and the manager's handler
        // receives the reply. responseMap is not read.
        manager.requestToken(2, signValue, manager.promoteId + "", ChannelManager.getInstance().getAppKey(),manager.handler);
    }
}
