/*
 * Runs on the UI thread to apply one Meizu login result to the manager. On success it records the
 * login state and uid, then starts the bind check.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import com.meizu.gamesdk.model.model.MzAccountInfo;

class MeizuLoginRunnable implements Runnable {
    final MeizuLoginResultListener listener;
    private final int resultCode;
    private final MzAccountInfo account;
    private final Activity activity;

    MeizuLoginRunnable(MeizuLoginResultListener inListener, int inResultCode,
                       MzAccountInfo inAccount, Activity inActivity) {
        this.listener = inListener;
        this.resultCode = inResultCode;
        this.account = inAccount;
        this.activity = inActivity;
    }

    @Override
    public void run() {
        // Code 0 sets loggedIn and smsPayoffId before calling checkBindInfo, so both fields are
        // already set when the check runs. Code 2 and every other code report 1 with the same
        // message.
        switch (resultCode) {
            case 0:
                listener.manager.loggedIn = true;
                listener.manager.smsPayoffId = account.getUid();
                String token = account.getSession();
                listener.manager.checkBindInfo(activity, listener.manager.smsPayoffId, token);
                break;
            case 2:
                listener.manager.channelListener.onChannelResult(1, "meizu login failed");
                break;
            default:
                listener.manager.channelListener.onChannelResult(1, "meizu login failed");
        }
    }
}
