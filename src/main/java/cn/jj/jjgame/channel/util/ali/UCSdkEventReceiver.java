/*
 * Turns UC game SDK events into Messages posted to the Handler given at construction, so the owner
 * handles them on that Handler's thread. Each handler method is bound to an SDK event number by
 * @Subscribe. Each outcome pair shares one message what code and differs in arg1. Login results
 * also carry the session id or failure text in obj. The order-created and pay-exit events send
 * bare what codes.
 */
package cn.jj.jjgame.channel.util.ali;

import android.os.Handler;
import android.os.Message;

import cn.jj.common.util.Logger;
import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.open.OrderInfo;

// 消息 arg1：0 表示成功/确认，1 表示失败/取消
public class UCSdkEventReceiver extends SDKEventReceiver {

    private static final String TAG = "UCSdkEventReceiver";
    /**
     * Used by every event method without a null check, so the constructor must receive a live
     * Handler.
     */
    private Handler handler = null;

    public UCSdkEventReceiver(Handler handler) {
        this.handler = handler;
    }

    @Subscribe(event = 1)
    private void onInitSucc() {
        Logger.error(TAG, "init UCSDK success!");
        // obtainMessage(what, arg1, arg2) builds what 5 with arg1 0, the same what code that init
        // failure sends with arg1 1.
        Message msg = handler.obtainMessage(5, 0, 0);
        handler.sendMessage(msg);
    }

    @Subscribe(event = 2)
    private void onInitFailed(String err) {
        Logger.error(TAG, "init UCSDK Failed !");
        Message msg = handler.obtainMessage(5, 1, 0);
        handler.sendMessage(msg);
    }

    @Subscribe(event = 4)
    private void onLoginSucc(String sid) {
        Logger.error(TAG, "UC login success!");
        // Login success and failure share what 1; obj holds the session id here and the
        // description on failure.
        Message msg = handler.obtainMessage(1);
        msg.arg1 = 0;
        msg.obj = sid;
        handler.sendMessage(msg);
    }

    @Subscribe(event = 5)
    private void onLoginFailed(String desc) {
        Logger.error(TAG, "UC login failed desc:" + desc);
        Message msg = handler.obtainMessage(1);
        msg.arg1 = 1;
        msg.obj = desc;
        handler.sendMessage(msg);
    }

    @Subscribe(event = 7)
    private void onCreateOrderSucc(OrderInfo jjOrderInfo) {
        // Order details are only logged; what 2 is sent even when jjOrderInfo is null.
        if (jjOrderInfo != null) {
            Logger.info(TAG,
                    "onCreateOrderSucc callback jjOrderInfo = "
                            + new StringBuilder()
                            .append(String.format("'orderId':'%s'", jjOrderInfo.getOrderId()))
                            .append(String.format("'orderAmount':'%s'", jjOrderInfo.getOrderAmount()))
                            .append(String.format("'payWay':'%s'", jjOrderInfo.getPayWay()))
                            .append(String.format("'payWayName':'%s'", jjOrderInfo.getPayWayName())));
        }
        handler.sendEmptyMessage(2);
    }

    @Subscribe(event = 8)
    private void onPayUserExit(OrderInfo jjOrderInfo) {
        Logger.error(TAG,
                "onPayUserExit callback jjOrderID = "
                        + (jjOrderInfo == null ? "" : jjOrderInfo.getOrderId()));
        // Sends only what 6, so the receiver gets no order details from this exit.
        handler.sendEmptyMessage(6);
    }

    @Subscribe(event = 15)
    private void onExit(String msg) {
        // Exit confirmed and exit canceled share what 3, with arg1 0 for confirmed and 1 for
        // canceled; the SDK's text is dropped.
        Message message = handler.obtainMessage(3,
                0, 0);
        handler.sendMessage(message);
    }

    @Subscribe(event = 16)
    private void onExitCanceled(String msg) {
        Message message = handler.obtainMessage(3,
                1, 0);
        handler.sendMessage(message);
    }

    @Subscribe(event = 13)
    private void onLogoutSucc() {
        Logger.error(TAG, "onLogoutSucc");
        // Logout results use what 4, with arg1 0 for success and 1 for failure.
        Message message = handler.obtainMessage(4,
                0, 0);
        handler.sendMessage(message);
    }

    @Subscribe(event = 14)
    private void onLogoutFailed() {
        Logger.error(TAG, "onLogoutFailed");
        Message message = handler.obtainMessage(4,
                1, 0);
        handler.sendMessage(message);
    }
}
