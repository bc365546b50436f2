/*
 * Adapts Oppo's exit callback to the channel callback: when the Oppo SDK calls exitGame, the
 * stored callback receives success code 0 with an empty message.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.nearme.game.sdk.callback.GameExitCallback;

class OppoExitCallback implements GameExitCallback {

    final TKOnlinePayManagerOppo manager;
    private final ITKChannelCallback callback;

    OppoExitCallback(TKOnlinePayManagerOppo manager, ITKChannelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void exitGame() {
        callback.onActionFinished(0, "");
    }

}
