/*
 * Reports Sogou payment outcomes to the channel callback. A success sends 0 with an empty message
 * and ignores the order, name, time and price data.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.sogou.singlegame.sdk.listener.PayCallbackListener;

class SoGouPayListener implements PayCallbackListener {
    final TKSinglePayManagerSoGou manager;
    private final ITKChannelCallback callback;

    SoGouPayListener(TKSinglePayManagerSoGou inManager, ITKChannelCallback inCallback) {
        this.manager = inManager;
        this.callback = inCallback;
    }

    @Override
    public void paySuccess(int orderId, String goodsName, String time, int price) {
        callback.onActionFinished(0, "");
    }

    @Override
    public void payFail(int code, String msg, String appData) {
        callback.onActionFinished(1, manager.getRcConfig("" + code));
    }
}
