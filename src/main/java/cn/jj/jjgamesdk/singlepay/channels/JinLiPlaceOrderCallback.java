/*
 * One instance carries a single JinLi pay from order placement to startPay. It keeps the order
 * text, callback, Activity and payMode given at construction and hands them on with the map parsed
 * from the reply's PayInfo.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.common.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles the order-placement reply. Code 300 goes on to the channel payment, and any other code
 * ends the pay with 8.
 */
class JinLiPlaceOrderCallback implements ResultListener {
    final TKSinglePayManagerJinLi manager;
    /**
     * Passed to startPay unchanged.
     */
    private final String orderInfo;
    private final ITKChannelCallback callback;
    private final Activity activity;
    /**
     * Passed to startPay as given.
     */
    private final int payMode;

    JinLiPlaceOrderCallback(TKSinglePayManagerJinLi inManager, String inOrderInfo, ITKChannelCallback inCallback,
                     Activity inActivity, int inPayMode) {
        this.manager = inManager;
        this.orderInfo = inOrderInfo;
        this.callback = inCallback;
        this.activity = inActivity;
        this.payMode = inPayMode;
    }

    @Override
    public void onResult(int retCode, String retInfo) {
        if (retCode == 300) {
            // A missing PayInfo still yields one map entry, "" -> "".
            String payInfo = JsonUtils.getString(retInfo, "PayInfo", "");
            // An empty piece between ampersands, as in "a=1&&b=2", becomes a "" key; split drops
            // trailing empty pieces.
            String[] params = payInfo.split("&");
            Map<String, String> resultMap = new HashMap<String, String>();
            String[] tempParams;
            for (String param : params) {
                // The value is all after the first "=", e.g. "a=b=c" stores a -> "b=c"; a piece
                // without "=" maps its key to "".
                tempParams = param.split("=", 2);
                if (tempParams.length == 2) {
                    // A repeated key keeps its last value.
                    resultMap.put(tempParams[0], tempParams[1]);
                } else {
                    resultMap.put(tempParams[0], "");
                }
            }
            manager.startPay(orderInfo, callback, resultMap, activity, payMode);
        } else {
            // On this path the reply text retInfo goes back to the caller unchanged.
            callback.onActionFinished(8, retInfo);
        }
    }
}
