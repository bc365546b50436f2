/*
 * Turns a security-status response into a listener result, with mode choosing both the success
 * check and the error mapping. rc starts at 1. On retCode 900 with errCode 0, mode 1 needs both
 * status values and maps them into the map, while other modes succeed with an empty map. On
 * failure each mode maps errCode its own way, and the raw errCode is stored in the map.
 */
package cn.valtenex.client;

import cn.jj.valtenex.client.listener.LoginListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class SecurityStatusCallback implements LoginListener{

    final PlatformClient client;
    private final LoginListener callback;
    private final int mode;

    SecurityStatusCallback(PlatformClient client, LoginListener callback, int mode) {
        this.client = client;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void onResult(final int retCode, final Map params) {
        if(!this.client.notifyIfCode(retCode, this.callback)) {
            int rc = 1;
            Map<String, Object> ret = new HashMap<String, Object>();
            JSONObject result = ResultCodeMapper.parseNormalResult(params);
            int errCode = ResultCodeMapper.getResultCode(result, 1);
            // errCode -1 gives 3 and anything else gives 1; only modes outside 1 to 4 use it.
            int fallbackRc = errCode == -1 ? 3 : 1;
            if (900 == retCode
                    && errCode == 0) {
                if (this.mode == 1) {
                    // 9012 counts as unavailable: if either status equals it, rc stays 1 and the
                    // map stays empty.
                    int loginNameStatus = ResultCodeMapper.getLoginStatus(result, 9012);
                    int securityMobileStatus = ResultCodeMapper.getSmsStatus(result, 9012);
                    if (loginNameStatus != 9012
                            && securityMobileStatus != 9012) {
                        ret.put("loginNameStatus", ResultCodeMapper.mapToRealNameErrorCode(loginNameStatus));
                        ret.put("securityMobileStatus",ResultCodeMapper.mapToRealNameErrorCode(securityMobileStatus));
                        rc = 0;
                    }
                } else {
                    // Other modes need no fields, so they succeed with an empty map.
                    rc = 0;
                }
            } else {
                // For example, mode 2 gives 9017 whatever errCode is, mode 1 keeps 1, and mode 7
                // with errCode -1 gives 3.
                if (this.mode == 1) {
                    // 保持默认返回码
                } else if (this.mode == 3) {
                    rc = ResultCodeMapper.mapToPhoneErrorCode(errCode);
                } else if (this.mode == 2) {
                    rc = 9017;
                } else if (this.mode == 4) {
                    rc = ResultCodeMapper.mapToCardErrorCode(errCode);
                } else {
                    rc = fallbackRc;
                }
                // Every failing mode stores the raw errCode, including mode 1.
                this.client.putInt(ret, errCode);
            }

            callback.onResult(rc, ret);
        }
    }
}
