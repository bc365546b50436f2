/*
 * Maps the outcome of the 4399 quit dialog onto the exit callback given by TKSinglePayManager4399.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;
import cn.m4399.operate.OperateCenter;

/**
 * The quit listener.
 */
class FourFourNineNineQuitGameListener implements OperateCenter.OnQuitGameListener {

    private final ITKChannelCallback callback;
    final TKSinglePayManager4399 manager;

    FourFourNineNineQuitGameListener(TKSinglePayManager4399 manager, ITKChannelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onQuitGame(boolean isViewCloseFormUser) {
        // Only a quit confirmed by the user reports 0 and tears down the center; otherwise the
        // caller gets 1 and the center is kept.
        if (isViewCloseFormUser) {
            callback.onActionFinished(0, "");
            // The callback hears 0 before destroyCenter runs, so it cannot count on the center
            // being gone yet.
            manager.destroyCenter();
        } else {
            callback.onActionFinished(1, "");
        }
    }
}
