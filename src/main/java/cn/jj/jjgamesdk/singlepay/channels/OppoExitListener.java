/*
 * Reports 0 with an empty message to the channel callback when the OPPO SDK signals exitGame. The
 * manager reference is kept but not read here.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.nearme.game.sdk.callback.GameExitCallback;

class OppoExitListener implements GameExitCallback {
    final TKSinglePayManagerOppo manager;
    private final ITKChannelCallback callback;

    OppoExitListener(TKSinglePayManagerOppo inManager, ITKChannelCallback inCallback) {
        this.manager = inManager;
        this.callback = inCallback;
    }

    @Override
    public void exitGame() {
        callback.onActionFinished(0, "");
    }
}
