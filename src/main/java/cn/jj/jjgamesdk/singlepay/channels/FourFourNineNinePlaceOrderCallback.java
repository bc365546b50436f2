/*
 * Receives the platform's reply to a 4399 order placement. On success it turns the PayInfo query
 * string into a map for recharge; otherwise it sends the failure to onOrderError. Both paths use
 * the callback and Activity given at construction.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.common.util.JsonUtils;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Place order callback.
 */
class FourFourNineNinePlaceOrderCallback implements ResultListener {
    private final ITKChannelCallback callback;
    private final Activity activity;
    final TKSinglePayManager4399 manager;

    FourFourNineNinePlaceOrderCallback(TKSinglePayManager4399 manager, ITKChannelCallback callback, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onResult(int retCode, String result) {
        // Only 300 counts as a placed order; any other code goes to the manager's order-error path
        // with the raw result.
        if (retCode == 300) {
            // A reply without PayInfo gives "", which splits into one empty piece, so orderInfo
            // holds "" -> "" and recharge still runs.
            String payInfo = JsonUtils.getString(result, "PayInfo", "");
            // An empty piece between ampersands, as in "a=1&&b=2", becomes a "" key; split drops
            // trailing empty pieces.
            String[] propPair = payInfo.split("&");
            Map<String, String> orderInfo = new HashMap<String, String>();
            for (String prop : propPair) {
                // Splits PayInfo such as "a=1&b=&c=x=" into a=1, b="" and c="x=". A part with no
                // '=' is stored under its text with an empty value.
                String[] pair = prop.split("=", 2);
                if (pair.length == 2) {
                    // A repeated key keeps the last value seen.
                    orderInfo.put(pair[0], pair[1]);
                } else {
                    orderInfo.put(pair[0], "");
                }
            }
            manager.recharge(callback, orderInfo, activity);
        } else {
            manager.onOrderError(1, result, callback);
        }
    }
}
