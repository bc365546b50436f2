/*
 * Connect callback tied to an a_2 owner; it ignores the client and only passes the connect result
 * code to i.a.
 */
package com.huawei.android.hms.agent.a;

import com.huawei.android.hms.agent.common.i;
import com.huawei.android.hms.agent.common.m;
import com.huawei.hms.api.HuaweiApiClient;

/***
 * 显示角标的callback
 *
 */
class b implements m {

    final a_2 a;

    b(a_2 owner) {
        a = owner;
    }

    @Override
    public void a(int rst, HuaweiApiClient client) {
        i.a("try connect end when show float:" + rst);
    }
}
