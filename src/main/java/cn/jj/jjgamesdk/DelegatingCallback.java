/*
 * Passes each result and its raw, unconverted map straight to the wrapped listener, adding no
 * processing of its own, so the listener sees exactly what the client delivered.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import cn.jj.valtenex.client.listener.LoginListener;

class DelegatingCallback implements LoginListener {

    final AccountManager owner;

    private final LoginListener nextCallback;

    DelegatingCallback(AccountManager owner, LoginListener listener) {
        this.owner = owner;
        nextCallback = listener;
    }

    @Override
    public void onResult(int result, Map orgMap) {

        // 直接转发结果
        nextCallback.onResult(result, orgMap);
    }
}
