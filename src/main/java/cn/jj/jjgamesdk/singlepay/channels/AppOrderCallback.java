/*
 * Adapts a submitted app order's result for a channel callback: code 500 becomes 0, any other code
 * becomes 1, and the result text passes through unchanged.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

/**
 * App order callback.
 */
class AppOrderCallback implements ResultListener {
    private final ITKChannelCallback callback;
    final SinglePayManagerBase manager;

    AppOrderCallback(SinglePayManagerBase manager,  ITKChannelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(int retCode, String result) {
        int channelRet = retCode == 500 ? 0 : 1;
        this.callback.onActionFinished(channelRet, result);
    }
}
