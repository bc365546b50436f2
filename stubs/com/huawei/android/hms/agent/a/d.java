/* Stand-in for the Huawei HMS agent (com.huawei.android.hms.agent), which the vendor ships as source beside the HMS SDK and no registry serves: an app store's sign-in and billing, not rebuilt. */
package com.huawei.android.hms.agent.a;

import android.app.Application;

import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.game.GameLoginResult;

/**
 * Sign-in: answers with an account built from the application the agent was initialised with (status
 * -1 and no account before init). The result goes through f (status, retries) and e (the account).
 */
public class d {
	public com.huawei.android.hms.agent.a.a.a a;
	public int c;

	public d(com.huawei.android.hms.agent.a.a.a handler, int retries) {
		this.a = handler;
		this.c = retries;
	}

	public void a() {
		Application app = com.huawei.android.hms.agent.a_2.getApplication();
		if (app == null) {
			new f(this).onResult(new GameLoginResult(new Status(-1)));
			return;
		}
		String playerId = String.valueOf(Math.abs((long) app.getPackageName().hashCode()));
		GameUserData user = new GameUserData(playerId, 1, String.valueOf(System.currentTimeMillis()),
				"hw-sign-" + playerId, 1);
		new f(this).onResult(new GameLoginResult(new Status(0)));
		new e(this).onResult(0, user);
	}

	public void f(int retCode, GameUserData userData) {
		if (a != null) {
			a.a(retCode, userData);
		}
	}
}
