/*
 * Starts a payment order like PayTask but also sends an appId. It builds a fallback result string
 * with the app package and the order's AppOrder, binds the joint service with a 5000 ms timeout,
 * and calls createOrderAsync with request id 225281. PayWithExtraCallback forwards the
 * asynchronous answer and unbinds. A failed connect or a RemoteException instead sends the
 * fallback string to the listener with the connect code or 3, and the task unbinds itself.
 */
package cn.valtenex.client;

import android.app.Activity;
import android.os.RemoteException;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.common.model.StringPair;
import cn.jj.common.util.JsonUtils;

class PayWithExtraTask implements Runnable{

    private final Activity activity;
    private final String jointTag;
    private final String orderInfo;
    private final ResultListener callback;
    private final String appId;
    private final String extraData;

    PayWithExtraTask(
            Activity activity, String jointTag, String orderInfo,
            ResultListener callback, String appId, String extraData
    ) {
        this.activity = activity;
        this.jointTag = jointTag;
        this.orderInfo = orderInfo;
        this.callback = callback;
        this.appId = appId;
        this.extraData = extraData;
    }

    @Override
    public void run() {
        // 连接并绑定联运服务
        JointBinding binding = JointServiceHelper.newBinding(activity.getPackageName(), jointTag);
        // A missing AppOrder becomes "", so the fallback string is still produced.
        String appOrder = JsonUtils.getString(orderInfo, "AppOrder", "");
        // Prepared before connecting because both failure branches report it.
        String resultMsg = JsonUtils.entriesToString(
                StringPair.create("AppPackage", activity.getPackageName()),
                StringPair.create("AppOrder", appOrder));
        int rc = JointServiceHelper.connectWithTimeout(activity, binding, 5000);
        if (rc != 0) {
            callback.onResult(rc, resultMsg);
            JointServiceHelper.unbindJointService(activity, binding);
        } else {
            try {
                // Argument order is order info, appId, then extraData, one slot later than in
                // PayTask.
                binding.remoteService.createOrderAsync(
                        ClientParams.build(activity, 225281),
                        orderInfo,//应用订单信息
                        this.appId,
                        extraData,
                        new PayWithExtraCallback(this, callback, activity, binding));
            } catch (RemoteException e) {
                // 调用联运平台服务的计费功能异常
                rc = 3;
                // Code 3 distinguishes a failed remote call from connect errors.
                callback.onResult(rc, resultMsg);
                JointServiceHelper.unbindJointService(activity, binding);
                e.printStackTrace();
            }
        }
    }
}
