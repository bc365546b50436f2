/*
 * Passes an order-submit result to the channel callback, turning code 500 into 0 and leaving other
 * codes and the text unchanged, so 404 stays 404.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

class HuaWeiOrderCallback implements ResultListener {
    private final ITKChannelCallback callback;
    final TKSinglePayManagerHuaWei manager;

    HuaWeiOrderCallback(TKSinglePayManagerHuaWei manager, ITKChannelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(int retCode, String retInfo) {
        int result = retCode == 500 ? 0 : retCode;
        this.callback.onActionFinished(result, retInfo);
    }
}
