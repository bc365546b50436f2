/*
 * Passes the Vivo exit dialog's answer on to the caller's callback.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.vivo.unionsdk.open.VivoExitCallback;

/**
 * Exit confirmation reports 0 and cancel reports 1, both with an empty message.
 */
class VivoSingleExitListener implements VivoExitCallback {

    final TKSinglePayManagerVivo manager;
    private final ITKChannelCallback callback;

    VivoSingleExitListener(TKSinglePayManagerVivo inManager, ITKChannelCallback inCallback) {
        this.manager = inManager;
        this.callback = inCallback;
    }

    @Override
    public void onExitConfirm() {
        // callback must not be null, since both answers call it.
        callback.onActionFinished(0, "");
    }

    @Override
    public void onExitCancel() {
        callback.onActionFinished(1, "");
    }
}
