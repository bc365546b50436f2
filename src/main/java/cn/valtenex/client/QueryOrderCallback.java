/*
 * Receives the order status string from the service, hands it to the caller's ResultListener and
 * then unbinds the service connection that QueryOrderTask opened.
 */
package cn.valtenex.client;

import android.content.Context;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.valtenex.service.ResultStub;

/**
 * Passes the queryOrderAsync result to the listener, then releases the binding from
 * QueryOrderTask.run. The listener is always called before the unbind.
 */
class QueryOrderCallback extends ResultStub{

    final QueryOrderTask parentTask;
    private final ResultListener callback;
    private final Context context;
    /**
     * The binding opened by QueryOrderTask.run, released in onResult once the answer is in.
     */
    private final JointBinding connection;

    QueryOrderCallback(
            QueryOrderTask parentTask, ResultListener callback, Context context,
            JointBinding connection
    ) {
        this.parentTask = parentTask;
        this.callback = callback;
        this.context = context;
        this.connection = connection;
    }

    @Override
    public void onResult(int rc, final String result) {
        // 调用回调函数，结束计费流程
        callback.onResult(rc, result);
        // 解除绑定服务
        JointServiceHelper.unbindJointService(context, connection);
    }

}
