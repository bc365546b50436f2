/*
 * Handler that takes a server-auth result message and pulls the token out of its nested JSON. It
 * then logs into the account service with that token, and LenovoTokenCallback receives the final
 * result. Each failure point reports code 1 to statusCallback with its own message.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.StringUtils;
import cn.jj.jjgamesdk.AccountManager;

class LenovoAuthHandler extends Handler {
	final TKOnlinePayManagerLenovo manager;

	LenovoAuthHandler(final TKOnlinePayManagerLenovo manager, final Looper
			looper) {
		super(looper);
		this.manager = manager;
	}

	@Override
	public void handleMessage(final Message msg) {
		// Messages with any other what value are ignored. An arg1 of 1 marks a successful response
		// whose obj is the body string.
		if (1000 == msg.what) {
			if (1 == msg.arg1) {
				String data = (String) msg.obj;

				// The data field is itself JSON text, which is parsed again below for szSign_OUT.
				data = JsonUtils.getString(data, "data", "");
				if (StringUtils.isEmpty(data)) {
					this.manager.statusCallback.onChannelResult(1, this.manager.getRcConfig
							("server auth result data is empty"));
					return;
				} else {
					String token = JsonUtils.getString(data, "szSign_OUT", "");
					if (StringUtils.isEmpty(token)) {
						this.manager.statusCallback.onChannelResult(1, this.manager.getRcConfig
								("server auth result token is empty"));
						return;
					} else {
						// LenovoTokenCallback keeps this handler so it can reach the manager's
						// statusCallback when the token login returns.
						AccountManager.getInstance(this.manager.context).loginWithToken(token, new LenovoTokenCallback(this));
						return;
					}
				}
			} else {
				this.manager.statusCallback.onChannelResult(1, this.manager.getRcConfig("server auth failed"));
			}

		}
	}
}
