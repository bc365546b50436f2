/*
 * Adapts the Oppo SDK pay outcome to ITKChannelCallback: success reports 0 and failure 1, both
 * with the SDK's message.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.nearme.game.sdk.callback.ApiCallback;

class OppoPayResultCallback implements ApiCallback {

    final TKOnlinePayManagerOppo manager;
    private final ITKChannelCallback callback;

    OppoPayResultCallback(TKOnlinePayManagerOppo manager, ITKChannelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    /**
     * Oppo's error code is dropped. The caller only gets result 1 with the SDK's message.
     */
    @Override
    public void onFailure(String message, int code) {
        callback.onActionFinished(1, message);
    }

    @Override
    public void onSuccess(String message) {
        // The SDK message is passed on unchanged as the result text.
        callback.onActionFinished(0, message);
    }

}
