/*
 * ChannelManager forwards to this contract. Lifecycle calls take the current Activity. Jobs are
 * answered through an ITKChannelCallback. Login answers through the ChannelStatusListener given to
 * setStatusCallback.
 */
package cn.jj.jjgamesdk.channelpay;

import android.app.Activity;
import android.content.Context;

/**
 * What every channel manager offers to ChannelManager.
 */
public interface ChannelPayApi {

    void onCreate(Activity activity);

    /**
     * Returns nothing and takes no callback; its outcome goes to the status listener.
     */
    void login(Activity activity, int loginType);

    void exit(Activity activity, ITKChannelCallback callback);

    void initSdk(Context context, String config, ITKChannelCallback callback);

    void getGoodsList(ITKChannelCallback callback, String marketId);

    void setStatusCallback(ChannelStatusListener listener);

    void queryOrder(String orderInfoJson, ITKChannelCallback callback);

    void onResume(Activity activity);

    void logout(Activity activity, ITKChannelCallback callback);

    void uploadUserInfo(String userInfo, ITKChannelCallback callback);

    void onStart(Activity activity);

    void gamePause(Activity activity, ITKChannelCallback callback);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    /**
     * ChannelManager passes its channelID argument here as payInterfaceIndex.
     */
    void pay(String payParamJson, Activity activity, ITKChannelCallback callback, int payInterfaceIndex);
}
