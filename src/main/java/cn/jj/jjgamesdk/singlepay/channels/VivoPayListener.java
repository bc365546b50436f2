/*
 * Maps the vivo payment result onto the manager's shared channelCallback and passes transNo as the
 * message in every branch.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import com.vivo.unionsdk.open.VivoPayCallback;

class VivoPayListener implements VivoPayCallback {

    final TKSinglePayManagerVivo manager;

    VivoPayListener(TKSinglePayManagerVivo inManager) {
        this.manager = inManager;
    }

    @Override
    public void onVivoPayResult(String transNo, boolean success, String msg) {
        // Failures are told apart by msg: "-1" gives 5, "-3" gives 4, and anything else, including
        // null, gives 1.
        if (success) {
            manager.channelCallback.onActionFinished(0, transNo);
        } else {
            if ("-1".equals(msg)) {
                manager.channelCallback.onActionFinished(5, transNo);
            } else if ("-3".equals(msg)) {
                manager.channelCallback.onActionFinished(4, transNo);
            } else {
                manager.channelCallback.onActionFinished(1, transNo);
            }
        }
    }
}
