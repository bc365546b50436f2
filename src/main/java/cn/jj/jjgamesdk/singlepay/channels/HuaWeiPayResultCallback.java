/*
 * Judges a finished Huawei payment. A success code with result info is checked against the
 * manager's payPublicKey, which is reached through the place-order callback, before the channel
 * callback gets 0. A failed check and three listed codes give 7, and any other code is translated
 * by ChannelTypeMapper.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.common.util.Logger;
import cn.jj.jjgame.channel.util.ChannelTypeMapper;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.huawei.hms.support.api.pay.PayResultInfo;

class HuaWeiPayResultCallback implements com.huawei.android.hms.agent.pay.a.a {
    private final ITKChannelCallback callback;
    final HuaWeiPlaceOrderCallback placeOrderCallback;

    HuaWeiPayResultCallback(HuaWeiPlaceOrderCallback placeOrderCallback, ITKChannelCallback callback) {
        this.placeOrderCallback = placeOrderCallback;
        this.callback = callback;
    }

    @Override
    public void a(int retCode, PayResultInfo payRet) {
        // 支付成功
        if (retCode == 0 && payRet != null) {

            // 支付结果返回验签
            boolean checkSign = com.huawei.android.hms.agent.pay.d.a(payRet, this.placeOrderCallback.manager.payPublicKey);
            // Logs the outcome of the signature check before branching on it.
            Logger.info("huawei pay", "onResult: pay success and checksign=" + checkSign);
            if (checkSign) {
                Logger.info("huawei pay", "huawei pay success.");
                if (this.callback != null) {
                    this.callback.onActionFinished(0, "");
                }
            } else {
                // A failed signature check is reported as 7, the same code the listed error codes
                // get below.
                this.callback.onActionFinished(7, "");
            }

        } else if ((retCode == -1005) || (retCode == 30002)
                || (retCode == 30005)) {
            this.callback.onActionFinished(7, "");
        } else {
            Logger.info("huawei pay", "onResult: pay fail=" + retCode);
            // Codes not singled out above are translated into the channel's error numbering
            // instead of being passed on raw.
            int sdkError = ChannelTypeMapper.toChannelType(retCode);
            this.callback.onActionFinished(sdkError, "");
        }
    }
}
