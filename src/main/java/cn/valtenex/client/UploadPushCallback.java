/*
 * Logs the retCode of the push-token upload and passes nothing further on.
 */
package cn.valtenex.client;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.common.util.Logger;

import java.util.Map;

/**
 * Answer to uploadPushToken: nobody waits for it, so it is only logged.
 */
class UploadPushCallback implements LoginListener{

    /**
     * The client argument is not kept.
     */
    UploadPushCallback(PlatformClient client) {
    }

    @Override
    public void onResult(final int retCode, final Map params) {
        Logger.debug(Logger.getCallerLocation("CommonCltUsr"), "uploadPushToken--retCode:" + retCode);
    }
}
