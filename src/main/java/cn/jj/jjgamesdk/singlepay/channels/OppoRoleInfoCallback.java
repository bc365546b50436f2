/*
 * Reports whether uploading role information to Oppo succeeded, as code 0 or 1 with a fixed
 * Chinese message. The Oppo failure message and code are dropped.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.nearme.game.sdk.callback.ApiCallback;

class OppoRoleInfoCallback implements ApiCallback{

    final TKOnlinePayManagerOppo manager;
    private final ITKChannelCallback callback;

    OppoRoleInfoCallback(TKOnlinePayManagerOppo manager, ITKChannelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(String message, int code) {
        callback.onActionFinished(1, "上传角色信息失败");
    }

    @Override
    public void onSuccess(String message) {
        callback.onActionFinished(0, "上传角色信息成功");
    }

}
