/*
 * Follows the QQ reply handling for the WeChat path. On retCode 0 it stores the user fields with
 * login type 3, sets up the heartbeat and saves the result, then calls queryUserInfo with type 1.
 * Any other code reports error 5.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;

import java.util.Map;

import org.json.JSONObject;

class YybWxAuthCallback implements LoginListener {
	final TKSinglePayManagerYYB manager;

	YybWxAuthCallback(TKSinglePayManagerYYB manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void onResult(int retCode, Map result) {
		if (retCode == 0) {
			Logger.error("TKSinglePayManagerYYB", new String[]{
					"dealWXLoginWithSSOToken---authuser retCode:" + retCode + ", result:" + result.toString(),
			});

			JSONObject userInfo = new JSONObject(result);
			// A missing numeric field defaults to -1000, and a missing nickname to null.
			int userId = JsonUtils.getInt(userInfo, "userId", -1000);
			int accountType = JsonUtils.getInt(userInfo, "accountType", -1000);
			String nickname = JsonUtils.getString(userInfo, "nickname", null);

			this.manager.setUserInfo(accountType, userId, nickname, "", "", 3);

			this.manager.configHeartBeat(userInfo, true);
			this.manager.saveLoginResult(userInfo, 3);

			// The first argument, 1, is the only one that differs from the QQ reply's call, which
			// passes 2.
			manager.queryUserInfo(1, retCode, userInfo);
		} else {
			this.manager.notifyError(5, "dealWXLoginWithSSOToken failed");
		}
	}
}
