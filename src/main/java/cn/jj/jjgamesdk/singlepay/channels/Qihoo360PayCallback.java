/*
 * Passes whatever the 360 pay dispatcher returns straight to the callback. The data is not
 * inspected, and every result goes out as code 0 with the raw string.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

class Qihoo360PayCallback implements IDispatcherCallback {
    final TKSinglePayManager360 manager;
    private final ITKChannelCallback callback;

    Qihoo360PayCallback(TKSinglePayManager360 manager, ITKChannelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }
    @SuppressWarnings("rawtypes")
	@Override
    public void onFinished(String data) {
        this.callback.onActionFinished(0, data);
    }
	
}
