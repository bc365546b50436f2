/*
 * Forwards the bound-mobile query reply, unchanged, to the shared client's handler.
 */
package cn.valtenex.client;

import cn.jj.valtenex.client.listener.LoginListener;

import java.util.Map;

/**
 * Bound-mobile query (by mobile or for the logged-in user): the answer is read by
 * PlatformClient.handleRealIdResult.
 */
class QueryBindMobileCallback implements LoginListener{

    final PlatformClient client;
    private final LoginListener callback;

    QueryBindMobileCallback(PlatformClient client, LoginListener callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResult(final int retCode, final Map params) {
        // There is no notifyIfCode check here. handleRealIdResult gets the raw retCode and params
        // along with the listener.
        this.client.handleRealIdResult(retCode, params, this.callback);
    }
}
