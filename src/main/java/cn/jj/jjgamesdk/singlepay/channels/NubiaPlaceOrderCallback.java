/*
 * Handles the reply to placing an order for a Nubia payment. On success it takes the PayInfo field
 * from the reply and passes it, with the original order info and activity, to the manager's
 * startNubiaPay. Otherwise it reports failure through the callback.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.StringUtils;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

class NubiaPlaceOrderCallback implements ResultListener {

    final TKOnlinePayManagerNubia manager;

    private final ITKChannelCallback callback;
    private final String orderInfo;
    private final Activity activity;

    NubiaPlaceOrderCallback(TKOnlinePayManagerNubia manager, ITKChannelCallback callback,
                            String orderInfo,
                            Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.orderInfo = orderInfo;
        this.activity = activity;
    }


    @Override
    public void onResult(int retCode, String resInfo) {
        // 300: order placed successfully
        if (300 == retCode) {
            // A missing PayInfo field yields the empty default, so a missing field and an empty
            // value both end in the check below.
            String payInfo = JsonUtils.getString(resInfo, "PayInfo", "");
            if (StringUtils.isEmpty(payInfo)) {
                Logger.error("TKOnlinePayManagerNubia", new String[]{"doPay placeOrder onActionFinish payInfo is empty!"});
                callback.onActionFinished(1, manager.getRcConfig("resInfo or payInfo is empty"));
                return;
            }
            manager.startNubiaPay(orderInfo, callback, payInfo, activity);
        } else {
            Logger.error("TKOnlinePayManagerNubia", new String[]{"doPay placeOrder onActionFinish dealPayOrderError"});
            // Any code other than 300 goes to the manager's onOrderError with code 1 and the raw
            // reply text.
            manager.onOrderError(1, resInfo, callback);
        }

    }

}
