/*
 * Reports a registration result and its JSON response to the owner's callback; unlike the login
 * callbacks, it saves no temporary info on success.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import org.json.JSONObject;

import cn.jj.valtenex.client.listener.LoginListener;

class RegCallback implements LoginListener {

    final AccountManager owner;

    RegCallback(AccountManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int result, Map orgMap) {
        JSONObject jsonObj = new JSONObject(orgMap);
        // 直接通知前端
        owner.callback.onRegFinished(result, jsonObj.toString());
    }
}
