/*
 * Turns the service's registration reply into the listener's answer, giving the new account's
 * userId and nickname on success.
 */
package cn.valtenex.client;

import cn.jj.valtenex.client.listener.LoginListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Uses the shared client for notifyIfCode and putInt, and answers the caller's listener exactly
 * once when the reply passes notifyIfCode.
 */
class GeneralRegCallback implements LoginListener{

    final PlatformClient client;
    private final LoginListener callback;

    GeneralRegCallback(PlatformClient client, LoginListener callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResult(final int retCode, final Map params) {
        // Returns nothing further when notifyIfCode returns true. Success needs retCode 900 and
        // errCode 0.
        if(!this.client.notifyIfCode(retCode, callback)) {
            int rc = 0;
            Map<String, Object> ret = new HashMap<String, Object>();
            JSONObject result = ResultCodeMapper.parseNormalResult(params);
            int errCode = ResultCodeMapper.getResultCode(result, 1);
            if (900 == retCode
                    && errCode == 0) {
                // userId falls back to 0, and nickname may be null.
                ret.put("userId", ResultCodeMapper.getPlatformId(result, 0));
                ret.put("nickname", ResultCodeMapper.getNicknameOr(result, null));
            } else {
                // On failure rc is the game-mapped code, while the raw errCode goes into the map.
                rc = ResultCodeMapper.mapToRegErrorCode(errCode);
                this.client.putInt(ret, errCode);
            }
            // On success ret holds exactly userId and nickname. On failure it holds only the
            // errCode entry.
            callback.onResult(rc, ret);
        }
    }
}
