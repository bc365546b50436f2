/*
 * First step of a nickname change. On success it sends the owner's pending nickname and type
 * through modNick; on failure it reports straight to the callback.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import cn.jj.valtenex.client.listener.LoginListener;

class ModifyNickNameFlowCallback implements LoginListener {

    final AccountManager owner;

    ModifyNickNameFlowCallback(AccountManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int result, Map orgMap) {

        if (result == TKAPIConst.TK_RESULT_SUCCESS) {
            owner.client.modNick(owner.pendingNickName, owner.pendingNickNameType, new ModifyNickNameResultCallback(this));
        } else {
            owner.callback.onModifyNickNameFinished(result);
        }

        // 清除待修改的昵称
        owner.pendingNickName = null;
        // Both values are cleared on both paths after modNick has already taken them, so each
        // pending nickname is used only once.
        owner.pendingNickNameType = -1;
    }
}
