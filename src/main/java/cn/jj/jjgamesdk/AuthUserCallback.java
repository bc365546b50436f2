/*
 * On successful user authentication it saves temporary info with account type -1 and login type 4,
 * applies the service config as non-real, and records the account and login type before reporting.
 * The callback always receives the JSON response.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import org.json.JSONObject;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.common.util.JsonUtils;

class AuthUserCallback implements LoginListener {

    final AccountManager owner;

    AuthUserCallback(AccountManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int result, Map orgMap) {
        JSONObject jsonObj = new JSONObject(orgMap);

        if (result == TKAPIConst.TK_RESULT_SUCCESS) {

            // 保存临时信息
            int accountId = JsonUtils.getInt(jsonObj, "userId", -1000);
            // A missing userId falls back to -1000 and a missing nickname to null.
            String accountName = JsonUtils.getString(jsonObj, "nickname", null);
            owner.saveTempInfo(-1, accountId, accountName, "", "",
                    4);

            // 应用服务参数
            owner.applyServiceConfig(jsonObj, false);

            // 记录账号和登录类型
            owner.putAccountAndLoginType(jsonObj, -1, 4);

        }

        owner.callback.onAuthUserFinished(result, jsonObj.toString());
    }
}
