/*
 * Huawei agent connect callback that passes the stored activity to a_2.a whatever the result code
 * is; the code and the manager are not used here.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import com.huawei.android.hms.agent.a_2;

class HuaWeiConnectCallback implements com.huawei.android.hms.agent.common.a.a {
    private final Activity activity;
    final TKSinglePayManagerHuaWei manager;

    HuaWeiConnectCallback(TKSinglePayManagerHuaWei manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void a(int retCode) {
        a_2.a(this.activity);
    }
}
