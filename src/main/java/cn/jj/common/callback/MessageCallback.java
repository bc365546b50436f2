/*
 * Callback interface that hands an Android Message to its listener.
 */
package cn.jj.common.callback;

import android.os.Message;

// 消息回调
public interface MessageCallback {

    void onMessage(Message msg);
}
