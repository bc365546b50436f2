/*
 * Maps the 360 exit dialog's JSON result to the given callback. A which of 0 reports 1 (exit page
 * closed); 1, any other value or a missing which reports 0 (exit game).
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONObject;

class Qihoo360ExitCallback implements IDispatcherCallback {
    final TKSinglePayManager360 manager;
    private final ITKChannelCallback callback;

    Qihoo360ExitCallback(TKSinglePayManager360 manager, ITKChannelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }
    @SuppressWarnings("rawtypes")
	@Override
    public void onFinished(String data) {
        try {
            JSONObject json = new JSONObject(data);
            int which = json.optInt("which", -1);
            switch (which) {
                case 0:
                    callback.onActionFinished(1, "关闭退出页面");
                    break;
                case 1:
                default:
                    callback.onActionFinished(0, "退出游戏");
                    break;

            }
        }
        catch (Exception e) {
            // Data that cannot be parsed is only printed here, and the callback is not called.
            e.printStackTrace();
        }
    }
	
}
