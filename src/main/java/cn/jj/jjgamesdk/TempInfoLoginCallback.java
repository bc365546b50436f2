/*
 * Completes a login from saved temporary info. On success it reads the stored login and account
 * types back from preferences and applies them to the owner; the JSON response is always reported
 * afterwards.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import org.json.JSONObject;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.common.util.PrefsUtils;

class TempInfoLoginCallback implements LoginListener {

    final AccountManager owner;

    TempInfoLoginCallback(AccountManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int result, Map orgMap) {
        JSONObject jsonObj = new JSONObject(orgMap);

        // 登录成功
        if (result == TKAPIConst.TK_RESULT_SUCCESS) {
            // 读取保存的临时信息
            int loginType = PrefsUtils.getInt(owner.context, AccountManager.userDataName,
                    "user.extend.temp.info7", 1);

            // Only a stored login type of 1, which is also the default when none is saved, counts
            // as real; a stored type of 2, for example, applies the config as non-real.
            boolean isReal = 1 == loginType;
            owner.applyServiceConfig(jsonObj, isReal);

            int accountType = PrefsUtils.getInt(owner.context, AccountManager.userDataName,
                    "user.extend.temp.info6", -1000);

            owner.putAccountAndLoginType(jsonObj, accountType, loginType);
        }

        owner.callback.onLoginFinished(result, jsonObj.toString());
    }
}
