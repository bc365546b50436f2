/*
 * Adapts channel status events to the login callback, passing each channel result and its extra
 * info string on as a login-finished event.
 */
package cn.jj.jjgamesdk;

import cn.jj.jjgamesdk.channelpay.ChannelStatusListener;

class LoginCallbackBridge implements ChannelStatusListener {
    private final ITKAPICallback callback;

    final TKAPI api;

    LoginCallbackBridge(TKAPI api, ITKAPICallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onChannelResult(int result, String extInfo) {
        callback.onLoginFinished(result, extInfo);
    }

}
