/*
 * One reply handler shared by the finance, wares and growth queries; the infoType and bindTypes
 * fixed at construction choose which asset map buildAssetMap makes from a successful reply.
 */
package cn.valtenex.client;

import cn.jj.valtenex.client.listener.LoginListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Finance, wares or grow info: success gives the asset map of the info type.
 */
class RealIdListCallback implements LoginListener{

    final PlatformClient client;
    private final LoginListener callback;
    private final int infoType;
    private final int[] bindTypes;

    RealIdListCallback(PlatformClient client, LoginListener callback, int infoType, int... bindTypes) {
        this.client = client;
        this.callback = callback;
        this.infoType = infoType;
        // The varargs array is stored as passed and is empty when no bind types are given.
        this.bindTypes = bindTypes;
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
                // The empty map made above is replaced, so only the keys from buildAssetMap reach
                // the listener.
                ret = ResultCodeMapper.buildAssetMap(infoType, result, bindTypes);
            } else {
                // A failure goes through resolveCode with 1 as its second argument, not through a
                // query-specific mapping.
                rc = ResultCodeMapper.resolveCode(errCode, 1);
                this.client.putInt(ret, errCode);
            }
            callback.onResult(rc, ret);
        }
    }
}
