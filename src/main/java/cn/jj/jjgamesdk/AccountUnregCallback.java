/*
 * Reports the outcome of the account-unregistered query to the owner's callback, passing only the
 * result code and discarding the response map.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import cn.jj.valtenex.client.listener.LoginListener;

class AccountUnregCallback implements LoginListener {

    final AccountManager owner;

    AccountUnregCallback(AccountManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int result, Map orgMap) {
        owner.callback.onQueryAccountIsUnregFinished(result);
    }
}
