/*
 * Finishes a PayTask by passing the service's result code and string to the caller's listener,
 * then unbinding the connection the task opened.
 */
package cn.valtenex.client;

import android.app.Activity;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.valtenex.service.ResultStub;

class PayTaskCallback extends ResultStub{

    /**
     * Held as a reference to the task; this class never reads it.
     */
    final PayTask parentTask;
    private final ResultListener callback;
    private final Activity activity;
    private final JointBinding connection;

    PayTaskCallback(
            PayTask parentTask, ResultListener callback, Activity activity,
            JointBinding connection
    ) {
        this.parentTask = parentTask;
        this.callback = callback;
        this.activity = activity;
        this.connection = connection;
    }

    /**
     * The listener runs first, so the connection stays bound until it returns.
     */
    @Override
    public void onResult(int rc, final String result) {
        // 调用回调函数，结束计费流程
        callback.onResult(rc, result);
        // 解除绑定服务
        JointServiceHelper.unbindJointService(activity, connection);
    }

}
