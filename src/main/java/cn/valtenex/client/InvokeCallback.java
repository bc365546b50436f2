/*
 * Receives the remote service's map result for a dispatch made by InvokeTask, forwards it to the
 * caller's listener, and then unbinds the service connection. For actionType 65536 it first
 * appends the task's local timing marks to the service's StatResult record and adds an InvokeEnd
 * mark, so the listener sees one combined record.
 */
package cn.valtenex.client;

import android.content.Context;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.valtenex.service.MapResultStub;
import cn.jj.valtenex.service.util.TimeRecord;

import java.util.Map;

class InvokeCallback extends MapResultStub{

    /**
     * Keeps the task that created this callback; nothing here reads it.
     */
    final InvokeTask parentTask;
    private final int actionType;
    private final TimeRecord stat;
    private final LoginListener callback;
    private final Context context;
    private final JointBinding connection;

    InvokeCallback(
            InvokeTask parentTask, int actionType, TimeRecord stat,
            LoginListener callback, Context context, JointBinding connection
    ) {
        this.parentTask = parentTask;
        this.actionType = actionType;
        this.stat = stat;
        this.callback = callback;
        this.context = context;
        this.connection = connection;
    }

    @Override
    public void onResult(int rc, final Map result) {
        // 调用回调函数，结束计费流程
        if (actionType == 65536) {
            if (result.containsKey("StatResult")) {
                TimeRecord statTmp = TimeRecord.fromString((String) result.get("StatResult"));
                statTmp.appendRecords(
                        this.stat,
                        false);
                statTmp.addMark("InvokeEnd");
                // This overwrites the entry in the same map the listener receives. If StatResult
                // is absent, the map passes through unchanged.
                result.put(
                        "StatResult",
                        statTmp.toString());
            }
        }
        // The listener runs before the unbind below, so the connection is still bound while it
        // runs.
        callback.onResult(
                rc,
                result);
        // 解除绑定服务
        JointServiceHelper.unbindJointService(context, connection);

    }

}
