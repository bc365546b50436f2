package cn.jj.jjgamesdk.singlepay.channels;

import android.os.Bundle;

import cn.jj.common.util.JsonUtils;
import cn.nubia.nbgame.sdk.interfaces.CallbackListener;

class NubiaLoginCallback extends CallbackListener<Bundle> {
	final TKOnlinePayManagerNubia manager;

	NubiaLoginCallback(final TKOnlinePayManagerNubia manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void callback(final int code, final Bundle bundle) {
		// Code 0 hands off to loginInJJ. Any other code reports status 1 with the code
		// under key RC.
		switch (code) {
			case 0: {
				this.manager.loginInJJ();
				break;
			}
			default: {
				this.manager.statusListener.onChannelResult(1, JsonUtils.pairToString("RC", "" + code));
				break;
			}
		}
	}
}
