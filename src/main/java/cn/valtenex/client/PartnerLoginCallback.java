/*
 * Turns the partner login reply into the listener's answer and records the logged-in userId on the
 * shared client.
 */
package cn.valtenex.client;

import cn.jj.valtenex.client.listener.LoginListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Partner login: retCode 900 with errCode 0 gives the account info (account type -1) and sets
 * the client's userId; a failure gives the partner-login code.
 */
class PartnerLoginCallback implements LoginListener{

    final PlatformClient client;
    private final LoginListener callback;

    PartnerLoginCallback(PlatformClient client, LoginListener callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResult(final int retCode, final Map params) {
        if(!this.client.notifyIfCode(retCode, this.callback)) {
            int rc = 0;
            Map<String, Object> ret = new HashMap<String, Object>();
            JSONObject result = ResultCodeMapper.parseNormalResult(params);
            int errCode = ResultCodeMapper.getResultCode(result, 1);
            if (900 == retCode
                    && errCode == 0) {
                // Account type -1 sets this apart from the password and mobile-code logins, which
                // build the map with 1.
                ret = ResultCodeMapper.buildAccountInfoMap(result, -1);
                this.client.userId = (Integer) ret.get("userId");
            } else {
                // Partner failures use their own mapping, so the same errCode may give a different
                // rc here than in GeneralLoginCallback.
                rc = ResultCodeMapper.mapToPartnerLoginErrorCode(errCode);
                this.client.putInt(ret, errCode);
            }
            callback.onResult(rc, ret);
        }
    }
}
