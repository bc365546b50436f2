/*
 * Connects the single-pay flow to MiCommplatform. onCreate reads partner and product ids from the
 * manifest meta-data, and initSdk initialises MiCommplatform from the appId and appKey in the init
 * JSON. pay validates the order JSON, adds a place-order version and sends it with ClientParams,
 * and XiaoMiPlaceOrderCallback receives the reply. doPay turns a "&"-separated reply string into a
 * MiBuyInfo and calls miUniPay, attaching the role fields stored by uploadUserInfo. uploadUserInfo
 * therefore has to run before doPay for those fields to be filled. loginToJJ forwards a uid and
 * session to AccountManager as a token login.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cn.valtenex.client.ClientParams;
import cn.jj.common.model.Holder;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.PackageUtils;
import cn.jj.common.util.StringUtils;
import cn.jj.jjgamesdk.AccountManager;
import cn.jj.jjgamesdk.channelpay.ChannelStatusListener;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;
import cn.jj.jjgamesdk.channelpay.PayParamValidator;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class TKSinglePayManagerXiaoMi extends SinglePayManagerBase
{
    
    /**
     * Stored by setStatusCallback. It is package-private, so other classes in this package can
     * read it.
     */
    ChannelStatusListener channelListener = null;
    
    @Override
    public void onCreate(Activity activity)
    {
        super.onCreate(activity);
        Bundle metaData = PackageUtils.getMetaData(activity);
        // getInt falls back to the current field value when the key is absent; that value is 0
        // unless it was set earlier.
        partnerId = metaData.getInt("cn.jj.channel.sdk.partner.id", partnerId);
        productId = metaData.getInt("cn.jj.channel.sdk.product.id", productId);
    }
    
    @Override
    public void login(Activity activity, int imode)
    {
        Logger.error("TKSinglePayManagerXiaoMi", "login 1 ");
        // The login result is handled by XiaoMiLoginListener, which is built with this manager and
        // the activity.
        MiCommplatform.getInstance().miLogin(activity,
                new XiaoMiLoginListener(this, activity));
        Logger.error("TKSinglePayManagerXiaoMi", "login 2 ");
    }

    @Override
    public void exit(Activity activity, ITKChannelCallback callback)
    {
        MiCommplatform.getInstance().miAppExit(activity,
                new XiaoMiExitListener(this, callback));
    }
    
    /**
     * Packs uid and session with buildLoginParam and logs in with that token, and
     * XiaoMiLoginCallback receives the result. The AccountManager comes from the inherited context
     * field, not from the context argument.
     */
    protected void loginToJJ(Context context, long uid, String sessionId)
    {
        Logger.error("TKSinglePayManagerXiaoMi", "loginInJJ  uid:" + uid + ", session:" + sessionId);
        String genLoginParamResult = buildLoginParam(uid, sessionId);
        Logger.error("TKSinglePayManagerXiaoMi",
                "loginInJJ  genLoginParam:" + genLoginParamResult);
        
        AccountManager.getInstance(this.context).loginWithToken(genLoginParamResult,
                new XiaoMiLoginCallback(this));
    }
    
    /**
     * Read from meta-data in onCreate and sent as PTID; productId below is sent as PDID in the
     * same way.
     */
    private int partnerId = 0;
    
    private int productId = 0;
    
    /**
     * The four role fields are written by uploadUserInfo and copied into the extra-info Bundle of
     * each MiBuyInfo that doPay builds.
     */
    private String roleName = "";
    
    private String roleId = "";
    
    private String balance = "";
    
    private String serverName = "";
    
    /**
     * Builds the token JSON, with uid sent as a string. With partnerId 5, productId 9, uid 42 and
     * session s, the result holds PTID 5, PDID 9, PTUID "42" and SID s. If a put throws, the keys
     * added so far are still returned.
     */
    private String buildLoginParam(long uid, String session)
    {
        JSONObject param = new JSONObject();
        try
        {
            param.put("PTID", this.partnerId);
            param.put("PDID", this.productId);
            param.put("PTUID", String.valueOf(uid));
            param.put("SID", session);
        }
        catch (JSONException e)
        {
            
            e.printStackTrace();
        }
        return param.toString();
    }
    
    @Override
    public void initSdk(Context context, String initData,
            ITKChannelCallback callback)
    {
        // The base context is set even with a null callback, but MiCommplatform is only
        // initialised when a callback is given.
        super.initContext(context, initData);
        if (callback != null)
        {
            String appid = "";
            String appkey = "";
            
            try
            {
                // optString returns "" for a missing key, so only malformed JSON reaches the
                // catch. A missing or empty appId or appKey fails at the check below with code 1
                // instead.
                appid = new JSONObject(initData).optString("appId", "");
                appkey = new JSONObject(initData).optString("appKey", "");
                
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                callback.onActionFinished(1,
                        "init failed");
                return;
            }
            
            if (StringUtils.isEmpty(appid) || StringUtils.isEmpty(appkey))
            {
                callback.onActionFinished(1,
                        "init failed");
                return;
            }
            
            Logger.error("TKSinglePayManagerXiaoMi",
                    "initSinglePaySDK MiAppInfo ");
            MiAppInfo miAppInfo = new MiAppInfo();
            miAppInfo.setAppId(appid);
            miAppInfo.setAppKey(appkey);
            MiCommplatform.Init(context, miAppInfo);
            Logger.error("TKSinglePayManagerXiaoMi", "initSinglePaySDK init end MiAppInfo.appid:" + miAppInfo.getAppId());
            callback.onActionFinished(0,
                    "init success");
        }
    }
    
    @Override
    public void setStatusCallback(ChannelStatusListener listener)
    {
        this.channelListener = listener;
    }
    
    @Override
    public void pay(String payParamJson, Activity context,
            ITKChannelCallback callback, int arg)
    {
        // arg is not read. Argument and validation errors are reported as code 4, and a failed
        // version append as code 1; each message goes through getRcConfig first.
        Logger.error("TKSinglePayManagerXiaoMi", "doPay 1");
        if (callback == null)
        {
            Logger.error("TKSinglePayManagerXiaoMi",
                    "doPay callback can not be null!");
            return;
        }
        if (context == null || StringUtils.isEmpty(payParamJson))
        {
            Logger.error("TKSinglePayManagerXiaoMi",
                    "doPay activity == null , or doPayParamJson is empty!");
            callback.onActionFinished(4, getRcConfig("activity == null , or doPayParamJson is empty!"));
            return;
        }
        
        // 检查参数
        Holder<String> orderParamRef = new Holder<String>();
        // Unlike the Vivo and YYB managers, the raw payParamJson, GoodsName included, is what gets
        // validated.
        if (!PayParamValidator.isPayParamValid(payParamJson, orderParamRef))
        {
            Logger.error("TKSinglePayManagerXiaoMi", "doPay param error!");
            callback.onActionFinished(4, getRcConfig("param error"));
            return;
        }
        
        Logger.error(
                "TKSinglePayManagerXiaoMi",
                "doPay placeOrder orderParamRef:"
                        + orderParamRef.getValue());
        // The version is added to the validated JSON from orderParamRef, not to payParamJson. An
        // empty result stops the payment.
        String orderParam = addPlaceOrderVersion(orderParamRef.getValue());
        
        Logger.error("TKSinglePayManagerXiaoMi", "doPay placeOrder orderParam:"+orderParam);

        if (StringUtils.isEmpty(orderParam))
        {
            Logger.error("TKSinglePayManagerXiaoMi",
                    "doPay orderParam error!");
            callback.onActionFinished(1, getRcConfig("append param error"));
            return;
        }
        
        // XiaoMiPlaceOrderCallback receives the original payParamJson along with the server reply.
        ClientParams.send(context, orderParam, null,
                new XiaoMiPlaceOrderCallback(this, callback, payParamJson,
                        context));
        Logger.error("TKSinglePayManagerXiaoMi", "doPay 2");
    }
    
    /**
     * resInfo must be an "&"-separated list from which findParam takes cpOrderId, amount and
     * cpUserInfo. doPayParamJson is only passed on to XiaoMiPayListener, together with cpOrderId
     * and the callback.
     */
    void doPay(String doPayParamJson, ITKChannelCallback xiaoMiPayCallback,
            String resInfo, Activity context)
    {
    	Logger.error("TKSinglePayManagerXiaoMi",
                "doPay doPayParamJson:" + doPayParamJson + ", resInfo:" + resInfo);
        String[] params = resInfo.split("&");
        String cpOrderId = findParam("cpOrderId", params);
        String amount = findParam("amount", params);
        String cpUserInfo = findParam("cpUserInfo", params);
        Logger.error("TKSinglePayManagerXiaoMi",
                "doPay cpOrderId:" + cpOrderId
                        + ", amount:" + amount + ",cpUserInfo:" + cpUserInfo);
        // amount must be a whole number: "600" gives 600, while "6.00" makes Integer.valueOf throw
        // NumberFormatException.
        int dAmount = Integer.valueOf(amount);
        Logger.error("TKSinglePayManagerXiaoMi",
                "doPay cpOrderId:" + cpOrderId
                        + ", dAmount:" + dAmount + ",cpUserInfo:"
                        + cpUserInfo);
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        miBuyInfo.setCpOrderId(cpOrderId);
        miBuyInfo.setCpUserInfo(cpUserInfo);
        miBuyInfo.setAmount(dAmount);
        // The role fields hold whatever the last uploadUserInfo stored, or "" if it was never called.
        Bundle mBundle = new Bundle();
        mBundle.putString("roleId", roleId); // 角色id
        mBundle.putString("roleName", roleName); // 角色名称
        mBundle.putString("balance", balance); // 余额
        mBundle.putString("serverName", serverName); // 所在服务的名称
        miBuyInfo.setExtraInfo(mBundle); // 设置用户信息
    	MiCommplatform.getInstance().miUniPay(context, miBuyInfo,
                new XiaoMiPayListener(this, cpOrderId, doPayParamJson, xiaoMiPayCallback)); // 进行支付
    }
    
    @Override
    public void uploadUserInfo(String roleInfo, ITKChannelCallback callback)
    {
        // An empty roleInfo reports code 4 and leaves the stored role fields as they were.
        if (StringUtils.isEmpty(roleInfo))
        {
            callback.onActionFinished(4, "");
            return;
        }
        // All four fields are overwritten before the check, so a partial roleInfo still replaces
        // them. For example, if balance is missing, "" is stored for it, code 4 is reported, and
        // later payments send an empty balance.
        roleId = JsonUtils.getString(roleInfo, "roleId", "");
        roleName = JsonUtils.getString(roleInfo, "roleName", "");
        balance = JsonUtils.getString(roleInfo, "balance", "");
        serverName = JsonUtils.getString(roleInfo, "serverName", "");
        if (StringUtils.isEmpty(roleId) || StringUtils.isEmpty(roleName) ||
                StringUtils.isEmpty(balance) || StringUtils.isEmpty(serverName))
        {
            
            callback.onActionFinished(4, "");
        }
        else
        {
            
            callback.onActionFinished(0, "");
        }
    }
}
