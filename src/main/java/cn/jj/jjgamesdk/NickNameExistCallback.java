/*
 * Forwards the nickname-existence query's result code to the owner's callback, ignoring any data
 * in the response map.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import cn.jj.valtenex.client.listener.LoginListener;

class NickNameExistCallback implements LoginListener {

    final AccountManager owner;

    NickNameExistCallback(AccountManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int result, Map orgMap) {
        owner.callback.onQueryNickNameExistFinished(result);
    }
}
