/*
 * Translates the service's bind-mobile reply into a result code and map for the caller's
 * LoginListener. ResultCodeMapper parses the reply and maps any failure.
 */
package cn.valtenex.client;

import cn.jj.valtenex.client.listener.LoginListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the caller's listener together with the shared client, whose notifyIfCode and putInt it
 * relies on.
 */
class BindMobileCallback implements LoginListener{

    final PlatformClient client;
    private final LoginListener callback;

    BindMobileCallback(PlatformClient client, LoginListener callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResult(int retCode, Map params) {
        // Skipped entirely when notifyIfCode returns true. Success requires retCode 900 together
        // with errCode 0.
        if(!this.client.notifyIfCode(retCode, callback)) {
            Map<String, Object> ret = new HashMap<String, Object>();
            // The reply is parsed only after notifyIfCode has let it through, so a reply that
            // notifyIfCode takes is never read.
            JSONObject result = ResultCodeMapper.parseNormalResult(params);
            int errCode = ResultCodeMapper.getResultCode(result, 1);
            // rc is declared without a value, and both branches below assign it before it is
            // passed on.
            int rc;
            if (900 == retCode
                    && errCode == 0) {
                // Success returns an empty map. On failure the map holds the raw errCode while rc
                // holds the bind-mobile mapping.
                rc = 0;
            } else {
                rc = ResultCodeMapper.mapToBindMobileErrorCode(errCode);
                this.client.putInt(ret, errCode);
            }
            callback.onResult(rc, ret);
        }
    }
}
