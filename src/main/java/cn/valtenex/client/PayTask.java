/*
 * Starts a payment order through the joint service. It first builds a fallback result string from
 * the app package and the AppOrder taken from orderInfo. It then binds with a 5000 ms timeout and
 * calls createOrderAsync with request id 225281; PayTaskCallback later forwards the service's
 * answer and unbinds. If the connect fails or the call throws RemoteException, the fallback string
 * goes to the listener with the connect code or 3, and the task unbinds itself.
 */
package cn.valtenex.client;

import android.app.Activity;
import android.os.RemoteException;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.common.model.StringPair;
import cn.jj.common.util.JsonUtils;

/**
 * 支付任务
 * <p>
 * 包含了连接绑定服务、进行计费请求（构建其它参数等）、等待回调、处理回调的过程
 */
class PayTask implements Runnable{

    private final Activity activity;
    private final String jointTag;
    private final String orderInfo;
    private final ResultListener callback;
    private final String extraData;

    PayTask(
            Activity activity, String jointTag, String orderInfo,
            ResultListener callback, String extraData
    ) {
        this.activity = activity;
        this.jointTag = jointTag;
        this.orderInfo = orderInfo;
        this.callback = callback;
        this.extraData = extraData;
    }

    @Override
    public void run() {
        // 连接并绑定联运服务
        JointBinding binding = JointServiceHelper.newBinding(activity.getPackageName(), jointTag);
        // A missing AppOrder gives "", so resultMsg can still be built.
        String appOrder = JsonUtils.getString(orderInfo, "AppOrder", "");
        // Built before connecting, so both failure paths report the same package and order pair.
        String resultMsg = JsonUtils.entriesToString(
                StringPair.create("AppPackage", activity.getPackageName()),
                StringPair.create("AppOrder", appOrder));
        int rc = JointServiceHelper.connectWithTimeout(activity, binding, 5000);
        if (rc != 0) {
            callback.onResult(rc, resultMsg);
            JointServiceHelper.unbindJointService(activity, binding);
        } else {
            try {
                // extraData fills the third slot and the fourth is null, while PayWithExtraTask
                // sends appId and then extraData.
                binding.remoteService.createOrderAsync(
                        ClientParams.build(activity, 225281),
                        orderInfo,//应用订单信息
                        extraData,
                        null,
                        new PayTaskCallback(this, callback, activity, binding));
            } catch (RemoteException e1) {
                // 调用联运平台服务的计费功能异常
                rc = 3;
                // Code 3 marks a failed remote call rather than a failed connect.
                callback.onResult(rc, resultMsg);
                JointServiceHelper.unbindJointService(activity, binding);
                e1.printStackTrace();
            }
        }
    }
}
