/*
 * Receives Huawei game login events and reports them through the manager's channelListener. On an
 * authenticated login it instead passes the user's timestamp, player id, auth sign and level to
 * manager.checkBindInfo.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import com.huawei.hms.support.api.entity.game.GameUserData;

/**
 * Huawei login callback.
 *
 */
class HuaWeiLoginCallback implements com.huawei.android.hms.agent.a.a.a {

    private final Activity activity;
    final TKSinglePayManagerHuaWei manager;

    HuaWeiLoginCallback(TKSinglePayManagerHuaWei manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void a() {
        this.manager.channelListener.onChannelResult(2, "user changed");
    }

    @Override
    public void a(int retCode, GameUserData userData) {
        if (retCode == 0 && userData != null) {
            // A success code whose user data has getIsAuth() other than 1 produces no report at
            // all.
            if (userData.getIsAuth().intValue() == 1) // 帐号已登录
            {
                this.manager.checkBindInfo(this.activity, userData.getTs(),
                        userData.getPlayerId(), userData.getGameAuthSign(),
                        String.valueOf(userData.getPlayerLevel()));
            }
        } else if (retCode == 7004) {
            // 7004 is reported as a user cancel (6). Every other failure becomes 1, and that
            // includes code 0 with null userData.
            this.manager.channelListener.onChannelResult(6, "cancle login");
        } else {
            this.manager.channelListener.onChannelResult(1, "huawei login failed");
        }
    }
}
