/*
 * Wraps another LoginListener. On a successful login it records the account details and login type
 * 3 on the shared AccountManager, then forwards every result, success or not, to the wrapped
 * listener as a string map.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import org.json.JSONObject;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.common.util.JsonUtils;

class AccountLoginCallback implements LoginListener {

    final AccountManager owner;

    private final LoginListener nextCallback;

    AccountLoginCallback(AccountManager owner, LoginListener listener) {
        this.owner = owner;
        nextCallback = listener;
    }

    @Override
    public void onResult(int result, Map orgMap) {
        JSONObject jsonObj = new JSONObject(orgMap);

        // 登录成功,保存临时登录信息
        if (result == TKAPIConst.TK_RESULT_SUCCESS) {
            // Missing fields fall back to -1000 for the numbers and null for the nickname, and the
            // login name and secret are stored empty.
            int accountType = JsonUtils.getInt(jsonObj, "accountType", -1000);
            int accountId = JsonUtils.getInt(jsonObj, "userId", -1000);
            String accountName = JsonUtils.getString(jsonObj, "nickname", null);
            owner.saveTempInfo(accountType, accountId, accountName, "", "",
                    3);

            owner.applyLoginConfig(jsonObj);
            owner.putLoginType(jsonObj, 3);
        }
        Map<String, String> map = JsonUtils.toMap(jsonObj);
        nextCallback.onResult(result, map);
    }

}
