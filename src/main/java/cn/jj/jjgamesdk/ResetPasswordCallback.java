/*
 * Forwards only the password-reset result code to the owner's callback; the response map is not
 * read.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import cn.jj.valtenex.client.listener.LoginListener;

class ResetPasswordCallback implements LoginListener {

    final AccountManager owner;

    ResetPasswordCallback(AccountManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int result, Map orgMap) {
        owner.callback.onResetPasswordFinished(result);
    }
}
