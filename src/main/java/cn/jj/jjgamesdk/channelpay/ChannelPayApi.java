package cn.jj.jjgamesdk.channelpay;

import android.app.Activity;
import android.content.Context;

/**
 * What every channel manager offers to ChannelManager. The lifecycle names do not say what the
 * managers do in them; ChannelManager calls each by what the bodies do.
 */
public interface ChannelPayApi {

    void init2(Activity activity);

    void login2(Activity activity, int loginType);

    void exit2(Activity activity, ITKChannelCallback callback);

    void initSdk2(Context context, String config, ITKChannelCallback callback);

    void queryChannelInfo(ITKChannelCallback callback, String marketId);

    void setStatusCallback(ChannelStatusListener listener);

    void submitOrder(String orderInfoJson, ITKChannelCallback callback);

    void onResume2(Activity activity);

    void logout2(Activity activity, ITKChannelCallback callback);

    void uploadUserInfo(String userInfo, ITKChannelCallback callback);

    void onPause2(Activity activity);

    void showUserCenter(Activity activity, ITKChannelCallback callback);

    void onRestart(Activity activity);

    void onDestroy(Activity activity);

    void onStop(Activity activity);

    void pay2(String payParamJson, Activity activity, ITKChannelCallback callback, int payInterfaceIndex);
}
