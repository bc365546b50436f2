/*
 * Runs one generic request against the joint service on whichever thread executes it. It binds the
 * service with a 5000 ms connect timeout, turns actionType into a request id for ClientParams,
 * merges an optional JSON payload into the common parameters, and dispatches asynchronously. The
 * InvokeCallback it passes later reports the result and unbinds. On a failed connect or a
 * RemoteException, the task reports to the listener itself with an empty-string result map and
 * unbinds.
 */
package cn.valtenex.client;

import android.content.Context;
import android.os.RemoteException;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.valtenex.service.util.PayParamUtils;
import cn.jj.valtenex.service.util.TimeRecord;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.StringUtils;

class InvokeTask implements Runnable{

    private final Context context;
    private final String jointTag;
    private final LoginListener callback;
    private final int actionType;
    private final String payload;
    private final String apiName;
    private final String body;
    private final String mobileMsg;

    InvokeTask(
            Context context, String jointTag, LoginListener callback, int actionType,
            String payload, String apiName, String body, String mobileMsg
    ) {
        this.context = context;
        this.jointTag = jointTag;
        this.callback = callback;
        this.actionType = actionType;
        this.payload = payload;
        this.apiName = apiName;
        this.body = body;
        this.mobileMsg = mobileMsg;
    }

    @Override
    public void run() {
        // Records the InvokeStart and Attach marks; InvokeCallback merges them into StatResult for
        // actionType 65536.
        TimeRecord stat = new TimeRecord();
        stat.addMark("InvokeStart");
        // 连接并绑定联运服务
        JointBinding binding = JointServiceHelper.newBinding(context.getPackageName(), this.jointTag);
        // A nonzero rc is the connect error and goes to the listener unchanged.
        int rc = JointServiceHelper.connectWithTimeout(context, binding, 5000);
        if (rc != 0) {
            Logger.error(
                    Logger.getCallerLocation("CommonClient"),
                    new String[]{"---comclient----invoke--rc:" + rc});
            callback
                    .onResult(rc, PayParamUtils.toResultMap(""));
            // No InvokeCallback exists on this path, so the task releases the binding itself.
            JointServiceHelper.unbindJointService(context, binding);
        } else {
            stat.addMark("Attach");
            // 由于ActionType数据协议ID不一致, 此处需要进行转换
            int protoId = 0;
            // Maps the four known actionType values to request ids for ClientParams.build. Any
            // other actionType leaves protoId at 0 and is still sent. The raw actionType also goes
            // to dispatch.
            if (this.actionType == 32768) {
                protoId = 225288;
            } else if (this.actionType == 65536) {
                protoId = 225289;
            } else if (this.actionType == 8) {
                protoId = 225290;
            } else if (this.actionType == 16) {
                protoId = 225291;
            }
            try {
                // For example, actionType 65536 builds with id 225289, while dispatch still
                // receives 65536.
                String commObj = ClientParams.build(this.context, protoId);
                // With an empty payload, commObj stays as built. Otherwise the payload's fields
                // are merged into it.
                if (!StringUtils.isEmpty(this.payload)) {
                    commObj = JsonUtils.mergeJson(commObj, this.payload);
                }
                // Once dispatch returns, reporting the result and unbinding are left to
                // InvokeCallback.
                binding.remoteService.dispatch(
                        this.actionType,
                        commObj,
                        this.apiName,
                        this.body,
                        this.mobileMsg,
                        new InvokeCallback(this, actionType, stat, callback, this.context, binding));
            } catch (RemoteException e) {
                // rc is still 0 from the successful connect here, so the log shows rc:0.
                Logger.info(
                        Logger.getCallerLocation("CommonClient"),
                        "---comclient----invoke--rc:" + rc + "---e:" + e.toString());
                // 调用联运平台服务的计费功能异常
                rc = 3;

                // Code 3 marks a failed dispatch and comes with the same empty-string map as a
                // connect failure.
                callback
                        .onResult(
                                rc,
                                PayParamUtils.toResultMap(""));
                JointServiceHelper.unbindJointService(this.context, binding);
                // The trace is printed only after the listener has been called and the binding
                // released.
                e.printStackTrace();
            }
        }
    }
}
