/*
 * Posts token request parameters to the channel manager's OAuth URL on a worker thread and returns
 * the outcome to the caller's Handler as message 1000. SinglePayManagerBase.requestToken builds
 * the form body and starts this thread, and OnlinePayMessageHandler routes message 1000 to the
 * manager's handleSsoTokenResult.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.os.Handler;
import android.os.Message;

import cn.jj.common.util.HttpUtils;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.model.Holder;
import cn.jj.jjgamesdk.channelpay.ChannelManager;

/**请求服务端获取token*/
class RequestTokenThread extends Thread {
    private final String requestParam;
    private final Handler handler;
    final SinglePayManagerBase manager;

    RequestTokenThread(SinglePayManagerBase manager, String param, Handler handler) {
        this.manager = manager;
        this.requestParam = param;
        this.handler = handler;
    }

    @Override
    public void run() {
        super.run();
        Holder<byte[]> result = new Holder<byte[]>();

        // 获取OAuth链接
        Logger.error("TKSinglePayManagerAbstract", "genRequestTokenParam  doPost url:" + ChannelManager.getInstance().getOauthUrl());
        // postForm returns only after the post finishes, writing the response bytes into result
        // when it succeeds.
        boolean isSuccess = HttpUtils.postForm(ChannelManager.getInstance().getOauthUrl(), this.requestParam, result);
        Logger.error("TKSinglePayManagerAbstract", "genRequestTokenParam  doPost ret:" + isSuccess);
        // obtainMessage binds the message to this handler, so sendMessage delivers it on the
        // handler's thread rather than on this worker thread.
        Message msg = this.handler.obtainMessage(1000);
        if (isSuccess) {
            // The body is decoded with the platform default charset. Status and msg are read only
            // for the log; the full body is handed on.
            String resultBuf = new String(result.getValue());
            String status = JsonUtils.getString(resultBuf, "status", "-1");
            String msgText = JsonUtils.getString(resultBuf, "msg", "");
            Logger.error("TKSinglePayManagerAbstract", "getRequestTokenFormWeb post result status:" + status
                     + ", msg:" + msgText );
            // arg1 1 means only that the HTTP post succeeded, whatever the JSON status says; the
            // receiver must parse obj itself.
            msg.arg1 = 1;
            msg.obj = resultBuf;

        } else {
            // On failure obj stays null, so a receiver must check arg1 before reading obj.
            msg.arg1 = 2;
        }

        this.handler.sendMessage(msg);
    }
}
