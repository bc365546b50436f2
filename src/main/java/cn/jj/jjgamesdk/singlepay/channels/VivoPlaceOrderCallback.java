package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.StringUtils;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

/**
 * Continues the pay flow after the server order call, carrying payParam and activity through to
 * startVivoPay.
 */
class VivoPlaceOrderCallback implements ResultListener {
    private final String payParam;
    private final Activity activity;
    final TKOnlinePayManagerVivo manager;
    private final ITKChannelCallback callback;

    VivoPlaceOrderCallback(TKOnlinePayManagerVivo manager, ITKChannelCallback callback, String payParam, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.payParam = payParam;
        this.activity = activity;
    }

    @Override
    public void onResult(int retCode, String resInfo) {
        Logger.error("TKOnlinePayManagerVivo", "doPay placeOrder onActionFinish retCode:" + retCode + ", resInfo:" + resInfo);
        // Only 300 counts as a placed order.
        if (retCode == 300) {
            Logger.error("TKOnlinePayManagerVivo", "doPay placeOrder onActionFinish PLACEORDER_RESULT_SUCCESS resInfo:" + resInfo);
            String payInfo = JsonUtils.getString(resInfo, "PayInfo", "");
            Logger.error("TKOnlinePayManagerVivo", "doPay placeOrder onActionFinish payInfo:" + payInfo);
            // A 300 result with a missing or empty PayInfo is still reported as 1, so startVivoPay
            // never receives an empty payInfo.
            if (StringUtils.isEmpty(payInfo)) {
                callback.onActionFinished(1, manager.getRcConfig("resInfo or payInfo is empty"));
            }
            else {
                manager.startVivoPay( payParam, callback, payInfo, activity);
            }
        }
        else {
            Logger.error("TKOnlinePayManagerVivo", "doPay placeOrder onActionFinish dealPayOrderError");
            // Every other code goes to onOrderError as 1, with the raw resInfo.
            manager.onOrderError(1, resInfo, callback);
        }
    }
			
}
