/*
 * Turns the 360 pay result JSON into a callback code by its error_code. 0 gives 0, -2 (in
 * progress) gives 6, -1 (cancel) gives 5, 4009911 and 4010201 (login needed) give 2, and 1 or any
 * other value gives 1. Text that is not JSON reports 1 with a parse-failure message.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.text.TextUtils;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONException;
import org.json.JSONObject;

class Qihoo360PayResultCallback implements IDispatcherCallback {
    final TKSinglePayManager360 manager;
    private final ITKChannelCallback callback;

    Qihoo360PayResultCallback(TKSinglePayManager360 manager, ITKChannelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }
    @Override
    public void onFinished(String data) {
        // Null or empty data is reported as 1.
        if (!TextUtils.isEmpty(data)) {
            // parseRetSuccess records whether the JSON parsed, because a failed parse leaves ret
            // at 0, which would otherwise read as success.
            boolean parseRetSuccess = true;
            int ret = 0;
            JSONObject json;
            try {
                json = new JSONObject(data);
                // optInt gives 0 when error_code is missing, so a JSON object without that key is
                // reported as success 0.
                ret = json.optInt("error_code");
            } catch (JSONException e) {
                parseRetSuccess = false;
                e.printStackTrace();
            }
            if (parseRetSuccess) {
                switch (ret) {
                    case 0:
                        callback.onActionFinished(0, "支付成功");
                        break;
                    case -2:
                        callback.onActionFinished(6, "支付进行中");
                        break;
                    case -1:
                        callback.onActionFinished(5, "支付取消");// 支付取消
                        break;
                    case 4009911:
                    case 4010201:
                        callback.onActionFinished(2, "需要登录 ");
                        break;
                    case 1:
                    default:
                        callback.onActionFinished(1, "支付失败");
                        break;
                }
            }
            else {
                callback.onActionFinished(1, "数据解析失败");
            }
        } else {
            callback.onActionFinished(1, "支付失败");
        }
    }
	
}
