/*
 * Answers 360 matrix callbacks. Function code 258 makes the manager switch account, passing
 * whether the context is landscape, and every other code is ignored.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.content.Context;

import com.qihoo.gamecenter.sdk.protocols.CPCallBackMgr;

class QihooExecuteCallback implements CPCallBackMgr.MatrixCallBack {

    final TKSinglePayManager360 manager;

    QihooExecuteCallback(TKSinglePayManager360 manager) {
        this.manager = manager;
    }

    @Override
    public void execute(Context context, int functionCode, String data) {
        if (functionCode == 258) {
            manager.switchAccount(manager.isLandscape(context));
        }
    }
}
