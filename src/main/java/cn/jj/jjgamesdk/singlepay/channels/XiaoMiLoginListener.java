/*
 * Handles the Xiaomi login outcome. On success it passes the account's uid and session id to
 * manager.loginToJJ; otherwise it may report a failure code to the channel listener.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;

class XiaoMiLoginListener implements OnLoginProcessListener {

    final TKSinglePayManagerXiaoMi manager;
    private final Activity activity;

    XiaoMiLoginListener(TKSinglePayManagerXiaoMi inManager, Activity inActivity) {
        this.manager = inManager;
        this.activity = inActivity;
    }

    @Override
    public void finishLoginProcess(int code, MiAccountInfo accInfo) {
        Logger.error("TKSinglePayManagerXiaoMi", new String[]{"milogin result code:" + code});
        if (accInfo == null) {
            Logger.error("TKSinglePayManagerXiaoMi", new String[]{"milogin result accInfo is null!"});
        } else {
            Logger.error("TKSinglePayManagerXiaoMi", new String[]{"milogin result accInfo:" + accInfo.toString()});
        }

        // result starts at 1 and changes only for -12, which becomes 6. Code 0 returns early after
        // loginToJJ, so nothing is reported from here on success.
        int result = 1;
        switch (code) {
            case 0:
                long uid = accInfo.getUid();
                String sessionId = accInfo.getSessionId();
                manager.loginToJJ(activity, uid, sessionId);
                return;
            case -12:
                result = 6;
                break;
        }
        // Code -18006 is never reported. Any other failure sends result with an RC pair holding
        // the raw code; for example, code -12 gives onChannelResult(6, RC pair with "-12").
        if (result != 0 && code != -18006) {
            manager.channelListener.onChannelResult(result, JsonUtils.pairToString("RC", "" + code));
        }
    }
}
