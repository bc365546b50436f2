/*
 * Serializes the nickname-amendment response map to JSON text and reports it, with the result
 * code, to the owner's callback whatever the result.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import org.json.JSONObject;

import cn.jj.valtenex.client.listener.LoginListener;

class EmendNickNameCallback implements LoginListener {

    final AccountManager owner;

    EmendNickNameCallback(AccountManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int result, Map orgMap) {
        JSONObject jsonObj = new JSONObject(orgMap);

        owner.callback.onEmendNickNameFinished(result, jsonObj.toString());

    }
}
