/*
 * Logs the outcome of Nubia SDK initialization: verbose on code 0, and as an error carrying the
 * code otherwise. Nothing is reported back to the manager.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.os.Bundle;

import cn.jj.common.util.Logger;
import cn.nubia.nbgame.sdk.interfaces.CallbackListener;

class NubiaInitCallback extends CallbackListener<Bundle> {
	final TKOnlinePayManagerNubia manager;

	NubiaInitCallback(final TKOnlinePayManagerNubia manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void callback(final int code, final Bundle bundle) {
		if (code == 0) {
			Logger.verbose("TKOnlinePayManagerNubia", "Nubia init success!");
		} else {
			Logger.error("TKOnlinePayManagerNubia", new String[]{"Nubia init failed (" + code + ")"});
		}
	}
}
