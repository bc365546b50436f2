/*
 * Turns the result of a login request into the map the caller's listener expects, and stores the
 * user id on the shared PlatformClient. onResult lets client.notifyIfCode handle the code first
 * and does nothing more if it returns true. Otherwise it parses params, builds either a login map
 * or a mapped error code, and forwards it. After the listener returns, it logs timing statistics
 * when client.isBeyondLimit allows.
 */
package cn.valtenex.client;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.common.util.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class AuthUserCallback implements LoginListener{

    final PlatformClient client;
    private final LoginListener callback;
    private final long startTime;

    AuthUserCallback(PlatformClient client, LoginListener callback, long startTime) {
        this.client = client;
        this.callback = callback;
        this.startTime = startTime;
    }

    @Override
    public void onResult(int retCode, Map params) {

        // Nothing runs when notifyIfCode returns true.
        if(!this.client.notifyIfCode(retCode, this.callback)) {
            // rc stays 0 on success; only the failure branch changes it.
            int rc = 0;
            Map<String, Object> ret = new HashMap<String, Object>();
            JSONObject result = ResultCodeMapper.parseNormalResult(params);
            String confParams = "";
            if (params.containsKey("AppPayConf")) {
                confParams = (String) params.get("AppPayConf");
            }
            // Success depends on retCode 200 alone, and errCode is read only on failure.
            if (200 == retCode) {
                ret = ResultCodeMapper.buildLoginResultMap(result);
                ret.put("payConf", confParams);
                this.client.userId=(Integer)ret.get("userId");
            } else {
                int errCode = ResultCodeMapper.getResultCode(result, 1);
                rc = ResultCodeMapper.mapToAuthUserErrorCode(errCode);
                this.client.putInt(ret, rc);
                Logger.debug(Logger.getCallerLocation("CommonCltUsr"),
                        "authUser---onActionFinish--retCode:"+retCode+", result:"+params.toString());
            }
            callback.onResult(rc, ret);

            // Time is measured after the listener returns, so useTime includes the listener's own
            // work.
            long currTime = System.currentTimeMillis();
            long useTime = currTime - this.startTime;

            // isBeyondLimit gets useTime narrowed to int, while logRequestStat gets the full long.
            if(this.client.isBeyondLimit(result, (int)useTime)) {
                String statResult = (String)params.get("StatResult");
                this.client.logRequestStat("SSO", useTime, rc, statResult);
            }
        }
    }
}
