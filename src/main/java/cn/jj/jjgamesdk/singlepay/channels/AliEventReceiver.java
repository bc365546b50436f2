/*
 * Event receiver that only keeps its Ali pay manager; no handler is overridden.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.uc.gamesdk.even.SDKEventReceiver;

class AliEventReceiver extends SDKEventReceiver {

    final TKOnlinePayManagerALi manager;

    AliEventReceiver(TKOnlinePayManagerALi inManager) {
        this.manager = inManager;
    }

}
