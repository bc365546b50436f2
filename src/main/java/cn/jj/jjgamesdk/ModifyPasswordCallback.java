/*
 * Reports only the result code of a password change to the owner's callback; the response map is
 * discarded.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import cn.jj.valtenex.client.listener.LoginListener;

class ModifyPasswordCallback implements LoginListener {

    final AccountManager owner;

    ModifyPasswordCallback(AccountManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int result, Map orgMap) {
        owner.callback.onModifyPasswordFinished(result);
    }
}
