/*
 * Forwards the JinLi quit dialog result to the channel callback. onQuit reports 0 and onCancel
 * reports 1, both with an empty message, and the manager reference is never read.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.gionee.game.offlinesdk.floatwindow.QuitGameCallback;

class JinLiQuitCallback implements QuitGameCallback {

    final TKSinglePayManagerJinLi manager;
    private final ITKChannelCallback callback;

    JinLiQuitCallback(TKSinglePayManagerJinLi inManager, ITKChannelCallback inCallback) {
        this.manager = inManager;
        this.callback = inCallback;
    }

    @Override
    public void onCancel() {
        callback.onActionFinished(1, "");
    }

    @Override
    public void onQuit() {
        callback.onActionFinished(0, "");
    }
}
