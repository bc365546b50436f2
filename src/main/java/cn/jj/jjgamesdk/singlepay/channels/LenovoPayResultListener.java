/*
 * Maps a Lenovo pay result code to the channel's codes and calls the callback with the SDK
 * message: 1001 becomes 0, 1003 becomes 5, and any other code becomes 1.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.lenovo.lsf.gamesdk.IPayResult;

class LenovoPayResultListener implements IPayResult {
	final TKOnlinePayManagerLenovo manager;
	private final ITKChannelCallback callback;

	LenovoPayResultListener(final TKOnlinePayManagerLenovo manager, final ITKChannelCallback callback) {
		super();
		this.manager = manager;
		this.callback = callback;
	}

	@Override
	public void onPayResult(final int resultCode, final String transId, final String
			message) {
		if (1001 == resultCode) {
			this.callback.onActionFinished(0, message);
		} else if (1003 == resultCode) {
			this.callback.onActionFinished(5, message);
		} else {
			// Only the message is forwarded. The transId is not passed on.
			this.callback.onActionFinished(1, message);
		}

	}
}
