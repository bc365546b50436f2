/*
 * Handles the Meizu callback for a user-requested logout. Whatever code arrives, it clears the
 * manager's loggedIn flag and reports 0 with a fixed message to the channel callback.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.meizu.gamesdk.model.callback.MzLoginListener;
import com.meizu.gamesdk.model.model.MzAccountInfo;

class MeizuLogoutListener implements MzLoginListener {
    final TKSinglePayManagerMeizu manager;
    private final ITKChannelCallback callback;

    MeizuLogoutListener(TKSinglePayManagerMeizu inManager, ITKChannelCallback inCallback) {
        this.manager = inManager;
        this.callback = inCallback;
    }

    @Override
    public void onLoginResult(int code, MzAccountInfo info, String errorMsg) {
        manager.loggedIn = false;
        callback.onActionFinished(0, "登出成功");
    }
}
