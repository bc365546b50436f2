/*
 * Sends the phone-number query result and its response, serialized as JSON, to the same owner
 * callback method that PhoneNumQueryCallback uses.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import org.json.JSONObject;

import cn.jj.valtenex.client.listener.LoginListener;

class PhoneNumQueryResultCallback implements LoginListener {

    final AccountManager owner;

    PhoneNumQueryResultCallback(AccountManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int result, Map orgMap) {
        JSONObject jsonObj = new JSONObject(orgMap);

        owner.callback.onQueryPhoneNumFinished(result, jsonObj.toString());

    }
}
