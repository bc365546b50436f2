/*
 * Handles a mobile-code login reply. On success it stores the account as temporary info, applies
 * the returned config and records the login type. In every case it then passes the result code and
 * the reply as JSON text to the owner's callback.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import org.json.JSONObject;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.common.util.JsonUtils;

class MobileCodeLoginCallback implements LoginListener {

    final AccountManager owner;

    private final String loginName;

    MobileCodeLoginCallback(AccountManager owner, String name) {
        this.owner = owner;
        this.loginName = name;
    }

    @Override
    public void onResult(int result, Map orgMap) {
        JSONObject jsonObj = new JSONObject(orgMap);

        // 登录成功
        if (result == TKAPIConst.TK_RESULT_SUCCESS) {
            // 保存临时信息
            int accountType = JsonUtils.getInt(jsonObj, "accountType", -1000);
            // -1000 is stored when the reply lacks userId; accountType uses the same default.
            int accountId = JsonUtils.getInt(jsonObj, "userId", -1000);
            String accountName = JsonUtils.getString(jsonObj, "nickname", null);
            owner.saveTempInfo(accountType, accountId, accountName, loginName, "",
                    1);

            // 应用服务参数
            owner.applyLoginConfig(jsonObj);
            // 保存登录类型
            owner.putLoginType(jsonObj, 1);
        }
        // Also runs on failure, so the owner's callback hears every result.
        owner.callback.onLoginFinished(result, jsonObj.toString());
    }
}
