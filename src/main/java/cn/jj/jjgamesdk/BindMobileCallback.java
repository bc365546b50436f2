/*
 * Forwards only the result code of a mobile-binding request to the owner's callback; the response
 * map is ignored.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import cn.jj.valtenex.client.listener.LoginListener;

class BindMobileCallback implements LoginListener {

    final AccountManager owner;

    BindMobileCallback(AccountManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int result, Map orgMap) {
        owner.callback.onBindMobileFinished(result);
    }
}
