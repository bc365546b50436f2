/*
 * Turns the service's digital-sign reply into the listener's answer, giving the partner signature
 * on success or a resolved code on failure.
 */
package cn.valtenex.client;

import cn.jj.valtenex.client.listener.LoginListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Digital sign: success gives partnerDigitalSign.
 */
class DigitalSignCallback implements LoginListener{

    final PlatformClient client;
    private final LoginListener callback;

    DigitalSignCallback(PlatformClient client, LoginListener callback) {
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
            if (900 == retCode
                    && errCode == 0) {
                // getSignature is given "" as its fallback, so a successful answer always holds
                // the partnerDigitalSign key.
                ret.put("partnerDigitalSign", ResultCodeMapper.getSignature(result, ""));
            } else {
                // Failures resolve with resolveCode(errCode, 1), just as in AskUserTicketCallback,
                // rather than through a request-specific mapping.
                rc = ResultCodeMapper.resolveCode(errCode, 1);
                this.client.putInt(ret, errCode);
            }
            callback.onResult(rc, ret);
        }
    }
}
