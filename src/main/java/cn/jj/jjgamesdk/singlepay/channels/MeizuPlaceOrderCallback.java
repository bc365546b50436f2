/*
 * Turns the Meizu order placement reply into a call to launchSinglePay. On 300 the PayInfo query
 * string is split into a map and passed on with the Activity and payMode held since construction.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.common.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Parses PayInfo the same way as the JinLi place-order callback, but failures go to the manager's
 * stored pay callback.
 */
class MeizuPlaceOrderCallback implements ResultListener {
    /**
     * Its payCallback field must already hold the pay's callback, because failures are reported
     * only there.
     */
    final TKSinglePayManagerMeizu manager;
    private final Activity activity;
    private final int payMode;

    MeizuPlaceOrderCallback(TKSinglePayManagerMeizu inManager, Activity inActivity, int inPayMode) {
        this.manager = inManager;
        this.activity = inActivity;
        this.payMode = inPayMode;
    }

    @Override
    public void onResult(int retCode, String retInfo) {
        if (retCode == 300) {
            // A missing PayInfo yields the single entry "" -> "", and the pay is still launched.
            String payInfo = JsonUtils.getString(retInfo, "PayInfo", "");
            String[] params = payInfo.split("&");
            Map<String, String> resultMap = new HashMap<String, String>();
            String[] tempParams;
            for (String param : params) {
                // A value keeps any "=" after the first; a piece without "=" keeps its key with an
                // empty value.
                tempParams = param.split("=", 2);
                if (tempParams.length == 2) {
                    // A repeated key keeps its last value.
                    resultMap.put(tempParams[0], tempParams[1]);
                } else {
                    resultMap.put(tempParams[0], "");
                }
            }
            manager.launchSinglePay(resultMap, activity, payMode);
        } else {
            // A failed order placement ends the pay with 8 and an empty message, not retInfo.
            manager.payCallback.onActionFinished(8, "");
        }
    }
}
