/*
 * Reports a Samsung pay result to the given callback after logging the result code, sign value and
 * result info. The result code is mapped to the callback's code, and its decimal text is passed
 * through getRcConfig as the message.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.common.util.Logger;
import cn.jj.common.util.StringUtils;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.samsung.interfaces.callback.IPayResultCallback;

class SamsungPayResultCallback implements IPayResultCallback{
    final TKOnlinePayManagerSamsung manager;
    private final ITKChannelCallback callback;

    SamsungPayResultCallback(TKOnlinePayManagerSamsung manager, ITKChannelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

	@Override
	public void onPayResult(int resultCode, String signvalue, String resultinfo) {
        Logger.error("TKOnlinePayManagerSamsung","doPay samsung Pay result resultCode:" + resultCode);
        if(StringUtils.isEmpty(signvalue)){
            Logger.error("TKOnlinePayManagerSamsung","doPay samsung Pay result signvalue is empty!");
        }else{
            Logger.error("TKOnlinePayManagerSamsung","doPay samsung Pay result signvalue :" + signvalue);
        }
        if(StringUtils.isEmpty(resultinfo)){
            Logger.error("TKOnlinePayManagerSamsung","doPay samsung Pay result resultInfo is empty!");
        }else{
            Logger.error("TKOnlinePayManagerSamsung","doPay samsung Pay result resultInfo :" + resultinfo);
        }

        // Samsung result 0 is success and 2 is cancelled; anything else is a failure.
        int retCode = 0;
        // For example, resultCode 2 gives retCode 5, 0 gives 0, and 3 or -1 gives 1. The initial 0
        // is always replaced by one of the branches.
        switch (resultCode) {
            case 2:
                retCode = 5;
                break;
            case 0:
                retCode = 0;
                break;
            default:
                retCode = 1;
                break;
        }
        Logger.error("TKOnlinePayManagerSamsung","doPay samsung Pay resultCode:" + resultCode + ",retCode:" + retCode);

        // The text is built from resultCode alone. resultinfo and signvalue are only logged.
        callback.onActionFinished(retCode, manager.getRcConfig("" + resultCode));
    }
}
