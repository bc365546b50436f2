/*
 * Finishes upgrading an unregistered account. On success it encrypts the constructor's password
 * through the client and saves it, with the login name and returned account fields, as temporary
 * info with account type 1 and login type 2. The callback receives only the result code.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import org.json.JSONObject;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.common.util.JsonUtils;

/**
 * 将游客升级成实名回调处理
 */
class UnRegUpgradeCallback implements LoginListener {

    final AccountManager owner;

    private final String password;

    private final String loginName;

    /**
     * The password comes before loginName here, the reverse of PasswordLoginCallback's
     * name-then-secret order.
     */
    UnRegUpgradeCallback(AccountManager owner, String password, String loginName) {

        this.owner = owner;
        this.password = password;
        this.loginName = loginName;
    }

    @Override
    public void onResult(int result, Map orgMap) {
        JSONObject jsonObj = new JSONObject(orgMap);

        // 登录成功
        if (result == TKAPIConst.TK_RESULT_SUCCESS) {
            // The secret is stored only in the form that encryptString returns.
            String saveSecret = owner.client.encryptString(password);
            // 保存临时信息
            int accountId = JsonUtils.getInt(jsonObj, "userId", -1000);
            String accountName = JsonUtils.getString(jsonObj, "nickname", null);
            owner.saveTempInfo(1, accountId, accountName, loginName,
                    saveSecret, 2);
        }

        owner.callback.onUnRegUpgradeFinished(result);
    }
}
