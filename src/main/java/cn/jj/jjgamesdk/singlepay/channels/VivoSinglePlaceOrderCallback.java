/*
 * Waits for the platform's order-placement answer, then either starts the Vivo pay or reports the
 * failure. It carries the pay's callback, extraInfo, activity and payMode from its creator.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.StringUtils;

/**
 * Handles the order-placement reply. On 300, a non-empty PayInfo starts the channel pay.
 */
class VivoSinglePlaceOrderCallback implements ResultListener {
    final TKSinglePayManagerVivo manager;
    private final ITKChannelCallback callback;
    private final String extraInfo;
    private final Activity activity;
    private final int payMode;

    VivoSinglePlaceOrderCallback(TKSinglePayManagerVivo inManager, ITKChannelCallback inCallback,
                            String inExtraInfo, Activity inActivity, int inPayMode) {
        this.manager = inManager;
        this.callback = inCallback;
        this.extraInfo = inExtraInfo;
        this.activity = inActivity;
        this.payMode = inPayMode;
    }

    @Override
    public void onResult(int retCode, String retInfo) {
        // Every code other than 300 goes to onOrderError with code 1 and the raw retInfo, together
        // with the callback.
        if (retCode == 300) {
            // PayInfo is read from retInfo as JSON; a missing key gives the empty string.
            String payInfo = JsonUtils.getString(retInfo, "PayInfo", "");
            if (StringUtils.isEmpty(payInfo)) {
                // A missing PayInfo ends the pay with 4 before any pay starts.
                callback.onActionFinished(4, "get orderInfo error");
                return;
            }
            Logger.info("place order", "payInfoResult:" + payInfo);
            // The third argument is always empty here. extraInfo and payMode come from the
            // constructor.
            manager.startPay(extraInfo, callback, "", payInfo, activity, payMode);
        } else {
            manager.onOrderError(1, retInfo, callback);
        }
    }
}
