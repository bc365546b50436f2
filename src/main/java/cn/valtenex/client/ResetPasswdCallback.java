/*
 * Converts the platform's answer to a password reset into the SDK's result. notifyIfCode may deal
 * with the raw retCode itself. Otherwise the reply is parsed once and the listener gets exactly
 * one onResult, with either 0 and an empty map or the mapped failure code.
 */
package cn.valtenex.client;

import cn.jj.valtenex.client.listener.LoginListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the client for notifyIfCode and putInt, and the listener that receives the result.
 */
class ResetPasswdCallback implements LoginListener{

    final PlatformClient client;
    private final LoginListener callback;

    ResetPasswdCallback(PlatformClient client, LoginListener callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
	public void onResult(final int retCode, final Map params) {
        // Exits without reporting when notifyIfCode returns true. Only retCode 900 with errCode
        // 0 is success, and it returns an empty map.
        if(!this.client.notifyIfCode(retCode, callback)) {
            int rc = 0;
            Map<String, Object> ret = new HashMap<String, Object>();
            JSONObject result = ResultCodeMapper.parseNormalResult(params);
            int errCode = ResultCodeMapper.getResultCode(result, 1);
            if (900 == retCode
                    && errCode == 0) {
                rc = 0;
            } else {
                // The failure rc comes from the reset-password mapping, while ret carries the unmapped
                // errCode.
                rc = ResultCodeMapper.mapToResetPasswdErrorCode(errCode);
                this.client.putInt(ret, errCode);
            }
            this.callback.onResult(rc, ret);
        }
    }
}
