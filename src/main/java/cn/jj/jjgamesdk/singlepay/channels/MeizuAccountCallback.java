/*
 * Receives the result of a JJ-side login check for a Meizu user and relays it to the manager's
 * channel listener.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import cn.jj.valtenex.client.listener.LoginListener;

import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;

import java.util.Map;

import org.json.JSONObject;

class MeizuAccountCallback implements LoginListener {
    final TKSinglePayManagerMeizu manager;
    private final Activity activity;

    MeizuAccountCallback(TKSinglePayManagerMeizu inManager, Activity inActivity) {
        this.manager = inManager;
        this.activity = inActivity;
    }

    @Override
    public void onResult(int retCode, Map result) {
        // On 0 the result map is serialized as a JSON object string for the listener. On any other
        // code the listener gets a fixed failure text, and the Meizu session is logged out; that
        // logout's listener clears the manager's loggedIn flag.
        if (retCode == 0) {
            JSONObject checkRltObj = new JSONObject(result);
            manager.channelListener.onChannelResult(retCode, checkRltObj.toString());
        } else {
            manager.channelListener.onChannelResult(retCode, "check JJ Login Failed");
            MzGameCenterPlatform.logout(activity, new MeizuLogoutResultListener(this));
        }
    }
}
