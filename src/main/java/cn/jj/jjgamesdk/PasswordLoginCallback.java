/*
 * Handles a name-and-password login. On success the name and secret captured at construction are
 * saved, together with the returned account fields, as temporary info under login type 2. The
 * login config is then applied and the type recorded, and the callback always gets the JSON
 * response.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import org.json.JSONObject;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.common.util.JsonUtils;

class PasswordLoginCallback implements LoginListener {

    final AccountManager owner;

    private final String loginName;

    private final String loginSecret;

    PasswordLoginCallback(AccountManager owner, String name, String secret) {

        this.owner = owner;
        this.loginName = name;
        this.loginSecret = secret;
    }

    @Override
    public void onResult(int result, Map orgMap) {
        JSONObject jsonObj = new JSONObject(orgMap);

        // 登录成功
        if (result == TKAPIConst.TK_RESULT_SUCCESS) {

            // 保存临时信息
            int accountType = JsonUtils.getInt(jsonObj, "accountType", -1000);
            int accountId = JsonUtils.getInt(jsonObj, "userId", -1000);
            String accountName = JsonUtils.getString(jsonObj, "nickname", null);
            // Unlike the other login paths, this one keeps the login name and secret exactly as
            // they were passed to the constructor.
            owner.saveTempInfo(accountType, accountId, accountName, loginName, loginSecret,
                    2);

            owner.applyLoginConfig(jsonObj);

            // 记录登录类型
            owner.putLoginType(jsonObj, 2);
        }

        owner.callback.onLoginFinished(result, jsonObj.toString());
    }
}
