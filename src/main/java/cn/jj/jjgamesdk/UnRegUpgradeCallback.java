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

    private final String loginName;

    private final String loginSecret;

    UnRegUpgradeCallback(AccountManager owner, String loginName, String loginSecret) {

        this.owner = owner;
        this.loginName = loginName;
        this.loginSecret = loginSecret;
    }

    @Override
    public void onResult(int result, Map orgMap) {
        JSONObject jsonObj = new JSONObject(orgMap);

        // 登录成功
        if (result == TKAPIConst.TK_RESULT_SUCCESS) {
            String saveSecret = owner.client.encryptString(loginName);
            // 保存临时信息
            int accountId = JsonUtils.getInt(jsonObj, "userId", -1000);
            String accountName = JsonUtils.getString(jsonObj, "nickname", null);
            owner.saveTempInfo(1, accountId, accountName, loginSecret,
                    saveSecret, 2);
        }

        owner.callback.onUnRegUpgradeFinished(result);
    }
}
