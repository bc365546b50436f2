/*
 * Final step of the nickname change started by ModifyNickNameFlowCallback. It reaches the owner
 * through its parent and reports only the result code.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import cn.jj.valtenex.client.listener.LoginListener;

class ModifyNickNameResultCallback implements LoginListener {

    final ModifyNickNameFlowCallback parent;

    ModifyNickNameResultCallback(ModifyNickNameFlowCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(int result, Map orgMap) {
        parent.owner.callback.onModifyNickNameFinished(result);
    }

}
