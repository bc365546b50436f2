/*
 * Converts the Xiaomi exit dialog code for the channel callback. 10001 reports 0 and any other
 * code reports 1, always with an empty message.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.xiaomi.gamecenter.sdk.OnExitListner;

class XiaoMiExitListener implements OnExitListner {
    final TKSinglePayManagerXiaoMi manager;
    private final ITKChannelCallback callback;

    XiaoMiExitListener(TKSinglePayManagerXiaoMi inManager, ITKChannelCallback inCallback) {
        this.manager = inManager;
        this.callback = inCallback;
    }

    @Override
    public void onExit(int code) {
        if (code == 10001) {
            callback.onActionFinished(0, "");
        } else {
            callback.onActionFinished(1, "");
        }
    }
}
