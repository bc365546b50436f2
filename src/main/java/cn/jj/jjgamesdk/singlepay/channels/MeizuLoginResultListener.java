/*
 * Receives the Meizu login result and posts a MeizuLoginRunnable with the code and account to the
 * activity's UI thread, where the manager's state is updated.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import com.meizu.gamesdk.model.callback.MzLoginListener;
import com.meizu.gamesdk.model.model.MzAccountInfo;

class MeizuLoginResultListener implements MzLoginListener {
    final TKSinglePayManagerMeizu manager;
    private final Activity activity;

    MeizuLoginResultListener(TKSinglePayManagerMeizu inManager, Activity inActivity) {
        this.manager = inManager;
        this.activity = inActivity;
    }

    @Override
    public void onLoginResult(int code, MzAccountInfo accountInfo, String errorMsg) {
        activity.runOnUiThread(new MeizuLoginRunnable(this, code, accountInfo, activity));
    }
}
