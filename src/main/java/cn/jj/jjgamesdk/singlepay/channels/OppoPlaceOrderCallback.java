package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.common.util.JsonUtils;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import java.util.HashMap;
import java.util.Map;

class OppoPlaceOrderCallback implements ResultListener {

    final TKOnlinePayManagerOppo manager;
    private final ITKChannelCallback callback;
    private final Activity activity;

    OppoPlaceOrderCallback(TKOnlinePayManagerOppo manager, ITKChannelCallback callback, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }


    @Override
    public void onResult(int retCode, String resInfo) {
        if (300 == retCode) {
            // An empty PayInfo still reaches doOppoPay, as a map with one empty key.
            String payInfo = JsonUtils.getString(resInfo, "PayInfo", "");
            // PayInfo is a "key=value&key=value" list
            String[] pairs = payInfo.split("&");
            Map data = new HashMap();
            for (String pair : pairs) {
                // The value is all after the first "=", e.g. "a=b=c" gives a -> "b=c"; pairs
                // without "=" keep their key with an empty value. A later duplicate key overwrites
                // an earlier one.
                String[] keyValue = pair.split("=", 2);
                if (keyValue.length == 2)
                    data.put(keyValue[0], keyValue[1]);
                else
                    data.put(keyValue[0], "");
            }
            manager.doOppoPay(callback, data, activity);
        } else {
            callback.onActionFinished(8, "jj下单失败");
        }
    }


}
