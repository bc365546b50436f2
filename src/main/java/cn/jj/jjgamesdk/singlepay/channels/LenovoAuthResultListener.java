/*
 * Receives the Lenovo SDK login result. On a partner login with a token, it passes the token to
 * manager.requestToken along with promoteId, the app key and the manager's handler, which later
 * receives the server reply.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.text.TextUtils;

import com.lenovo.lsf.gamesdk.IAuthResult;

class LenovoAuthResultListener implements IAuthResult {
	final TKOnlinePayManagerLenovo manager;

	LenovoAuthResultListener(final TKOnlinePayManagerLenovo manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void onFinished(final boolean isPartnerLogin, final String
			token) {

		if (isPartnerLogin) {
			if (TextUtils.isEmpty(token)) {
				// An empty or null token reports status 4 with a plain-text message, not JSON.
				this.manager.statusCallback.onChannelResult(4, "token is empty");
			} else {
				this.manager.requestToken(4, token, "" + this.manager.promoteId,
						cn.jj.jjgamesdk.channelpay.ChannelManager.getInstance().getAppKey(), this.manager.handler);
			}
		} else {
			this.manager.statusCallback.onChannelResult(1, "partner login failed");
		}
	}
}
