/*
 * Handler.Callback for message 10010, which YybSsoAuthThread posts after its form request. From a
 * successful body's data field it reads szSign and userID and passes them to
 * dealWXLoginWithSSOToken. An empty field, bad JSON or a failed request reports error 5.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.os.Handler;
import android.os.Message;

import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class YybServerAuthHandler implements Handler.Callback {
	final TKSinglePayManagerYYB manager;

	YybServerAuthHandler(final TKSinglePayManagerYYB manager) {
		super();
		this.manager = manager;
	}

	@Override
	public boolean handleMessage(final Message message) {
		// Returning true for 10010 keeps the Handler from passing the message on to its own
		// handleMessage. Any other what value returns false.
		boolean handled = false;
		if (10010 == message.what) {
			handled = true;
			if (1 == message.arg1) {
				String response = (String) message.obj;
				try {
					String data = new JSONObject(response).getString("data");
					Logger.info("TKSinglePayManagerYYB", "server auth data received");
					String sign = JsonUtils.getString(data, "szSign", "");
					String userId = JsonUtils.getString(data, "userID", "");
					if ((!StringUtils.isEmpty(sign)) && (!StringUtils.isEmpty
							(userId))) {
						this.manager.dealWXLoginWithSSOToken(sign, userId);
					} else {
						this.manager.notifyError(5, "server auth result ssoReqToken or " +
								"userId is empty");
					}
				} catch (JSONException e) {
					this.manager.notifyError(5, "get SSOToken failed");
					// After a parse failure this returns false, so the Handler's own handleMessage
					// also receives the message.
					return false;
				}
			} else {
				this.manager.notifyError(5, "server auth failed");
			}
		}
		return handled;
	}
}
