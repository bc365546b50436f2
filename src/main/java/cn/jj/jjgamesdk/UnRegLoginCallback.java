/*
 * Handles a login without registration. On success it saves the returned account fields as
 * temporary info, with an empty name and secret, under login type 0. It then applies the service
 * config as non-real and records the login type, and onUnRegLoginFinished always receives the JSON
 * response.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import org.json.JSONObject;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.common.util.JsonUtils;

/**
 * 未注册用户登录回调
 */
class UnRegLoginCallback implements LoginListener {

    final AccountManager owner;

    UnRegLoginCallback(AccountManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int result, Map orgMap) {
        JSONObject jsonObj = new JSONObject(orgMap);

        // 登录成功
        if (result == TKAPIConst.TK_RESULT_SUCCESS) {
            // 保存临时信息
            int accountType = JsonUtils.getInt(jsonObj, "accountType", -1000);
            // Missing fields fall back to -1000 for the numbers and null for the nickname.
            int accountId = JsonUtils.getInt(jsonObj, "userId", -1000);
            String accountName = JsonUtils.getString(jsonObj, "nickname", null);
            owner.saveTempInfo(accountType, accountId, accountName, "", "", 0);

            // 应用配置参数
            owner.applyServiceConfig(jsonObj, false);

            // 记录登录类型
            owner.putLoginType(jsonObj, 0);

        }
        owner.callback.onUnRegLoginFinished(result, jsonObj.toString());
    }
}
