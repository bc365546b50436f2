/*
 * Baidu SDK callback that ignores every response; the manager reference it keeps is not read here.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import com.duoku.platform.single.callback.IDKSDKCallBack;

class BaiduEmptyCallback implements IDKSDKCallBack {
    final TKSinglePayManagerBaidu manager;

    BaiduEmptyCallback(TKSinglePayManagerBaidu manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(String response) {
    }
};
