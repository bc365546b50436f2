/*
 * Login handler bound to a d request: an account change calls a.a.a() when that field is set, and
 * each login result is forwarded to a.f with its user data.
 */
package com.huawei.android.hms.agent.a;

import com.huawei.android.hms.agent.common.i;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.game.GameLoginHandler;

class e implements GameLoginHandler {

    final d a;

    e(d request) {
        a = request;
    }

    @Override
    public void onChange() {
        // 游戏登录账号切换回调
        i.a("onChange");
        if (a.a != null) {
            a.a.a();
        }
    }

    @Override
    public void onResult(int rst, GameUserData userData) {
        // 游戏登录结果回调
        i.a("onResult:retCode=" + rst + "  userData=" + userData);
        a.f(rst, userData);
    }
}
