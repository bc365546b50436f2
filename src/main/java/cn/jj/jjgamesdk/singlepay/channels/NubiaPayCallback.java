/*
 * Receives a Nubia payment result and turns the Nubia response code into the channel's result
 * code. It then reports that code to the callback given at construction, with the response code
 * and message passed through the manager's getRcConfig.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.common.util.Logger;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;
import cn.nubia.nbgame.sdk.interfaces.CallbackListener;

class NubiaPayCallback extends CallbackListener<String> {

    final TKOnlinePayManagerNubia manager;
    private final ITKChannelCallback callback;
    NubiaPayCallback(TKOnlinePayManagerNubia manager, ITKChannelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }


    @Override
    public void callback(int responseCode, String msg) {
        Logger.error("TKOnlinePayManagerNubia", new String[]{"doPay callback responseCode:" + responseCode + ",msg:" + msg});
        // Map Nubia pay response codes to channel result codes
        int result;
        // Only four response codes are mapped explicitly. Any other value, such as 10004 or a
        // negative code, falls to the default and is reported as 1.
        switch (responseCode) {
            case 0:
                result = 0;
                break;
            case 10001:
                result = 5;
                break;
            case 10002:
                result = 3;
                break;
            case 10003:
                result = 6;
                break;
            default:
                result = 1;
        }
        callback.onActionFinished(result, manager.getRcConfig(responseCode + " , " + msg));
    }

}
