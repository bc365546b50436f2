/*
 * Logs a failed Sogou SDK init with its code and info. A successful init does nothing, and neither
 * case notifies the manager or any caller.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import com.sogou.singlegame.sdk.listener.InitCallbackListener;

import cn.jj.common.util.Logger;

class SoGouInitListener implements InitCallbackListener {
    final TKSinglePayManagerSoGou manager;

    SoGouInitListener(TKSinglePayManagerSoGou inManager) {
        this.manager = inManager;
    }

    @Override
    public void initSuccess() {
    }

    @Override
    public void initFail(int code, String info) {
        Logger.error("TKSinglePayManagerSoGou",
                new String[]{"Init Sogou SDK failed, code:" + code + ", info:" + info});
    }
}
