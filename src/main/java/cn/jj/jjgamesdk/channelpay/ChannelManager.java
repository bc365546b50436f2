/*
 * Holds one process-wide channel state: the context, channel code, app key, market id and test
 * flag set by initChannel, plus the manager built for the channel. initChannel must run first,
 * because the forwarding methods, the meta-data lookups and selectPayMethod all read what it
 * stores. selectPayMethod does not use the manager and asks PlatformClient for the pay config
 * itself. getOauthUrl and getCallbackUrl let manifest meta-data override the TKAPIConst addresses.
 */
package cn.jj.jjgamesdk.channelpay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.PackageUtils;
import cn.jj.jjgamesdk.ITKAPICallback;
import cn.jj.jjgamesdk.TKAPIConst;
import cn.jj.jjgamesdk.singlepay.channels.SinglePayManagerBase;
import cn.jj.jjgamesdk.singlepay.channels.SinglePayManagerFactory;
import cn.jj.valtenex.client.listener.MapResultListener;
import cn.valtenex.client.GoodsInfo;
import cn.valtenex.client.PayMethod;
import cn.valtenex.client.PlatformClient;
import cn.valtenex.client.Quotation;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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
    /** Prefix of the manifest meta-data that hold a channel's SDK keys: cn.jj.channel.<channel>.<key>. */
    private static final String META_CHANNEL_KEYS = "cn.jj.channel.";
    /** Manifest meta-data naming the WeChat callback address; it replaces the TKAPIConst one. */
    private static final String META_CALLBACK_URL = "cn.jj.channel.callback.url";

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ChannelManager instance = null;

    /**
     * Null until initChannel builds a manager, and after a failed build; every forwarding method
     * tests it first.
     */
    private ChannelPayApi api = null;
    /**
     * Kept so that a listener set before initChannel still reaches the manager once one is built.
     */
    private ChannelStatusListener statusListener = null;
    private Context context = null;
    private int channel = 0;
    /**
     * gameId from the config, returned by getAppKey.
     */
    private String appKey = "";
    /**
     * The channel code as text, so channel 12 gives "12"; it is sent as the market to getGoodsList
     * and to the pay-config query.
     */
    private String marketId = "";
    /**
     * Set only by switchToTestEnvironment and never cleared.
     */
    private boolean testEnvironment = false;

    /**
     * synchronized so that two threads calling it for the first time at once still share one
     * instance.
     */
    public static synchronized ChannelManager getInstance() {
        if (instance == null) {
            instance = new ChannelManager();
        }
        return instance;
    }

    /**
     * config is the game's channel JSON ({"gameId":..,"orientation":..,"channel":..}); the
     * channel's keys from the manifest meta-data are added to it, and the manager reads its own
     * keys from that text.
     */
    public void initChannel(Context context, String config, ITKChannelCallback callback) {
        this.context = context;
        // A config with no channel key gives 0, which has no manager.
        channel = JsonUtils.getInt(config, "channel", 0);
        appKey = JsonUtils.getString(config, "gameId", "");
        marketId = String.valueOf(channel);
        Logger.info(TAG, "initChannel channel:" + channel);
        // The three reflection errors end init with TK_RESULT_FAILED; a null manager is not an
        // error and is handled below.
        try {
            api = SinglePayManagerFactory.createManager(channel);
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            // the channel cannot run
            Logger.error(TAG, "initChannel create manager failed:" + e);
            // Cleared so that a manager left by an earlier initChannel is not kept after a failed
            // one.
            api = null;
            callback.onActionFinished(TKAPIConst.TK_RESULT_FAILED, "init failed");
            return;
        }
        if (api == null) {
            callback.onActionFinished(TKAPIConst.TK_RESULT_SUCCESS, "no channel");
            return;
        }
        // The listener is handed over before initSdk, so results reported during init already
        // reach it.
        if (statusListener != null) {
            api.setStatusCallback(statusListener);
        }
        // From here only the manager answers the callback; ChannelManager sends no reply of its
        // own.
        api.initSdk(context, withChannelKeys(config, channel), callback);
    }

    /** config with each manifest meta-data cn.jj.channel.<channel>.<key> added as key. */
    private String withChannelKeys(String config, int channel) {
        // Reads the meta-data of the context stored by initChannel, which sets it before calling
        // this.
        Bundle meta = PackageUtils.getMetaData(context);
        // For channel 12 the prefix is cn.jj.channel.12., so meta-data cn.jj.channel.12.appId
        // becomes key appId.
        String prefix = META_CHANNEL_KEYS + channel + ".";
        try {
            JSONObject json = new JSONObject(config);
            if (meta != null) {
                for (String key : meta.keySet()) {
                    if (key.startsWith(prefix)) {
                        // A meta-data value overwrites a config key of the same name and keeps the
                        // type the Bundle holds, such as number or string.
                        json.put(key.substring(prefix.length()), meta.get(key));
                    }
                }
            }
            return json.toString();
        } catch (JSONException e) {
            Logger.error(TAG, "initChannel config is not JSON:" + e);
            // A config that is not JSON goes to the manager unchanged, without the channel keys.
            return config;
        }
    }

    public void setStatusListener(ChannelStatusListener listener) {
        // Stored even when there is no manager, so login can still report failure and a later
        // initChannel passes the listener on.
        statusListener = listener;
        if (api != null) {
            api.setStatusCallback(listener);
        }
    }

    /**
     * Like the other lifecycle calls, this is dropped silently while there is no manager.
     */
    public void onCreate(Activity activity) {
        if (api != null) {
            api.onCreate(activity);
        }
    }

    public void onStart(Activity activity) {
        if (api != null) {
            api.onStart(activity);
        }
    }

    public void onResume(Activity activity) {
        if (api != null) {
            api.onResume(activity);
        }
    }

    public void onPause(Activity activity) {
        if (api != null) {
            api.onPause(activity);
        }
    }

    public void onStop(Activity activity) {
        if (api != null) {
            api.onStop(activity);
        }
    }

    public void onDestroy(Activity activity) {
        if (api != null) {
            api.onDestroy(activity);
        }
    }

    public void getGoodsList(ITKChannelCallback callback) {
        if (api == null) {
            callback.onActionFinished(TKAPIConst.TK_RESULT_FAILED, "no channel");
        } else {
            // The manager gets the marketId text built from the channel code.
            api.getGoodsList(callback, marketId);
        }
    }

    /**
     * Reads the pay config as getGoodsList does and answers the channel and
     * {"PayMethodList":[..]}, the pay methods whose goods hold the goods of goodsParam (none when
     * the config cannot be read).
     */
    public void selectPayMethod(final String goodsParam, final ITKAPICallback callback) {
        // The query text is {"MKT":"<marketId>"}; marketId is the text of an int, so it needs no
        // escaping.
        PlatformClient.getInstance(context).queryOrder("{\"MKT\":\"" + marketId + "\"}", new MapResultListener() {
            @Override
            public void onResult(int retCode, Map retInfo) {
                JSONArray methods = new JSONArray();
                // On a failed query payConf is null, and it is still passed to parseOrderList.
                String payConf = (retCode == TKAPIConst.TK_RESULT_SUCCESS) ? (String) retInfo.get("AppPayConf") : null;
                for (PayMethod method : SinglePayManagerBase.parseOrderList(payConf)) {
                    // goodsParam is parsed again for each method; if it is not JSON every test is
                    // false and the list is empty.
                    if (holdsGoods(method, goodsParam)) {
                        methods.put(method.json);
                    }
                }
                // Answers through onSelectPayMethodFinished with the channel code, and needs no
                // manager; one match gives {"PayMethodList":[{...}]}.
                callback.onSelectPayMethodFinished(channel, "{\"PayMethodList\":" + methods + "}");
            }
        });
    }

    /**
     * True at the first goods entry of any quotation that matches; a JSON error is logged and
     * gives false.
     */
    private static boolean holdsGoods(PayMethod method, String goodsParam) {
        try {
            JSONObject goods = new JSONObject(goodsParam);
            for (Quotation quotation : method.getQuotations()) {
                for (GoodsInfo info : quotation.getGoodsList()) {
                    if (info.matches(goods)) {
                        return true;
                    }
                }
            }
        } catch (JSONException e) {
            Logger.error(TAG, "selectPayMethod goods is not JSON:" + e);
        }
        return false;
    }

    public void queryOrder(String orderJson, ITKChannelCallback callback) {
        if (api == null) {
            callback.onActionFinished(TKAPIConst.TK_RESULT_FAILED, "no channel");
        } else {
            api.queryOrder(orderJson, callback);
        }
    }

    public void pay(String params, Activity activity, ITKChannelCallback callback, int channelID) {
        if (api == null) {
            callback.onActionFinished(TKAPIConst.TK_RESULT_FAILED, "no channel");
        } else {
            // channelID reaches the manager as its payInterfaceIndex.
            api.pay(params, activity, callback, channelID);
        }
    }

    public void exit(Activity activity, ITKChannelCallback callback) {
        if (api == null) {
            callback.onActionFinished(TKAPIConst.TK_CHENNEL_EXIT_RESULT_OK, "");
        } else {
            api.exit(activity, callback);
        }
    }

    /**
     * Login takes no callback; its result always comes through the status listener, and with
     * neither a manager nor a listener the call does nothing.
     */
    public void login(Activity activity, int loginType) {
        if (api != null) {
            api.login(activity, loginType);
        } else if (statusListener != null) {
            statusListener.onChannelResult(TKAPIConst.TK_LOGIN_RESULT_FAILED, "no channel");
        }
    }

    public void logout(Activity activity, ITKChannelCallback callback) {
        if (api == null) {
            callback.onActionFinished(TKAPIConst.TK_RESULT_FAILED, "no channel");
        } else {
            api.logout(activity, callback);
        }
    }

    /**
     * With no manager the callback is never answered, so callers must not wait on it.
     */
    public void pause(Activity activity, ITKChannelCallback callback) {
        if (api != null) {
            api.gamePause(activity, callback);
        }
    }

    public void uploadChannelUserInfo(String userInfo, ITKChannelCallback callback) {
        if (api == null) {
            callback.onActionFinished(TKAPIConst.TK_RESULT_FAILED, "no channel");
        } else {
            api.uploadUserInfo(userInfo, callback);
        }
    }

    public void switchToTestEnvironment() {
        // Affects only getOauthUrl and getCallbackUrl, and only when no meta-data override is set.
        testEnvironment = true;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * Meta-data takes precedence over the test flag; it is read from the context stored by
     * initChannel.
     */
    public String getOauthUrl() {
        Bundle meta = PackageUtils.getMetaData(context);
        // A key whose value is not a string reads as null from getString, so the constants are
        // used.
        if (meta != null && meta.getString(META_OAUTH_URL) != null) {
            return meta.getString(META_OAUTH_URL);
        }
        return testEnvironment ? TKAPIConst.GENERAL_REQUEST_SSO_URL_TEST : TKAPIConst.GENERAL_REQUEST_SSO_URL;
    }

    public String getCallbackUrl() {
        // Same lookup order as getOauthUrl, with its own key and the WX_AUTH constants.
        Bundle meta = PackageUtils.getMetaData(context);
        if (meta != null && meta.getString(META_CALLBACK_URL) != null) {
            return meta.getString(META_CALLBACK_URL);
        }
        return testEnvironment ? TKAPIConst.WX_AUTH_URL_Test : TKAPIConst.WX_AUTH_URL;
    }
}
