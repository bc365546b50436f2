package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import com.nearme.game.sdk.callback.ApiCallback;

import cn.jj.common.util.JsonUtils;

class OppoTokenCallback implements ApiCallback {

    final OppoLoginCallback parent;
    private final Activity activity;

    OppoTokenCallback(OppoLoginCallback parent, Activity activity) {
        this.parent = parent;
        this.activity = activity;
    }


    public void onFailure(String message, int code) {
        parent.manager.statusListener.onChannelResult(1, message);
    }

    public void onSuccess(String result) {
        try {
            // With null as the default, ssoid or token may reach checkBindInfo as null. A thrown
            // parse exception instead ends login with code 4.
            String token = JsonUtils.getString(result, "token", null);
            String ssoid = JsonUtils.getString(result, "ssoid", null);
            parent.manager.checkBindInfo(activity, ssoid, token);
        } catch (Exception e) {
            e.printStackTrace();
            parent.manager.statusListener.onChannelResult(4, "parse json error");
        }
    }

}
