/*
 * Second step of a Sogou purchase. It receives the JJ place-order reply and, if the reply carries
 * pay data, hands it to the manager to launch the Sogou payment. The same order info, callback and
 * activity go along with it.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.StringUtils;

class SoGouPlaceOrderCallback implements ResultListener {
    final TKSinglePayManagerSoGou manager;
    private final ITKChannelCallback callback;
    private final String orderInfo;
    private final Activity activity;

    SoGouPlaceOrderCallback(TKSinglePayManagerSoGou inManager, ITKChannelCallback inCallback,
                            String inOrderInfo, Activity inActivity) {
        this.manager = inManager;
        this.callback = inCallback;
        this.orderInfo = inOrderInfo;
        this.activity = inActivity;
    }

    @Override
    public void onResult(int retCode, String retInfo) {
        Logger.error("TKSinglePayManagerSoGou", new String[]
                {"doPay placeOrder onActionFinish retCode:" + retCode + ", resInfo:" + retInfo});
        // Only 300 continues to payment. Any other code goes to manager.onOrderError with 1 and
        // the raw retInfo.
        if (retCode == 300) {
            Logger.error("TKSinglePayManagerSoGou",
                    new String[]{"doPay placeOrder onActionFinish PLACEORDER_RESULT_SUCCESS resInfo:" + retInfo});
            // PayInfo is read from the retInfo JSON with an empty default, so a missing key and an
            // empty value both fail the check below.
            String payInfo = JsonUtils.getString(retInfo, "PayInfo", "");
            Logger.error("TKSinglePayManagerSoGou",
                    new String[]{"doPay placeOrder onActionFinish payInfo:" + payInfo});
            if (StringUtils.isEmpty(payInfo)) {
                // The empty case reports 1 with the getRcConfig text for that key. It returns
                // before payWithResInfo, so no payment starts.
                callback.onActionFinished(1, manager.getRcConfig("resInfo or payInfo is empty"));
                return;
            }
            manager.payWithResInfo(orderInfo, callback, payInfo, activity);
        } else {
            Logger.error("TKSinglePayManagerSoGou", new String[]{"doPay placeOrder onActionFinish dealPayOrderError"});
            manager.onOrderError(1, retInfo, callback);
        }
    }
}
