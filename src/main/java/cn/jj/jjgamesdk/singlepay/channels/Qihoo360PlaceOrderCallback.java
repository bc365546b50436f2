/*
 * Continues the 360 pay flow after the server order call. Result 300 means the order was placed.
 * Its PayInfo, an &-joined list of key=value pairs, is split into a map, which goes with the
 * callback, activity and pay type to invokePay. Any other code reports 8 to the callback.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import java.util.HashMap;
import java.util.Map;

class Qihoo360PlaceOrderCallback implements ResultListener {
    final TKSinglePayManager360 manager;
    private final Activity activity;
    private final int payType;
    private final ITKChannelCallback callback;

    Qihoo360PlaceOrderCallback(TKSinglePayManager360 manager, ITKChannelCallback callback, Activity activity, int payType) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    public void onResult(int retCode, String resInfo) {
        if(retCode != 300) {
            //jj下单失败
            this.callback.onActionFinished(8, "jj下单失败");
        }else{
            Logger.error("paydebug","resInfo:" + resInfo);
            // A missing PayInfo gives an empty string, which still reaches invokePay as a
            // one-entry map.
            String payInfo = JsonUtils.getString(resInfo, "PayInfo", "");
            Logger.error("paydebug","payInfo:" + payInfo);
            String[] info = payInfo.split("&");
            // When a key appears twice, the later pair wins because each put overwrites the
            // earlier value, so "a=1&a=2" gives a -> "2".
            Map<String, String> params = new HashMap<String, String>();
            for(String param : info){
                String[] kv = param.split("=", 2);
                // The value is all after the first "=", and a pair without "=" keeps its key with
                // an empty value. For example, "a=b=c" gives a -> "b=c", "x=" gives x -> "", and an
                // empty PayInfo gives "" -> "".
                if(kv.length == 2){
                    params.put(kv[0], kv[1]);
                }else{
                    params.put(kv[0], "");
                }
            }

            this.manager.invokePay(this.callback,params,this.activity,payType);
        }
    }
}
