/*
 * Turns the service's password-change reply into the listener's answer. notifyIfCode screens the
 * reply first, and ResultCodeMapper parses it and maps failures.
 */
package cn.valtenex.client;

import cn.jj.valtenex.client.listener.LoginListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the shared client and the caller's listener, and keeps no state of its own between
 * replies.
 */
class ModPasswdCallback implements LoginListener{

    final PlatformClient client;
    private final LoginListener callback;

    ModPasswdCallback(PlatformClient client, LoginListener callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResult(final int retCode, final Map params) {
        // Stops when notifyIfCode returns true. Success, meaning retCode 900 and errCode 0,
        // reports 0 with an empty map.
        if(!this.client.notifyIfCode(retCode, this.callback)) {
            int rc = 0;
            Map<String, Object> ret = new HashMap<String, Object>();
            JSONObject result = ResultCodeMapper.parseNormalResult(params);
            int errCode = ResultCodeMapper.getResultCode(result, 1);
            // A retCode other than 900 fails even with errCode 0. For example, retCode 500 and
            // errCode 0 give mapToModPasswdErrorCode(0).
            if (900 == retCode
                    && errCode == 0) {
                rc = 0;
            } else {
                // Failure rc comes from the mod-password mapping, and the raw errCode is put in ret.
                rc = ResultCodeMapper.mapToModPasswdErrorCode(errCode);
                this.client.putInt(ret, errCode);
            }
            callback.onResult(rc, ret);
        }
    }
}
