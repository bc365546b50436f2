/*
 * Forwards the 4399 operate center's init and logout events to callbacks held on a
 * TKSinglePayManager4399. The callback fields are read when each event arrives, so the callbacks
 * the manager holds at that moment are the ones told.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.User;

class FourFourNineNineInitListener implements OperateCenter.OnInitGloabListener {
    final TKSinglePayManager4399 manager;

    FourFourNineNineInitListener(TKSinglePayManager4399 manager) {
        this.manager = manager;
    }

    @Override
    public void onInitFinished(boolean status, User user) {
        // Reports 0 or 1 by status; no initCallback (a failed config already answered) means
        // nothing to report.
        if (manager.initCallback != null) {
            manager.initCallback.onActionFinished(status ? 0 : 1, status ? "init success" : "init failed");
        }
    }

    @Override
    public void onUserAccountLogout(boolean status, int code) {
        // Logout is reported as 0 with empty text whatever status and code say. With no
        // logoutCallback set, it is dropped.
        if(manager.logoutCallback != null){
            manager.logoutCallback.onActionFinished(0, "");
        }
    }

    @Override
    public void onSwitchUserAccountFinished(boolean success, User user) {
    }
}
