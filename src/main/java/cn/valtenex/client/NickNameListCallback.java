/*
 * Converts a nickname-suggestion response into a listener map once notifyIfCode declines the code.
 * On success, the NICS value goes under nickNameList. On failure, the listener gets the
 * advise-nick error code, and the map holds the raw errCode stored through putInt.
 */
package cn.valtenex.client;

import cn.jj.valtenex.client.listener.LoginListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class NickNameListCallback implements LoginListener{

    final PlatformClient client;
    private final LoginListener callback;

    NickNameListCallback(PlatformClient client, LoginListener callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResult(final int retCode, final Map params) {
        // Returns early when notifyIfCode returns true. Success needs retCode 900 and errCode 0.
        if(!this.client.notifyIfCode(retCode, this.callback)) {
            int rc = 0;
            Map<String, Object> ret = new HashMap<String, Object>();
            JSONObject result = ResultCodeMapper.parseNormalResult(params);
            int errCode = ResultCodeMapper.getResultCode(result, 1);
            if (900 == retCode
                    && errCode == 0) {
                // rc is already 0; setting it again here changes nothing.
                rc = 0;
                // Without NICS, success still reports rc 0 with an empty map.
                if (result.has("NICS")) {
                    ret.put("nickNameList", result.opt("NICS"));
                }
            } else {
                // The advise-nick mapping sets rc, and ret holds the raw errCode.
                rc = ResultCodeMapper.mapToAdviseNickErrorCode(errCode);
                this.client.putInt(ret, errCode);
            }
            callback.onResult(rc, ret);
        }
    }
}
