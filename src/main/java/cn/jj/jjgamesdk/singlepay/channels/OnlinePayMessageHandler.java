/*
 * Dispatches messages to the ALi online pay manager by msg.what on the handler's thread. Token and
 * login results go to the manager's own handlers, while pay, init, logout and exit outcomes go to
 * its stored callbacks. For init, logout and exit, arg1 0 means success.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.os.Handler;
import android.os.Message;

class OnlinePayMessageHandler implements Handler.Callback {
    final TKOnlinePayManagerALi manager;

    OnlinePayMessageHandler(TKOnlinePayManagerALi manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // RequestTokenThread posts what 1000 with arg1 1 and the response body as obj when the
        // HTTP post succeeds, or with arg1 2 when it fails.
        switch (msg.what) {
            case 1000:
                manager.handleSsoTokenResult(msg);
                break;

            case 2:
                // What 2 reports a pay success and what 6 a cancel, using code 5 as the other
                // channels do for a cancel.
                manager.payCallback.onActionFinished(0, "");
                break;
            case 6:
                manager.payCallback.onActionFinished(5, "");
                break;
            case 5:
                if (msg.arg1 == 0) {
                    // initDone is set before the callback runs, so code triggered by the callback
                    // already sees the new state.
                    manager.initDone = true;
                    manager.initCallback.onActionFinished(0, "init success");
                } else {
                    manager.initDone = false;
                    manager.initCallback.onActionFinished(1, "init failed");
                }
                break;
            case 1:
                manager.handleLoginResult(msg);
                break;
            case 4:
                // A null logoutCallback (a logout the SDK raised itself) means the logout is ignored.
                if (manager.logoutCallback == null) {
                    break;
                }
                if (msg.arg1 == 0) {
                    manager.logoutCallback.onActionFinished(0, "");
                } else {
                    manager.logoutCallback.onActionFinished(1, "");
                }
                break;
            case 3:
                if (msg.arg1 == 0) {
                    manager.exitCallback.onActionFinished(0, "");
                } else {
                    manager.exitCallback.onActionFinished(1, "");
                }
                break;
            default:
                break;
        }

        // Returning true for every what, unknown ones included, marks the message as handled, so
        // the Handler's own handleMessage is not called.
        return true;
    }
}
