/*
 * Handles the SMS-check-code response once notifyIfCode declines the code. On success it stores
 * the SCC string and SAI number on the shared client and returns the code as smsCheckCode. On
 * failure it reports resolveCode(errCode, 4001) and stores the raw errCode.
 */
package cn.valtenex.client;

import cn.jj.valtenex.client.listener.LoginListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class SmsCodeCallback implements LoginListener{

    final PlatformClient client;
    private final LoginListener callback;

    SmsCodeCallback(PlatformClient client, LoginListener callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResult(final int retCode, final Map params) {
        // Nothing more happens when notifyIfCode returns true. Success requires retCode 900 and
        // errCode 0.
        if(!this.client.notifyIfCode(retCode, this.callback)) {
            int rc = 0;
            Map<String, Object> ret = new HashMap<String, Object>();
            JSONObject result = ResultCodeMapper.parseNormalResult(params);
            int errCode = ResultCodeMapper.getResultCode(result, 1);
            if (900 == retCode
                    && errCode == 0) {
                // These overwrite the client's earlier values. A missing SCC sets sessionToken and
                // smsCheckCode to null, and a missing SAI sets sessionVersion to 0.
                this.client.sessionToken = result.optString("SCC", null);
                this.client.sessionVersion = result.optInt("SAI", 0);
                ret.put("smsCheckCode", this.client.sessionToken);
            } else {
                // The second argument is 4001 here, where SsoTokenCallback passes 1.
                rc = ResultCodeMapper.resolveCode(errCode, 4001);
                this.client.putInt(ret, errCode);
            }
            this.callback.onResult(rc, ret);
        }
    }
}
