/*
 * Handles the account service's reply to a QQ login. On retCode 0 it stores the user fields with
 * login type 3, sets up the heartbeat and saves the result, then calls queryUserInfo with type 2.
 * Any other code reports error 5.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;

import java.util.Map;

import org.json.JSONObject;

class YybQqAuthCallback implements LoginListener {
	final TKSinglePayManagerYYB manager;

	YybQqAuthCallback(TKSinglePayManagerYYB manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void onResult(int retCode, Map result) {
		if (retCode == 0) {
			JSONObject userInfo = new JSONObject(result);
			Logger.info("TKSinglePayManagerYYB", userInfo.toString());
			// A missing userId or accountType reads as -1000, and a missing nickname as null.
			int userId = JsonUtils.getInt(userInfo, "userId", -1000);
			int accountType = JsonUtils.getInt(userInfo, "accountType", -1000);
			String nickname = JsonUtils.getString(userInfo, "nickname", null);

			this.manager.setUserInfo(accountType, userId, nickname, "", "", 3);

			this.manager.configHeartBeat(userInfo, true);
			this.manager.saveLoginResult(userInfo, 3);

			// The retCode passed here is always 0, since only the success branch reaches this
			// call.
			manager.queryUserInfo(2, retCode, userInfo);
		} else {
			this.manager.notifyError(5, "qq auth failed");
		}
	}
}
