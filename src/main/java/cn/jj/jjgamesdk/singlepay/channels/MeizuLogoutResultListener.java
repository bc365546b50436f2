/*
 * MeizuAccountCallback uses this after a failed JJ check. On the logout callback it only clears
 * loggedIn on the manager, reached through that callback, whatever the code.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import com.meizu.gamesdk.model.callback.MzLoginListener;
import com.meizu.gamesdk.model.model.MzAccountInfo;

class MeizuLogoutResultListener implements MzLoginListener {
    final MeizuAccountCallback callback;

    MeizuLogoutResultListener(MeizuAccountCallback inCallback) {
        this.callback = inCallback;
    }

    @Override
    public void onLoginResult(int code, MzAccountInfo info, String errorMsg) {
        callback.manager.loggedIn = false;
    }
}
