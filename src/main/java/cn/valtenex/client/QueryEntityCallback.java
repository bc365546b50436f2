/*
 * Turns the service's entity query reply into the listener's answer, using a mapping specific to
 * this request for failures.
 */
package cn.valtenex.client;

import cn.jj.valtenex.client.listener.LoginListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the shared client and the caller's listener, and answers only when notifyIfCode lets the
 * reply through.
 */
class QueryEntityCallback implements LoginListener{

    final PlatformClient client;
    private final LoginListener callback;

    QueryEntityCallback(PlatformClient client, LoginListener callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResult(final int retCode, final Map params) {
        // Exits when notifyIfCode returns true. Only retCode 900 with errCode 0 succeeds,
        // returning an empty map.
        if(!this.client.notifyIfCode(retCode, this.callback)) {
            int rc = 0;
            Map<String, Object> ret = new HashMap<String, Object>();
            JSONObject result = ResultCodeMapper.parseNormalResult(params);
            int errCode = ResultCodeMapper.getResultCode(result, 1);
            // For example, retCode 900 with errCode 3 fails: rc becomes
            // mapToQueryEntityErrorCode(3) and ret holds 3.
            if (900 == retCode
                    && errCode == 0) {
                rc = 0;
            } else {
                // Failure rc uses the query-entity mapping, while ret keeps the raw errCode.
                rc = ResultCodeMapper.mapToQueryEntityErrorCode(errCode);
                this.client.putInt(ret, errCode);
            }
            callback.onResult(rc, ret);
        }
    }
}
