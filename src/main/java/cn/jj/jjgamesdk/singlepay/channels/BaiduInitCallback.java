/*
 * Forwards the Baidu SDK's init response to the manager's shared initCallback as code 0 or 1 with
 * a fixed message, taking the status from the response JSON.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import com.duoku.platform.single.callback.IDKSDKCallBack;

import org.json.JSONObject;

class BaiduInitCallback implements IDKSDKCallBack {
    final TKSinglePayManagerBaidu manager;

    BaiduInitCallback(TKSinglePayManagerBaidu manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Only 5001 reports init success. Other codes and parse failures report init failed.
            int statusCode = json.getInt("function_code");
            switch (statusCode) {
                case 5001:
                    manager.initCallback.onActionFinished(0, "init success");
                    break;

                default:
                    manager.initCallback.onActionFinished(1, "init failed");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A response that is not JSON or lacks function_code lands here, so initCallback still
            // gets an answer instead of being left waiting.
            manager.initCallback.onActionFinished(1, "init failed");
        }
    }
}
