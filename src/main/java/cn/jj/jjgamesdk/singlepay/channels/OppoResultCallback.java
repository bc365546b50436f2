/*
 * Relays a ResultListener outcome to the channel callback and keeps retInfo as it is.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import cn.jj.valtenex.client.listener.ResultListener;

class OppoResultCallback implements ResultListener {
    final TKSinglePayManagerOppo manager;
    private final ITKChannelCallback callback;

    OppoResultCallback(TKSinglePayManagerOppo inManager, ITKChannelCallback inCallback) {
        this.manager = inManager;
        this.callback = inCallback;
    }

    @Override
    public void onResult(int retCode, String retInfo) {
        // Only 500 is rewritten, to 5. Every other code, such as 0 or 1, passes through unchanged.
        if (retCode == 500) {
            retCode = 5;
        }

        callback.onActionFinished(retCode, retInfo);
    }
}
