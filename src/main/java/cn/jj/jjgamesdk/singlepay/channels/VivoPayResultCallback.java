/*
 * Maps a Vivo pay result to the callback after logging transNo, status and msg. Success gives 0
 * with empty text. A failure whose msg is -1 gives 5, and any other failure gives 1, with msg
 * passed through getRcConfig.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.common.util.Logger;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.vivo.unionsdk.open.VivoPayCallback;

class VivoPayResultCallback implements VivoPayCallback {
    final TKOnlinePayManagerVivo manager;
    private final ITKChannelCallback callback;

    VivoPayResultCallback(TKOnlinePayManagerVivo manager, ITKChannelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onVivoPayResult(String transNo, boolean status, String msg) {
        Logger.error("TKOnlinePayManagerVivo", "doPay onVivoPayResult transNo:" + transNo + ", isSuccess:" + status + ", errCode:" + msg);
        int retCode;
        if (status) {
            retCode = 0;
            callback.onActionFinished(retCode, "");
        }
		else {
		    retCode = 1;
            // Calling equalsIgnoreCase on the literal copes with a null msg, which falls to 1.
            if ("-1".equalsIgnoreCase(msg)) {
                retCode = 5;
            }
            callback.onActionFinished(retCode, manager.getRcConfig(msg));
        }
    }
}
