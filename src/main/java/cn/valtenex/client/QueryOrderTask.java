/*
 * Runs one order query against the joint platform service and blocks the calling thread while it
 * connects. run builds a binding from this app's package and the joint tag, waits for the
 * connection, then passes orderInfo to the remote service's asynchronous query with
 * QueryOrderCallback as the receiver. If connecting fails or the remote call throws, the listener
 * is told at once with a JSON string of AppPackage and AppOrder, and the binding is released here.
 * Otherwise the binding and the listener both pass to QueryOrderCallback.
 */
package cn.valtenex.client;

import android.content.Context;
import android.os.RemoteException;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.common.model.StringPair;
import cn.jj.common.util.JsonUtils;

class QueryOrderTask implements Runnable {

    private final Context context;
    private final String jointTag;
    private final String orderInfo;
    /**
     * run calls this listener directly only on the two failure paths; on success it is handed on
     * to QueryOrderCallback.
     */
    private final ResultListener callback;

    QueryOrderTask(Context context, String jointTag, String orderInfo, ResultListener callback) {
        this.context = context;
        this.jointTag = jointTag;
        this.orderInfo = orderInfo;
        this.callback = callback;
    }

    @Override
    public void run() {
        // 连接并绑定联运服务
        JointBinding binding = JointServiceHelper.newBinding(this.context.getPackageName(), this.jointTag);
        // The message is computed before connecting so both failure paths return the same package
        // and order fields. AppOrder defaults to empty.
        String appOrder = JsonUtils.getString(orderInfo, "AppOrder", "");
        String resultMsg = JsonUtils.entriesToString(
                StringPair.create("AppPackage", context.getPackageName()),
                StringPair.create("AppOrder", appOrder));
        // Blocks up to 5000 ms. A non-zero rc is returned to the listener as is, and
        // queryOrderAsync is never called.
        int rc = JointServiceHelper.connectWithTimeout(this.context, binding, 5000);
        if (rc != 0) {
            callback.onResult(rc, resultMsg);
            // The binding is released even though the connection never came up.
            JointServiceHelper.unbindJointService(this.context, binding);
        } else {
            try {
                // The request id differs from the pay tasks, and both extra slots are null.
                // QueryOrderCallback takes over the binding and unbinds after reporting.
                binding.remoteService.queryOrderAsync(
                        ClientParams.build(this.context, 225282),
                        orderInfo,//应用订单信息
                        null,
                        null,
                        new QueryOrderCallback(this, callback, this.context, binding));
            } catch (RemoteException e1) {
                // 调用联运平台服务的计费功能异常
                rc = 3;
                // rc 3 stands for a failed remote call. The listener is notified before the
                // binding is released.
                callback.onResult(rc, resultMsg);
                JointServiceHelper.unbindJointService(this.context, binding);
                e1.printStackTrace();
            }
        }
    }

}
