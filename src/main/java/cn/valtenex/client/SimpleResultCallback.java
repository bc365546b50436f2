package cn.valtenex.client;

import cn.jj.valtenex.client.listener.LoginListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Skips notifyIfCode and ignores params. retCode 900 becomes 0, anything else 1, always with an
 * empty map.
 */
class SimpleResultCallback implements LoginListener {

    final PlatformClient client;
    private final LoginListener callback;

    SimpleResultCallback(PlatformClient client, LoginListener callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResult(final int retCode, final Map params) {
        Map<String, Object> ret = new HashMap<String, Object>();
        int rc = (900 == retCode ?
                0 : 1);
        callback.onResult(rc, ret);
    }
}
