/*
 * Handles the platform reply to an Oppo single-pay order. It takes JJOrder and PayInfo from a 300
 * reply and passes them to startPay with the order text, callback and Activity held since
 * construction.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.StringUtils;

/**
 * Handles the order-placement reply. On code 300, JJOrder and PayInfo must both be present before
 * the channel pay starts.
 */
class OppoSinglePlaceOrderCallback implements ResultListener {
    final TKSinglePayManagerOppo manager;
    private final ITKChannelCallback callback;
    private final String orderInfo;
    private final Activity activity;

    OppoSinglePlaceOrderCallback(TKSinglePayManagerOppo inManager, ITKChannelCallback inCallback,
                    String inOrderInfo, Activity inActivity) {
        this.manager = inManager;
        this.callback = inCallback;
        this.orderInfo = inOrderInfo;
        this.activity = inActivity;
    }

    @Override
    public void onResult(int retCode, String retInfo) {
        if (retCode == 300) {
            // A reply lacking JJOrder fails on that field first, so PayInfo is not read.
            String jjOrder = JsonUtils.getString(retInfo, "JJOrder", "");
            // A missing value ends the pay with 4 and a message naming the field.
            if (StringUtils.isEmpty(jjOrder)) {
                callback.onActionFinished(4, "get jjOrder error");
                return;
            }
            // Nothing checks that PayInfo is a URL; any non-empty text is passed to startPay.
            String payInfoUrl = JsonUtils.getString(retInfo, "PayInfo", "");
            if (StringUtils.isEmpty(payInfoUrl)) {
                callback.onActionFinished(4, "get payInfoUrl error");
                return;
            } else {
                // Reached only when both values are non-empty; orderInfo is the text given at
                // construction.
                manager.startPay(orderInfo, callback, jjOrder, payInfoUrl, activity);
            }
        } else {
            // Other codes go to the manager's order error handling with code 1.
            manager.onOrderError(1, retInfo, callback);
        }
    }
}
