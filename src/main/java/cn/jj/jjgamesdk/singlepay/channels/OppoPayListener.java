/*
 * Maps OPPO single-purchase results onto the channel callback and passes the SDK's payResult text
 * through unchanged.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

class OppoPayListener implements SinglePayCallback {
    final TKSinglePayManagerOppo manager;
    private final ITKChannelCallback callback;

    OppoPayListener(TKSinglePayManagerOppo inManager, ITKChannelCallback inCallback) {
        this.manager = inManager;
        this.callback = inCallback;
    }

    @Override
    public void onCallCarrierPay(PayInfo payInfo, boolean result) {

    }

    @Override
    public void onFailure(String payResult, int errorCode) {

        // Error 1004 becomes 5, 1010 becomes 6, and any other code becomes 1. For example, 1004
        // yields onActionFinished(5, payResult).
        if (errorCode == 1004) {
            callback.onActionFinished(5, payResult);
        } else if (errorCode == 1010) {
            callback.onActionFinished(6, payResult);
        } else {
            callback.onActionFinished(1, payResult);
        }
    }

    @Override
    public void onSuccess(String payResult) {
        callback.onActionFinished(0, payResult);
    }
}
