/*
 * Exit listener for the Sogou SDK that reports 0 with an empty message once onCompleted fires.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.content.Context;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.sogou.singlegame.sdk.listener.OnExitListener;

class SoGouExitListener extends OnExitListener {
    final TKSinglePayManagerSoGou manager;
    private final ITKChannelCallback callback;

    SoGouExitListener(TKSinglePayManagerSoGou inManager, Context context, ITKChannelCallback inCallback) {
        // The context goes only to the OnExitListener superclass constructor; this class keeps no
        // copy of it.
        super(context);
        this.manager = inManager;
        this.callback = inCallback;
    }

    @Override
    public void onCompleted() {
        callback.onActionFinished(0, "");
    }
}
