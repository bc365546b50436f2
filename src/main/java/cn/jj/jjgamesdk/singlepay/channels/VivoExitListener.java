/*
 * Reports the Vivo exit dialog choice to the given callback. Confirming exit gives 0 and
 * cancelling gives 1, each with empty text. The manager reference is stored but not read here.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.vivo.unionsdk.open.VivoExitCallback;

class VivoExitListener implements VivoExitCallback {
    final TKOnlinePayManagerVivo manager;
    private final ITKChannelCallback callback;

    VivoExitListener(TKOnlinePayManagerVivo manager, ITKChannelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onExitCancel() {
        callback.onActionFinished(1, "");
    }

    @Override
    public void onExitConfirm() {
        callback.onActionFinished(0, "");
    }
}
