/*
 * Turns the reply to a mobile-login code request into the listener's answer. On success it also
 * stores the session token and version on the shared client for the later login step.
 */
package cn.valtenex.client;

import cn.jj.valtenex.client.listener.LoginListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Code for the mobile-code login: success keeps SCC and SAI as the client's session, which
 * mobileCodeLogin needs; a failure gives the SMS-code error.
 */
class McLoginCodeCallback implements LoginListener{

    final PlatformClient client;
    private final LoginListener callback;

    McLoginCodeCallback(PlatformClient client, LoginListener callback) {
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
                // optString with a null fallback stores null when SCC is absent, and the caller
                // then gets a null smsCheckCode as well.
                this.client.sessionToken = result.optString("SCC", null);
                // optInt gives 0 when SAI is missing or not a number.
                this.client.sessionVersion = result.optInt("SAI", 0);
                ret.put("smsCheckCode", this.client.sessionToken);
            } else {
                // A failure leaves sessionToken and sessionVersion as they were before this reply.
                rc = ResultCodeMapper.mapToMcLoginCodeErrorCode(errCode);
                this.client.putInt(ret, errCode);
            }
            callback.onResult(rc, ret);
        }
    }
}
