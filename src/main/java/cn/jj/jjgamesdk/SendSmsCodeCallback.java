/*
 * Reports only the result code of sending an SMS code, through the same owner callback method that
 * GetSmsCodeCallback uses.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import cn.jj.valtenex.client.listener.LoginListener;

class SendSmsCodeCallback implements LoginListener {

    final AccountManager owner;

    SendSmsCodeCallback(AccountManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int result, Map orgMap) {
        owner.callback.onGetSmsCodeFinished(result);
    }
}
