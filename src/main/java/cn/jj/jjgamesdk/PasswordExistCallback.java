/*
 * Passes the password-existence check's result code to the owner's callback; no response fields
 * are read.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import cn.jj.valtenex.client.listener.LoginListener;

class PasswordExistCallback implements LoginListener {

    final AccountManager owner;

    PasswordExistCallback(AccountManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int result, Map orgMap) {
        owner.callback.onIsPasswordExist(result);

    }
}
