/*
 * Completes a Lenovo login call by reporting code 0 with an empty message to the supplied channel
 * callback, whatever the success flag and token are.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.lenovo.lsf.gamesdk.IAuthResult;

class LenovoLoginCallback implements IAuthResult {
	final TKOnlinePayManagerLenovo manager;
	private final ITKChannelCallback callback;

	LenovoLoginCallback(final TKOnlinePayManagerLenovo manager, final ITKChannelCallback callback) {
		super();
		this.manager = manager;
		// The callback comes from the caller of the login and gets the single completion report.
		this.callback = callback;
	}

	@Override
	public void onFinished(final boolean success, final String token) {
		this.callback.onActionFinished(0, "");
	}
}
