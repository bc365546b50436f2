/*
 * Receives the 4399 SDK login outcome for the Activity given at construction, then either goes on
 * to checkBindInfo or reports failure.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import cn.jj.common.util.Logger;
import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.User;

/**
 * The login listener.
 */
class FourFourNineNineLoginListener implements OperateCenter.OnLoginFinishedListener {

    /**
     * Passed unchanged to checkBindInfo on success.
     */
    private final Activity activity;
    final TKSinglePayManager4399 manager;

    FourFourNineNineLoginListener(TKSinglePayManager4399 manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onLoginFinished(boolean success, int resultCode, User session) {
        // A successful login goes straight on to requesting an order with the session's uid and
        // state. A failure only reports status 1 to statusListener, so no order is requested.
        if (success) {
            StringBuilder msg = new StringBuilder();
            msg.append(OperateCenter.getResultMsg(resultCode));
            msg.append(": ").append(session);
            // The success text is the SDK's message for resultCode plus the session's string form;
            // it is only logged, under the manager's logTag.
            Logger.info(manager.logTag, "登录成功:" + msg.toString());
            manager.checkBindInfo(activity, session.getUid(), session.getState());
        } else {
            manager.statusListener.onChannelResult(1, "4399 login failed");
        }
    }
}
