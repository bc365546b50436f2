/*
 * Answers the given channel callback with 0 and empty text on any Baidu SDK response, without
 * reading the response; the manager field is not used here.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.duoku.platform.single.callback.IDKSDKCallBack;

class BaiduSuccessCallback implements IDKSDKCallBack {
    private final ITKChannelCallback callback;
    final TKSinglePayManagerBaidu manager;

    BaiduSuccessCallback(TKSinglePayManagerBaidu manager, ITKChannelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        this.callback.onActionFinished(0, "");
    }
}
