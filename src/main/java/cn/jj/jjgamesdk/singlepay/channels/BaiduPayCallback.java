/*
 * Maps the Baidu SDK's pay response, by its function_status_code, onto the manager's payCallback:
 * 0 with the order id on success, 1 on failure and 5 when the player cancels.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import com.duoku.platform.single.callback.IDKSDKCallBack;

import org.json.JSONObject;

class BaiduPayCallback implements IDKSDKCallBack {
    final TKSinglePayManagerBaidu manager;

    BaiduPayCallback(TKSinglePayManagerBaidu manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            int statusCode = json.getInt("function_status_code");
            switch (statusCode) {
                case 3010:
                    String orderId = null;
                    // Without bd_order_id the text reads "支付成功:null", because string concatenation
                    // prints a null reference as null.
                    if (json.has("bd_order_id")) {
                        orderId = json.getString("bd_order_id");
                    }
                    manager.payCallback.onActionFinished(0, "支付成功:" + orderId);
                    break;

                case 3011:
                case 3013:
                    manager.payCallback.onActionFinished(1, "支付失败");
                    break;

                case 3012:
                case 3014:
                    manager.payCallback.onActionFinished(5, "玩家取消支付");
                    break;

                // 3015 sends nothing, so payCallback gets no answer for that response.
                case 3015:
                    break;
                default:
                    manager.payCallback.onActionFinished(1, "支付失败");
                    break;
            }
        } catch (Exception e) {
            // A parse failure or a missing status only prints the trace; payCallback is not called
            // on this path.
            e.printStackTrace();
        }
    }
}
