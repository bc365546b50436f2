/*
 * Receives the partner digital sign needed for Samsung login. When the sign is present, it starts
 * the Samsung login through the manager, with the sign as the login parameter and the stored
 * activity.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import java.util.Map;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.common.util.Logger;
import cn.jj.common.util.StringUtils;

class SamsungDigitalSignCallback implements LoginListener {

    final TKOnlinePayManagerSamsung manager;
    private final Activity activity;

    SamsungDigitalSignCallback(TKOnlinePayManagerSamsung manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onResult(int retCode, Map map) {
        Logger.error("TKOnlinePayManagerSamsung",
                new String[]{"getPartnerDigitalSign retCode:" + retCode + ", result:" + map});
        if (retCode == 0) {
            Object sign = map.get("partnerDigitalSign");
            // A null sign becomes the empty string, so a missing key and an empty value both take
            // the failure branch with code 1 and an empty message.
            String loginParam = sign == null ? "" : String.valueOf(sign);
            if (StringUtils.isEmpty(loginParam)) {
                Logger.error("TKOnlinePayManagerSamsung",
                        new String[]{"getPartnerDigitalSign success , but loginParam isEmpty!"});
                manager.statusListener.onChannelResult(1, "");
                return;
            }
            // Only a non-empty sign with return code 0 reaches startSamsungLogin.
            manager.startSamsungLogin(loginParam, activity);
        } else {
            Logger.error("TKOnlinePayManagerSamsung", new String[]{"getPartnerDigitalSign Failed!"});
            // Failure carries only the numeric return code, e.g. "-3", through getRcConfig. The
            // map is only logged.
            manager.statusListener.onChannelResult(1, manager.getRcConfig("" + retCode));
        }
    }
}
