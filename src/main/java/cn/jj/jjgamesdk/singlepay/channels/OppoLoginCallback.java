/*
 * First step of Oppo login. A successful Oppo login triggers a token and ssoid request, whose
 * answer goes to an OppoTokenCallback that reaches the manager through this object's manager
 * field.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;

class OppoLoginCallback implements ApiCallback {

    final TKOnlinePayManagerOppo manager;
    private final Activity activity;

    OppoLoginCallback(TKOnlinePayManagerOppo manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }


    public void onFailure(String message, int code) {
        manager.statusListener.onChannelResult(1, message);
    }

    public void onSuccess(String result) {
        GameCenterSDK.getInstance().doGetTokenAndSsoid(new OppoTokenCallback(this, activity));
    }

}
