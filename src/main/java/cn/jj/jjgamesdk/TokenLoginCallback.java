/*
 * Processes a token login reply before handing it to the next listener. Code 7003 is reported as
 * TK_RESULT_FAILED. On success the account is saved, its types are recorded, the service config is
 * applied, and the reply is replaced by the object from buildUserObject.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import org.json.JSONObject;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.common.util.JsonUtils;

class TokenLoginCallback implements LoginListener {

    final AccountManager owner;

    private final LoginListener nextCallback;

    TokenLoginCallback(AccountManager owner, LoginListener listener) {
        this.owner = owner;
        nextCallback = listener;
    }

    @Override
    public void onResult(int result, Map orgMap) {
        JSONObject jsonObj = new JSONObject(orgMap);
        // 接口层逻辑统一
        if (7003 == result) {
            result = TKAPIConst.TK_RESULT_FAILED;
        }

        if (result == TKAPIConst.TK_RESULT_SUCCESS) {
            // 保存临时信息
            int accountId = JsonUtils.getInt(jsonObj, "userId", -1000);
            String accountName = JsonUtils.getString(jsonObj, "nickname", null);
            owner.saveTempInfo(1, accountId, accountName, "", "",
                    3);

            // 记录帐号类型
            owner.putAccountAndLoginType(jsonObj, 1,
                    3);

            // Built from the raw reply before applyServiceConfig runs; the next listener gets this
            // object in place of the reply.
            JSONObject user = owner.buildUserObject(jsonObj);

            // 应用登录生效参数
            owner.applyServiceConfig(jsonObj, false);

            jsonObj = user;
        }

        // Whichever object is current, the raw reply or the user object, is turned back into a
        // string map for nextCallback.
        Map<String, String> map = JsonUtils.toMap(jsonObj);
        nextCallback.onResult(result, map);
    }

}
