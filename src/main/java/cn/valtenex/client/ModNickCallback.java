/*
 * Turns the service's nickname-change reply into the listener's answer, using the same failure
 * mapping as CheckModNickCallback.
 */
package cn.valtenex.client;

import cn.jj.valtenex.client.listener.LoginListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Nickname change: success gives 0 with an empty map; a failure gives the nickname code.
 */
class ModNickCallback implements LoginListener{

    final PlatformClient client;
    private final LoginListener callback;

    ModNickCallback(PlatformClient client, LoginListener callback) {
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
            // For example, retCode 900 with errCode 0 reports 0, while retCode 500 with errCode 0
            // reports mapToModNickErrorCode(0).
            if (900 == retCode
                    && errCode == 0) {
                rc = 0;
            } else {
                rc = ResultCodeMapper.mapToModNickErrorCode(errCode);
                // putInt adds the raw errCode, so failure is the only case where ret is non-empty.
                this.client.putInt(ret, errCode);
            }
            callback.onResult(rc, ret);
        }
    }
}
