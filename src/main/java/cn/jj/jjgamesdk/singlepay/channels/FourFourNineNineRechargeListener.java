package cn.jj.jjgamesdk.singlepay.channels;

import cn.m4399.operate.OperateCenter;

class FourFourNineNineRechargeListener implements OperateCenter.OnRechargeFinishedListener {
    final TKSinglePayManager4399 manager;

    FourFourNineNineRechargeListener(TKSinglePayManager4399 manager) {
        this.manager = manager;
    }

    @Override
    public void onRechargeFinished(boolean status, int code, final String message) {
        // Reports through manager.rechargeCallback. On failure it sends 1 with empty text, dropping
        // code and message.
        if (status) {
            manager.rechargeCallback.onActionFinished(0, message);
        }
        else {
            manager.rechargeCallback.onActionFinished(1, "");
        }
    }
}
