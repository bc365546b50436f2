/*
 * Turns the JinLi payment SDK's two outcomes into calls on the shared channel callback. A failure
 * reports 1 with the SDK message, and a success reports 0 with a fixed text.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.gionee.game.offlinesdk.floatwindow.pay.PayGameCallback;

class JinLiGamePayCallback implements PayGameCallback {

    final TKSinglePayManagerJinLi manager;
    private final ITKChannelCallback callback;

    JinLiGamePayCallback(TKSinglePayManagerJinLi inManager, ITKChannelCallback inCallback) {
        this.manager = inManager;
        this.callback = inCallback;
    }

    @Override
    public void onFail(String code, String msg) {
        callback.onActionFinished(1, msg);
    }

    @Override
    public void onSuccess() {
        callback.onActionFinished(0, "成功");
    }
}
