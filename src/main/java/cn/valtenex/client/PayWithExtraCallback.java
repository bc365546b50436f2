/*
 * Finishes a PayWithExtraTask: the service's code and result string reach the caller's listener
 * first, and the task's joint-service connection is unbound afterwards.
 */
package cn.valtenex.client;

import android.app.Activity;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.valtenex.service.ResultStub;

class PayWithExtraCallback extends ResultStub {
    /**
     * Held as a reference to the originating task; this class never reads it.
     */
    final PayWithExtraTask parentTask;

    private final ResultListener callback;
    private final Activity activity;
    private final JointBinding connection;

    PayWithExtraCallback(
            PayWithExtraTask parentTask, ResultListener callback, Activity activity,
            JointBinding connection
    ) {
        this.parentTask = parentTask;
        this.callback = callback;
        this.activity = activity;
        this.connection = connection;
    }

    /**
     * The order is fixed: the listener runs, then the connection is released.
     */
    @Override
    public void onResult(int rc, final String result) {
        // 调用回调函数，结束计费流程
        callback.onResult(rc, result);
        // 解除绑定服务
        JointServiceHelper.unbindJointService(activity, connection);
    }

}
