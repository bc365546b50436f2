/*
 * Reports a Huawei sign result to the channel callback, always with empty text: 0 when the code is
 * 0 and 1 for any other code.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

class HuaWeiSignCallback implements com.huawei.android.hms.agent.a.a.b {
    private final ITKChannelCallback callback;
    final TKSinglePayManagerHuaWei manager;

    HuaWeiSignCallback(TKSinglePayManagerHuaWei manager, ITKChannelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void a(int retCode) {
        if (retCode == 0) {
            this.callback.onActionFinished(0, "");
        } else {
            this.callback.onActionFinished(1, "");
        }
    }
}
