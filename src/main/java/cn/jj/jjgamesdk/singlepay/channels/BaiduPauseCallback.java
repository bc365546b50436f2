/*
 * Logs a game-pause success and answers the given callback with 0 and empty text for any Baidu
 * response; the response content is not examined.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.common.util.Logger;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.duoku.platform.single.callback.IDKSDKCallBack;

class BaiduPauseCallback implements IDKSDKCallBack {
    private final ITKChannelCallback callback;
    final TKSinglePayManagerBaidu manager;

    BaiduPauseCallback(TKSinglePayManagerBaidu manager, ITKChannelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        Logger.info("TKSinglePayManagerBaidu", "process game pause success");
        this.callback.onActionFinished(0, "");
    }
}
