/*
 * Handles the unregister response with the same structure as AuthUserCallback, but success needs
 * retCode 900 and errCode 0. On success the map is replaced by the account info from
 * buildAccountInfoMap, and userId is copied to the shared client. On failure the login error
 * mapping sets rc. After the listener returns, the time since startTime is logged under "UnReg"
 * when isBeyondLimit allows.
 */
package cn.valtenex.client;

import cn.jj.valtenex.client.listener.LoginListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class UnregisterCallback implements LoginListener{

    final PlatformClient client;
    private final LoginListener callback;
    private final long startTime;

    UnregisterCallback(PlatformClient client, LoginListener callback, long startTime) {
        this.client = client;
        this.callback = callback;
        this.startTime = startTime;
    }

    @Override
    public void onResult(final int retCode, final Map params) {
        // When notifyIfCode returns true nothing else runs here. Success needs both retCode 900
        // and errCode 0.
        if(!this.client.notifyIfCode(retCode, callback)) {
            int rc = 0;
            Map<String, Object> ret = new HashMap<String, Object>();
            JSONObject result = ResultCodeMapper.parseNormalResult(params);
            int errCode = ResultCodeMapper.getResultCode(result, 1);
            if (900 == retCode &&
                    errCode == 0) {
                // This replaces the empty map, so the listener receives the account-info map
                // itself.
                ret = ResultCodeMapper.buildAccountInfoMap(result,
                        0);
                this.client.userId=(Integer)ret.get("userId");
            } else {
                // The failure map is the fresh map holding only the raw errCode.
                rc = ResultCodeMapper.mapToLoginErrorCode(errCode);
                this.client.putInt(ret, errCode);
            }
            callback.onResult(rc, ret);

            // Measured after the listener call, so useTime includes the listener's work.
            long useTime = System.currentTimeMillis() - this.startTime;
            if(this.client.isBeyondLimit(result, (int)useTime)) {
                String statResult = (String)params.get("StatResult");
                this.client.logRequestStat("UnReg", useTime, rc, statResult);
            }
        }
    }
}
