/*
 * Extracts an SSO request token once notifyIfCode declines the code. On success the SRT value goes
 * under ssoReqToken. On failure the listener gets resolveCode(errCode, 1) and the map holds the
 * raw errCode. The shared client is not changed.
 */
package cn.valtenex.client;

import cn.jj.valtenex.client.listener.LoginListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class SsoTokenCallback implements LoginListener{

    final PlatformClient client;
    private final LoginListener callback;

    SsoTokenCallback(PlatformClient client, LoginListener callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResult(final int retCode, final Map params) {
        // Stops here when notifyIfCode returns true. Success requires retCode 900 and errCode 0.
        if(!this.client.notifyIfCode(retCode, callback)) {
            int rc = 0;
            Map<String, Object> ret = new HashMap<String, Object>();
            JSONObject result = ResultCodeMapper.parseNormalResult(params);
            int errCode = ResultCodeMapper.getResultCode(result, 1);
            if (900 == retCode
                    && errCode == 0) {
                // A missing SRT gives "" rather than null, and rc stays 0.
                ret.put("ssoReqToken", result.optString("SRT", ""));
            } else {
                // The failure map holds only the errCode written by putInt.
                rc = ResultCodeMapper.resolveCode(errCode, 1);
                this.client.putInt(ret, errCode);
            }
            callback.onResult(rc, ret);
        }
    }
}
