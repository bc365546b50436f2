package cn.jj.jjgamesdk.channelpay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.PackageUtils;
import cn.jj.jjgamesdk.TKAPIConst;
import cn.jj.jjgamesdk.singlepay.channels.SinglePayManagerFactory;

/**
 * Channel side of TKAPI: creates the manager of the configured channel and forwards each job to
 * it. Channel 0 (JJ) and codes the factory does not know have no manager: init then answers 0,
 * exit 0, pause nothing (as the managers' base), login 1 to the status listener, and the other
 * jobs that take a callback 1.
 */
public class ChannelManager {

    private static final String TAG = "ChannelManager";

    /** Manifest meta-data naming the token-exchange (OAuth) address; it replaces the TKAPIConst one. */
    private static final String META_OAUTH_URL = "cn.jj.channel.oauth.url";
    /** Manifest meta-data naming the WeChat callback address; it replaces the TKAPIConst one. */
    private static final String META_CALLBACK_URL = "cn.jj.channel.callback.url";

    private static ChannelManager instance = null;

    private ChannelPayApi api = null;
    private ChannelStatusListener statusListener = null;
    private Context context = null;
    private String appKey = "";
    private String marketId = "";
    private boolean testEnvironment = false;

    public static synchronized ChannelManager getInstance() {
        if (instance == null) {
            instance = new ChannelManager();
        }
        return instance;
    }

    /**
     * config is the game's channel JSON ({"gameId":..,"orientation":..,"channel":..}); the
     * manager reads its own keys from the same text.
     */
    public void initChannel(Context context, String config, ITKChannelCallback callback) {
        this.context = context;
        int channel = JsonUtils.getInt(config, "channel", 0);
        appKey = JsonUtils.getString(config, "gameId", "");
        marketId = String.valueOf(channel);
        Logger.info(TAG, "initChannel channel:" + channel);
        try {
            api = SinglePayManagerFactory.createManager(channel);
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            // the channel cannot run
            Logger.error(TAG, "initChannel create manager failed:" + e);
            api = null;
            callback.onActionFinished(1, "init failed");
            return;
        }
        if (api == null) {
            callback.onActionFinished(0, "no channel");
            return;
        }
        if (statusListener != null) {
            api.setStatusCallback(statusListener);
        }
        api.initSdk2(context, config, callback);
    }

    public void setStatusListener(ChannelStatusListener listener) {
        statusListener = listener;
        if (api != null) {
            api.setStatusCallback(listener);
        }
    }

    public void onCreate(Activity activity) {
        if (api != null) {
            api.init2(activity);
        }
    }

    public void onStart(Activity activity) {
        if (api != null) {
            api.onPause2(activity);
        }
    }

    public void onResume(Activity activity) {
        if (api != null) {
            api.onResume2(activity);
        }
    }

    public void onPause(Activity activity) {
        if (api != null) {
            api.onRestart(activity);
        }
    }

    public void onStop(Activity activity) {
        if (api != null) {
            api.onDestroy(activity);
        }
    }

    public void onDestroy(Activity activity) {
        if (api != null) {
            api.onStop(activity);
        }
    }

    public void getGoodsList(ITKChannelCallback callback) {
        if (api == null) {
            callback.onActionFinished(1, "no channel");
        } else {
            api.queryChannelInfo(callback, marketId);
        }
    }

    public void queryOrder(String orderJson, ITKChannelCallback callback) {
        if (api == null) {
            callback.onActionFinished(1, "no channel");
        } else {
            api.submitOrder(orderJson, callback);
        }
    }

    public void pay(String params, Activity activity, ITKChannelCallback callback, int channelID) {
        if (api == null) {
            callback.onActionFinished(1, "no channel");
        } else {
            api.pay2(params, activity, callback, channelID);
        }
    }

    public void exit(Activity activity, ITKChannelCallback callback) {
        if (api == null) {
            callback.onActionFinished(0, "");
        } else {
            api.exit2(activity, callback);
        }
    }

    public void login(Activity activity, int loginType) {
        if (api != null) {
            api.login2(activity, loginType);
        } else if (statusListener != null) {
            statusListener.onChannelResult(1, "no channel");
        }
    }

    public void logout(Activity activity, ITKChannelCallback callback) {
        if (api == null) {
            callback.onActionFinished(1, "no channel");
        } else {
            api.logout2(activity, callback);
        }
    }

    public void pause(Activity activity, ITKChannelCallback callback) {
        if (api != null) {
            api.showUserCenter(activity, callback);
        }
    }

    public void uploadChannelUserInfo(String userInfo, ITKChannelCallback callback) {
        if (api == null) {
            callback.onActionFinished(1, "no channel");
        } else {
            api.uploadUserInfo(userInfo, callback);
        }
    }

    public void switchToTestEnvironment() {
        testEnvironment = true;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getOauthUrl() {
        Bundle meta = PackageUtils.getMetaData(context);
        if (meta != null && meta.getString(META_OAUTH_URL) != null) {
            return meta.getString(META_OAUTH_URL);
        }
        return testEnvironment ? TKAPIConst.GENERAL_REQUEST_SSO_URL_TEST : TKAPIConst.GENERAL_REQUEST_SSO_URL;
    }

    public String getCallbackUrl() {
        Bundle meta = PackageUtils.getMetaData(context);
        if (meta != null && meta.getString(META_CALLBACK_URL) != null) {
            return meta.getString(META_CALLBACK_URL);
        }
        return testEnvironment ? TKAPIConst.WX_AUTH_URL_Test : TKAPIConst.WX_AUTH_URL;
    }
}
