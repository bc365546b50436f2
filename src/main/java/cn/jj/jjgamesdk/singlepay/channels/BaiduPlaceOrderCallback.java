/*
 * Handles the server's place-order reply for Baidu. On success it turns the PayInfo query string
 * into a key-value map and passes it to manager.invokePay, with the activity and pay type kept
 * from construction; otherwise it reports to the manager's payCallback.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.common.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

class BaiduPlaceOrderCallback implements ResultListener {
    private final Activity activity;
    private final int payType;
    final TKSinglePayManagerBaidu manager;

    BaiduPlaceOrderCallback(TKSinglePayManagerBaidu manager, Activity activity, int payType) {
        this.manager = manager;
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    public void onResult(int retCode, String retInfo) {
        // 300 means the order was placed. PayInfo is split as in FourFourNineNinePlaceOrderCallback,
        // so "a=1&b=" gives a=1 and b="". Other codes report 8 with no text.
        if (retCode == 300) {
            String payInfo = JsonUtils.getString(retInfo, "PayInfo", "");
            // An empty PayInfo splits into one empty entry, which stores key "" with value "".
            String[] propPair = payInfo.split("&");
            Map<String, String> orderInfo = new HashMap<String, String>();
            for (String prop : propPair) {
                // The limit of 2 keeps any further '=' inside the value, so "sign=ab==" gives key
                // sign and value "ab==".
                String[] pair = prop.split("=", 2);
                if (pair.length == 2) {
                    orderInfo.put(pair[0], pair[1]);
                } else {
                    orderInfo.put(pair[0], "");
                }
            }
            // When a key repeats, the later value overwrites the earlier one in the map.
            manager.invokePay(orderInfo, this.activity, this.payType);
        } else {
            manager.payCallback.onActionFinished(8, "");
        }
    }
}
