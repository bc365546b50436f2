/*
 * Reports the outcome of upgrading an unregistered account. After notifyIfCode passes on the
 * retCode, the reply is parsed. A success hands the listener the userId, figureid and nickname
 * read from it, and a failure hands it the mapped code.
 */
package cn.valtenex.client;

import cn.jj.valtenex.client.listener.LoginListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The listener is called exactly once per onResult unless notifyIfCode returns true.
 */
class UpgradeUnregCallback implements LoginListener{

    final PlatformClient client;
    private final LoginListener callback;

    UpgradeUnregCallback(PlatformClient client, LoginListener callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResult(final int retCode, final Map params) {
        // Does nothing further when notifyIfCode returns true. Success needs retCode 900 and
        // errCode 0.
        if(!this.client.notifyIfCode(retCode, callback)) {
            int rc = 0;
            Map<String, Object> ret = new HashMap<String, Object>();
            // The reply is parsed before the success check because the failure path also needs
            // errCode from it.
            JSONObject result = ResultCodeMapper.parseNormalResult(params);
            int errCode = ResultCodeMapper.getResultCode(result, 1);
            if (900 == retCode
                    && errCode == 0) {
                // Defaults are userId 0, figureid -1000 and nickname null, so callers see an
                // absent field as these values. The key figureid is all lower case.
                ret.put("userId", ResultCodeMapper.getPlatformId(result, 0));
                ret.put("figureid", ResultCodeMapper.getFigureId(result, -1000));
                ret.put("nickname", ResultCodeMapper.getNicknameOr(result, null));
            } else {
                // Failure gives rc from the upgrade mapping, with the raw errCode in ret.
                rc = ResultCodeMapper.mapToUpgradeUnregErrorCode(errCode);
                this.client.putInt(ret, errCode);
            }
            callback.onResult(rc, ret);
        }
    }
}
