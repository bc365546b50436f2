package cn.jj.jjgamesdk.singlepay.channels;

import android.os.Bundle;

import cn.jj.common.util.Logger;
import cn.nubia.nbgame.sdk.interfaces.CallbackListener;

/**
 * The init result is only logged; a failed init stops nothing here.
 */
class NubiaInitCallback extends CallbackListener<Bundle> {
	final TKOnlinePayManagerNubia manager;

	NubiaInitCallback(final TKOnlinePayManagerNubia manager) {
		super();
		this.manager = manager;
	}

	public void handleResult(final int code, final Bundle bundle) {
		if (code == 0) {
			Logger.verbose("TKOnlinePayManagerNubia", "Nubia init success!");
		} else {
			Logger.error("TKOnlinePayManagerNubia", new String[]{"Nubia init failed (" + code + ")"});
		}
	}

	/**
	 * Untyped entry point that narrows the payload to Bundle. A non-Bundle payload throws
	 * ClassCastException.
	 */
	public void callback(int code, Object bundle) {
		handleResult(code, (Bundle) bundle);
	}
}
