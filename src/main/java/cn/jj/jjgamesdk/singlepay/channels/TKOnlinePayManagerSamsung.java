/*
 * Connects the Samsung IAppPay SDK to JJ login and JJ orders. initSdk reads the app and client
 * credentials from the channel config, creates a main-thread Handler whose messages go to
 * SamsungAuthHandler, and initialises IAppPay. onCreate reads the partner, product and promote ids
 * from manifest meta-data. login asks PlatformClient for a digital sign over appId and the package
 * name, and startSamsungLogin runs the IAppPay login for an account name. pay validates parameters
 * and places a JJ order with userId as PartnerUserID; startSamsungPay hands an order string to
 * IAppPay.startPay.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import cn.valtenex.client.ClientParams;
import cn.valtenex.client.PlatformClient;
import cn.jj.common.model.Holder;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.PackageUtils;
import cn.jj.common.util.StringUtils;
import cn.jj.jjgamesdk.channelpay.ChannelStatusListener;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;
import cn.jj.jjgamesdk.channelpay.PayParamValidator;

import com.samsung.sdk.main.IAppPay;

import org.json.JSONException;
import org.json.JSONObject;

public class TKOnlinePayManagerSamsung extends SinglePayManagerBase {
	
	ChannelStatusListener statusListener = null;
	/**
	 * This is sent as PartnerUserID when placing an order. It stays "" until SamsungAuthHandler
	 * assigns the partner user id of the token exchange.
	 */
	String userId = "";
	
	private int partnerId=0;
	private int productId=0;
	/**
	 * Read from the cn.jj.sdk.promoteid meta-data key in onCreate.
	 */
	int promoteId = 0;
	private String appId="";

	/**
	 * Created in initSdk on the context's main looper; it stays null until then.
	 */
	Handler handler = null;
	
	
	/**
	 * The signing request carries the numeric partner and product ids, with the string to sign
	 * sent as SID.
	 */
	private String buildSignParams(String str) {
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("PTID", partnerId);
			jsonObj.put("PDID", productId);
			jsonObj.put("SID", str);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObj.toString();
	}
	
	/** <br> description: 外部游戏init接口*/
	@Override
	public void onCreate(Activity activity) {
		// Unlike the Nubia channel, this does not call super.onCreate; a missing meta-data key
		// keeps the current value.
		Bundle metaData = PackageUtils.getMetaData(activity);
		partnerId=metaData.getInt("cn.jj.channel.sdk.partner.id", partnerId);
		productId=metaData.getInt("cn.jj.channel.sdk.product.id", productId);
		promoteId=metaData.getInt("cn.jj.sdk.promoteid", promoteId);
	}

	@Override
	public void login(Activity activity, int event) {
		Logger.error(TKOnlinePayManagerSamsung.class.getSimpleName(), "login begain");
		
		// appId is only set by initSdk, so calling login first signs an empty appId. For
		// example, appId "123" and package "com.example.game" give "123&com.example.game".
		StringBuilder strLP = new StringBuilder(appId);
		strLP.append("&").append(activity.getPackageName());
		
		String str = strLP.toString();
		Logger.error(TKOnlinePayManagerSamsung.class.getSimpleName(), "login strLP:" + str);
		
		String signParam = buildSignParams(str);
		Logger.error(TKOnlinePayManagerSamsung.class.getSimpleName(), 
				 "login  getPartnerDigitalSign signParam:" + signParam);
		//获取数字签名, 回调中使用登录activity
		PlatformClient.getInstance(context).getDigitalSign(signParam, new SamsungDigitalSignCallback(this, activity));
		
		Logger.error(TKOnlinePayManagerSamsung.class.getSimpleName(), "login do SamSung login end");
		
		
	}


	/** <br> description: 初始化SDK  */
	@Override
	public void initSdk(Context context, String channelConfig, ITKChannelCallback callback) {
		// A null callback skips all setup, so handler and appId keep their defaults.
		if (callback != null) {
			if(context == null)	{
				callback.onActionFinished(1, "init failed");
				return;
			}

			// The handler is created before the credential check, so it exists even when init
			// later fails for empty config.
			super.initContext(context, channelConfig);
			handler = new Handler(context.getMainLooper(), handlerCallback);
			
			// appId is stored in the field before validation, so an incomplete config still leaves
			// its appId in place.
			appId = JsonUtils.getString(channelConfig, "appId", "");
			String acId = JsonUtils.getString(channelConfig, "acId", "");
			String clientId = JsonUtils.getString(channelConfig, "clientId", "");
			String clientSecret = JsonUtils.getString(channelConfig, "clientSecret", "");
			// screenType defaults to 6; acId may be empty, because only appId, clientId and
			// clientSecret are checked.
			int screenType = JsonUtils.getInt(channelConfig, "screenType", 6);
			
			if (StringUtils.isEmpty(appId)|| StringUtils.isEmpty(clientId) ||
				StringUtils.isEmpty(clientSecret)){
				
				Logger.error(TKOnlinePayManagerSamsung.class.getSimpleName(), "init param is empty!");
				callback.onActionFinished(1, "init failed");
				return;
			}
			// The cast needs context to be an Activity; a plain Context throws ClassCastException
			// here, after initContext has already run.
			IAppPay.init((Activity)context, screenType, appId, acId, clientId, clientSecret);			
			callback.onActionFinished(0, "init success");
		}		
	}
	
	@Override
	public void setStatusCallback(ChannelStatusListener channelStatusListener) {
		statusListener = channelStatusListener;		
	}

	/**
	 * 开始三星登录 
	 * @param accName 账号名
	 * @param activity 上下文 
	 */
	protected void startSamsungLogin(String accName, Activity activity) {
		Logger.error(TKOnlinePayManagerSamsung.class.getSimpleName(), "loignInSamSung begain");
	
	    // The login outcome goes to a SamsungLoginCallback built around this manager.
	    IAppPay.startLogin(activity, accName ,new SamsungLoginCallback(this));
		
		Logger.error(TKOnlinePayManagerSamsung.class.getSimpleName(), "loignInSamSung end");
	}
	
	/** <br> description: 支付  */
	@Override
	public void pay(final String dopayParam, Activity activity,
			final ITKChannelCallback callback, int payInterFaceIndex) {
		// Result codes: 4 for a missing activity, empty parameters or failed validation, and 1 for
		// an empty order string after addPlaceOrderVersion. A null callback is only logged.
		if (callback == null) {
			Logger.error(TKOnlinePayManagerSamsung.class.getSimpleName(), "doPay callback can not be null!");
			
		} else if (activity != null
				&& !StringUtils.isEmpty(dopayParam)) {
			
			Holder<String> orderParamRef = new Holder<String>();
			if (!PayParamValidator.isPayParamValid(dopayParam, orderParamRef)) {
				Logger.error(TKOnlinePayManagerSamsung.class.getSimpleName(), "doPay placeOrder checkOrderParam return false!");
				callback.onActionFinished(4,  getRcConfig("param error"));
			} else {
				Logger.error(TKOnlinePayManagerSamsung.class.getSimpleName(), "doPay placeOrder orderParamRef:" + orderParamRef.getValue());
				String orderParam = addPlaceOrderVersion(orderParamRef.getValue());
				Logger.error(TKOnlinePayManagerSamsung.class.getSimpleName(), "doPay placeOrder orderParam:" + orderParam);
				if (StringUtils.isEmpty(orderParam)) {
					
					Logger.error(TKOnlinePayManagerSamsung.class.getSimpleName(), "doPay placeOrder orderParam is empty!");
					callback.onActionFinished(1, 
							getRcConfig("append param error") );
				} else {
					// SamsungPlaceOrderCallback gets the callback and activity but not the raw pay
					// parameters, unlike the Nubia and Vivo channels.
					ClientParams.placeOrder(
							activity,
							orderParam,
							JsonUtils
									.pairToString("PartnerUserID", userId),
							new SamsungPlaceOrderCallback(this, callback, activity));
				}
			}
		
		} else {
			callback.onActionFinished(4,
					getRcConfig("activity == null , or doPayParamJson is empty!"));
		}
	}

	protected void startSamsungPay(ITKChannelCallback callback, String orderParam, Activity activity) {
		Logger.error(TKOnlinePayManagerSamsung.class.getSimpleName(), "doPay samsung Pay");
		// The order string reaches IAppPay unchanged, and its result goes to
		// SamsungPayResultCallback.
		IAppPay.startPay(activity, orderParam, new SamsungPayResultCallback(this, callback));
	}

	/** 主线程Handler的消息处理 */
	private Handler.Callback handlerCallback = new SamsungAuthHandler(this);

}
