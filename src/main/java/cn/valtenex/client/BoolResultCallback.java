package cn.valtenex.client;

import cn.jj.valtenex.client.listener.LoginListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Does not consult notifyIfCode and never reads params. rc is 0 for retCode 900 and 1 otherwise,
 * with an empty map.
 */
class BoolResultCallback implements LoginListener{

    final PlatformClient client;
    private final LoginListener callback;

    BoolResultCallback(PlatformClient client, LoginListener callback) {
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
