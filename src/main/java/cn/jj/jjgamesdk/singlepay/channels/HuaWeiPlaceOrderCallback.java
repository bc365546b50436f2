/*
 * Receives the server's place-order reply for Huawei and, on success, hands the raw PayInfo to
 * TKSinglePayManagerHuaWei.startHuaweiPay together with a new HuaWeiPayResultCallback that carries
 * this object and the same channel callback.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

class HuaWeiPlaceOrderCallback implements ResultListener {
    private final ITKChannelCallback callback;
    private final Activity activity;
    final TKSinglePayManagerHuaWei manager;

    HuaWeiPlaceOrderCallback(TKSinglePayManagerHuaWei manager, ITKChannelCallback callback, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onResult(int retCode, String retInfo) {
        // Any code but 300 reports 8 with the server text. On 300 the raw PayInfo string goes to
        // startHuaweiPay without parsing. If the pay cannot start, the pay ends with 1.
        if (retCode != 300) {
            // error
            Logger.info("huawei pay", "placeOrder failed retCode:" + retCode);
            this.callback.onActionFinished(8, retInfo);
        } else {
            // success
            try {
                // A reply without PayInfo yields "", which is still passed to startHuaweiPay.
                String payInfo = JsonUtils.getString(retInfo, "PayInfo", "");
                Logger.info("huawei pay", "placeOrder payInfo:" + payInfo);
                // The result callback gets this object so it can reach manager.payPublicKey for
                // the signature check. It also gets the same channel callback, so the final pay
                // result reaches the original caller.
                TKSinglePayManagerHuaWei.startHuaweiPay(this.activity, payInfo,
                        new HuaWeiPayResultCallback(this, this.callback));
            } catch (Exception e) {
                e.printStackTrace();
                this.callback.onActionFinished(1, "");
            }
        }
    }
}
