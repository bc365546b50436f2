package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

class SamsungPlaceOrderCallback implements ResultListener {
    private final Activity activity;
    final TKOnlinePayManagerSamsung manager;
    private final ITKChannelCallback callback;

    SamsungPlaceOrderCallback(TKOnlinePayManagerSamsung manager, ITKChannelCallback callback, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onResult(int errorCode, String errInfo) {
        // Only 300 counts as a placed order. A missing PayInfo key yields an empty string, which
        // is still handed to startSamsungPay.
        if (errorCode == 300) {
            String payInfo = JsonUtils.getString(errInfo, "PayInfo", "");
            manager.startSamsungPay( callback, payInfo, activity);
        }
        else {
            Logger.error("TKOnlinePayManagerSamsung","doPay placeOrder onActionFinish dealPayOrderError");
            // Every other code goes to onOrderError as 1, with the raw errInfo.
            manager.onOrderError(1, errInfo, callback);
        }

    }
}
