/*
 * Connects the single-pay flow to YSDKApi for login, payment and activity lifecycle events.
 * onCreate keeps the activity and registers the user listener, and initSdk stores the context,
 * main-thread handler and pay settings. pay validates the order, attaches tokens from the YSDK
 * login record and sends it with ClientParams to YybPlaceOrderCallback. The package-private
 * helpers use the state these calls set to run server logins, store user data, build query
 * strings, start buyGoods and report errors to channelListener. onCreate must come before
 * payWithPayInfo and runOnMainThread. initSdk must come before pay and the helpers that read
 * sdkContext, and setStatusCallback must come before notifyError.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;

import cn.valtenex.client.ClientParams;
import cn.valtenex.client.PlatformClient;
import cn.jj.common.model.Holder;
import cn.jj.common.util.DeviceInfo;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.PackageUtils;
import cn.jj.common.util.PrefsUtils;
import cn.jj.common.util.StringUtils;
import cn.jj.valtenex.service.util.OnlineStatistics;
import cn.jj.jjgamesdk.AccountManager;
import cn.jj.jjgamesdk.channelpay.ChannelManager;
import cn.jj.jjgamesdk.channelpay.ChannelStatusListener;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;
import cn.jj.jjgamesdk.channelpay.PayParamValidator;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class TKSinglePayManagerYYB extends SinglePayManagerBase
{
    
    Activity activity;
    
    private int drawableId;
    
    /**
     * Set by initSdk from goodurl and sent under the same key in the extra JSON of each order.
     */
    private String goodsUrl;
    
    private int partnerId = 0;
    
    int productId = 0;
    
    /**
     * Filled from the cn.jj.sdk.promoteid meta-data by loadPromoteId and sent as Agent by
     * buildQueryParam. It stays 0 when that entry is absent.
     */
    int promoteId = 0;
    
    private Context sdkContext = null;
    
    /**
     * Created by initSdk on the context's main looper, and it dispatches its messages to
     * handlerCallback.
     */
    Handler handler = null;
    
    // 是否需要session认证
    private boolean needSession = true;

    ChannelStatusListener channelListener = null;

    @Override
    public void onCreate(Activity activity)
    {
        // Kept for payWithPayInfo, which loads the icon from its resources, and for runOnMainThread.
        this.activity = activity;
        // Lifecycle calls from the activity are forwarded to YSDKApi starting here. The launching
        // intent is then handed to YSDKApi before the listener is registered.
        YSDKApi.onCreate(activity);

        // 接收平台的handleIntent回调

        YSDKApi.handleIntent(activity.getIntent());

        // 设置相关回调
        YSDKApi.setUserListener(userListener);

    }

    @Override
    public void onResume(Activity activity)
    {
        YSDKApi.onResume(activity);
    }

    @Override
    public void onPause(Activity activity)
    {
        YSDKApi.onPause(activity);
    }

    @Override
    public void onStop(Activity activity)
    {
        YSDKApi.onStop(activity);
    }

    @Override
    public void onDestroy(Activity activity)
    {
        YSDKApi.onDestroy(activity);
    }

    @Override
    public void login(Activity activity, int loginMode)
    {
        // Only 1 (ePlatform.WX) and 2 (ePlatform.QQ) start a login; 0 and any other mode do
        // nothing.
        switch (loginMode)
        {
            case 0:
            default:
                break;
            case 1:// 微信登录
                YSDKApi.login(ePlatform.WX);
                break;
            case 2:// qq登录
                YSDKApi.login(ePlatform.QQ);
                break;
        }

    }

    @Override
    public void exit(Activity context, ITKChannelCallback callback)
    {
        // Success is reported right after logout, without waiting for any SDK result.
        YSDKApi.logout();
        callback.onActionFinished(0, "");
    }

    @Override
    public void initSdk(Context context, String initData, ITKChannelCallback callback)
    {
        // With a null callback nothing is set, so sdkContext, context and handler stay unset.
        // initContext is not called here; context is assigned directly instead.
        if (callback != null)
        {
            // sdkContext must be set before loadPromoteId, configHeartBeat and the other helpers
            // that read it.
            sdkContext = context;
            this.context = context;
            loadPromoteId();
            handler = new Handler(context.getMainLooper(), handlerCallback);
            try
            {
                JSONObject json = new JSONObject(initData);
                // The keys must match the init JSON exactly, including "prodcutID", "partnerID"
                // and "goodurl". A drawableId of 0 is reported as failure because payWithPayInfo decodes
                // that resource.
                drawableId = json.getInt("drawableId");
                productId = json.getInt("prodcutID");
                partnerId = json.getInt("partnerID");
                goodsUrl = json.getString("goodurl");
                if (drawableId == 0)
                {
                    callback.onActionFinished(1,
                            "init failed");
                    return;
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                callback.onActionFinished(1,
                        "init failed");
                return;
            }
            callback.onActionFinished(0,
                    "init success");
        }
    }

    @Override
    public void setStatusCallback(ChannelStatusListener channelListener)
    {
        this.channelListener = channelListener;
    }

    @Override
    public void pay(String payParamJson, Activity context,
            ITKChannelCallback callback, int paymode)
    {
        // paymode is not read. Without a callback nothing is reported.
        if (callback == null)
        {
            return;
        }
        if (context == null)
        {
            callback.onActionFinished(4,
                    "activity cannot be null");
            return;
        }

        JSONObject orderParam = null;
        try
        {
            orderParam = new JSONObject(payParamJson);
            // GoodsName is left out of the JSON that is validated and sent.
            orderParam.remove("GoodsName");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            callback.onActionFinished(4,
                    "param json error");
            return;
        }
        // 检查参数
        Holder<String> orderParamRef = new Holder<String>();

        if (!PayParamValidator.isPayParamValid(orderParam.toString(),
                orderParamRef))
        {
            callback.onActionFinished(4,
                    "param error");
            return;
        }
        // 参数检查通过

        String openid = null;
        String openKey = "";
        String pf = null;
        String source = "";
        String pfkey = null;

        // 判断qq登录，和微信登录，只可能用一种
        UserLoginRet ret = new UserLoginRet();
        // getLoginRecord fills ret and returns the platform: 2 uses the access token with source
        // weixin, and 1 uses the pay token with source qq. Any other value leaves openKey and
        // source empty, so the check below rejects the order with code 4.
        int platform = YSDKApi.getLoginRecord(ret);
        openid = ret.open_id;
        pf = ret.pf;
        pfkey = ret.pf_key;
        if (platform == 2)
        {
            openKey = ret.getAccessToken();
            source = "weixin";
        }
        else if (platform == 1)
        {
            openKey = ret.getPayToken();
            source = "qq";
        }

        // The extra JSON carries the login tokens and goodurl alongside the order. The check below
        // requires only openid, openkey, pf and source, not pfkey or goodurl.
        JSONObject extraRef = new JSONObject();
        try
        {
            extraRef.accumulate("openid", openid);
            extraRef.accumulate("openkey", openKey);
            extraRef.accumulate("pf", pf);
            extraRef.accumulate("source", source);
            extraRef.accumulate("pfkey", pfkey);
            extraRef.accumulate("goodurl", goodsUrl);
        }
        catch (JSONException e1)
        {
            e1.printStackTrace();
        }

        if (StringUtils.isEmpty(openid) || StringUtils.isEmpty(openKey)
                || StringUtils.isEmpty(pf) || StringUtils.isEmpty(source))
        {
            callback.onActionFinished(4,
                    "param error");
            return;
        }

        // The reply goes to YybPlaceOrderCallback; payParamJson itself is not passed on.
        ClientParams.send(context, orderParamRef.getValue(), null,
                extraRef.toString(), new YybPlaceOrderCallback(this, callback));

    }

    /**
     * Adds loginType to accountInfo in place; a null accountInfo is ignored.
     */
    protected void saveLoginResult(JSONObject accountInfo, int loginType)
    {
        if (accountInfo != null)
        {
            try
            {
                accountInfo.put("loginType", loginType);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the heartbeat at heartBeatInterval (default 5) and, when free is set, also the
     * delayed send at validLoginInterval (default 15). Both keys are then removed from userInfo,
     * so the caller's object no longer carries them. This needs sdkContext from initSdk.
     */
    protected void configHeartBeat(JSONObject userInfo, boolean free)
    {
        int heartBeatInterval =
                JsonUtils.getInt(userInfo, "heartBeatInterval", 5);

        OnlineStatistics onlineStat =
                OnlineStatistics.getInstance(sdkContext,
                        PlatformClient.getInstance(sdkContext));
        onlineStat.startHeartBeat(heartBeatInterval);
        if (free)
        {
            onlineStat.startDelayedSend(JsonUtils.getInt(userInfo,
                    "validLoginInterval", 15));
        }
        userInfo.remove("heartBeatInterval");
        userInfo.remove("validLoginInterval");
    }

    /**
     * partnerLogin checks the QQ login and YybQqAuthCallback receives the result; ext is passed
     * through unchanged.
     */
    void loginWithQQ(Activity activity, int ext, String openId,
            String accessToken)
    {
        PlatformClient.getInstance(activity).partnerLogin(ext, openId,
                accessToken, new YybQqAuthCallback(this));
    }

    // 给服务器发
    void dealWXLoginWithSSOToken(String token, String openKey)
    {
        // Nothing is sent unless setStatusCallback has supplied a listener. The token goes into a
        // user JSON with UserID "0"; openKey is not read.
        if (this.channelListener != null)
        {
            // With needSession true this is 1, which asks the server for a session.
            final int REQUESTSESSION = needSession ? 1 : 0;
            JSONObject user = new JSONObject();
            try
            {
                user.put("UserID", "0");
                user.put("Token", token);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            PlatformClient.getInstance(sdkContext).queryEntityExDirect(
                    user.toString(),
                    0,
                    REQUESTSESSION,
                    0,
                    new YybWxAuthCallback(this));
        }
    }

    /**
     * qq微信登录取回用户信息
     */
    void queryUserInfo(int loginRecord, int openPlatform,
            JSONObject user)
    {
        // loginRecord 1 selects ePlatform.WX and any other value selects ePlatform.QQ.
        // YybRelationListener receives the info together with user and openPlatform.
        YSDKApi.queryUserInfo(loginRecord == 1 ? ePlatform.WX : ePlatform.QQ,
                new YybRelationListener(this, user, openPlatform));
    }

    /**
     * Built at construction time, so it already exists when onCreate registers it.
     */
    private UserListener userListener = new YybUserListener(this);

    final void logout()
    {
        YSDKApi.logout();

    }

    void loginWithWX(final String token, final String openKey)
    {
        // The SSO check runs on a new YybSsoAuthThread, off the calling thread.
        Thread workerThread = new YybSsoAuthThread(this, token, openKey);
        workerThread.start();
    }

    /**
     * Field initialisers run at construction, so this exists before initSdk builds handler with
     * it.
     */
    private Handler.Callback handlerCallback = new YybServerAuthHandler(this);

    /**
     * Writes four values to the AccountManager.userDataName preferences: openPlatform as info6,
     * activeKey as info5, userOpenId as info2 and userLoginType as info7. token and openKey are
     * not stored.
     */
    final void setUserInfo(int openPlatform, int activeKey, String userOpenId,
            String token, String openKey, int userLoginType)
    {
        // 存临时值到preference file
        PrefsUtils.putInt(sdkContext, AccountManager.userDataName,
                "user.extend.temp.info6", openPlatform);
        PrefsUtils.putInt(sdkContext, AccountManager.userDataName,
                "user.extend.temp.info5", activeKey);
        PrefsUtils.putString(sdkContext, AccountManager.userDataName,
                "user.extend.temp.info2", userOpenId);
        PrefsUtils.putInt(sdkContext, AccountManager.userDataName,
                "user.extend.temp.info7", userLoginType);
    }

    /**
     * When getMetaData returns null, promoteId keeps its current value.
     */
    private void loadPromoteId()
    {
        Bundle metaData = PackageUtils.getMetaData(sdkContext);
        if (metaData != null)
        {
            promoteId = metaData.getInt("cn.jj.sdk.promoteid", promoteId);
        }
    }

    /**
     * Builds a key=value string. With accessToken t, openId o and promoteId 0 it starts
     * "accessToken=t&OpenID=o&Agent=0". It then adds the local IP, the MAC as a number, CustomID
     * 0, uPartnerID 42, the ChannelManager app key, cltSrc 1, bizSrc 1 and ExtendID 0. uPartnerID
     * is the literal 42, not the partnerId field.
     */
    String buildQueryParam(String openId, String accessToken)
    {
        long mac = DeviceInfo.getMacAsLong(sdkContext);
        String ip = DeviceInfo.getLocalIp();
        StringBuilder builder = new StringBuilder();
        builder.append("accessToken=").append(accessToken)
                .append("&OpenID=").append(openId).append("&Agent=")
                .append(promoteId).append("&UserIP=").append(ip)
                .append("&ullMac=").append(mac).append("&CustomID=")
                .append("0").append("&uPartnerID=").append(42)
                .append("&AppKey=")
                .append(ChannelManager.getInstance().getAppKey())
                .append("&cltSrc=").append(1).append("&bizSrc=").append(1)
                .append("&ExtendID=").append(0);
        return builder.toString();
    }

    void payWithPayInfo(String jsonInfo, ITKChannelCallback callback)
    {
        // decodeResource needs the activity from onCreate and the drawableId from initSdk.
        Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(),
                drawableId);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 does not change the bytes.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // The icon bytes go with jsonInfo to buyGoods, and YybPayListener reports the outcome to
        // callback.
        YSDKApi.buyGoods("1", jsonInfo, baos.toByteArray(), "ysdkExt",
                new YybPayListener(this, callback));
    }

    /**
     * Reports the given text as result code 1 through notifyError.
     */
    void notifyLoginError(String params)
    {
        notifyError(1, params);
    }

    /**
     * Logs out before reporting. channelListener must already be set through
     * setStatusCallback.
     */
    void notifyError(int resultCode, String resultMsg)
    {
        logout();
        JSONObject result = new JSONObject();
        try
        {
            result.put("resultMsg", resultMsg);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // For example, notifyLoginError("x") logs out and then sends code 1 with
        // {"resultMsg":"x"}.
        channelListener.onChannelResult(resultCode, result.toString());
    }

    public void runOnMainThread()
    {
        // Uses the activity from onCreate to run YybAccountConflictTask on the UI thread.
        activity.runOnUiThread(new YybAccountConflictTask(this));
    }

}
