/*
 * Connects the Vivo union SDK to JJ login, JJ orders and role reporting. initSdk needs a Vivo
 * appId from the channel config, creates the main-thread Handler served by VivoAuthHandler and
 * starts VivoUnionSDK. onVivoAccountLogin keeps the Vivo openId, which startVivoPay later puts
 * into VivoPayInfo, so a payment made before any login carries an empty openId. pay validates
 * parameters and places a JJ order with no partner data. startVivoPay picks the Vivo fields out of
 * an '&' separated order string. uploadUserInfo forwards only a complete role record to
 * reportRoleInfo.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import cn.valtenex.client.ClientParams;
import cn.jj.common.model.Holder;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.PackageUtils;
import cn.jj.common.util.StringUtils;
import cn.jj.jjgamesdk.channelpay.ChannelManager;
import cn.jj.jjgamesdk.channelpay.ChannelStatusListener;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;
import cn.jj.jjgamesdk.channelpay.PayParamValidator;

import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Vivo channel. Login results arrive through the VivoAccountCallback methods below. These are
 * registered in onCreate, and the auth token is then exchanged through the main-thread handler.
 */
public class TKOnlinePayManagerVivo extends SinglePayManagerBase implements VivoAccountCallback {

	ChannelStatusListener statusListener = null;
	/**
	 * Read from manifest meta-data in onCreate and sent as a string with the token request.
	 */
	private int promoteId = 0;
	/**
	 * Empty until onVivoAccountLogin runs; the last value is reused by every later payment.
	 */
	private String vivoOpenId = "";
	private Handler handler = null;
	/**
	 * Holds the last complete role passed to reportRoleInfo.
	 */
	private VivoRoleInfo roleInfo = null;

	private Handler.Callback handlerCallback = new VivoAuthHandler(this);

	/** <br> description: 外部游戏init接口*/
	@Override
	public void onCreate(Activity activity) {
		// A missing cn.jj.sdk.promoteid key keeps the current value, 0 by default.
		promoteId = PackageUtils.getMetaData(activity)
				.getInt("cn.jj.sdk.promoteid", promoteId);
		// This instance must be registered before login, or onVivoAccountLogin never reaches it.
		VivoUnionSDK.registerAccountCallback(activity, this);
	}


	/**
	 * 登录2
	 * @param activity 上下文
	 * @param loginType 登录类型
	 */
	@Override
	public void login(Activity activity, int loginType) {
		Logger.error(TKOnlinePayManagerVivo.class.getSimpleName(), "login begain");
		// The Vivo result arrives through onVivoAccountLogin or onVivoAccountLoginCancel, not
		// through a return value.
		VivoUnionSDK.login(activity);
		Logger.error(TKOnlinePayManagerVivo.class.getSimpleName(), "login do vivo login end");
	}

	/**
	 * 退出2
	 */
	@Override
	public void exit(Activity activity,final ITKChannelCallback callBack) {
		
		// The exit outcome goes to a VivoExitListener that holds the caller's callback.
		VivoUnionSDK.exit(activity, new VivoExitListener(this, callBack));
	}



	/** <br> description: 初始化  */
	@Override
	public void initSdk(Context context, String channelConfig, ITKChannelCallback callback) {
		// A null callback skips initialisation, so handler stays null and VivoUnionSDK is not
		// started.
		if (callback != null) {
			if(context == null)	{
				callback.onActionFinished(1, "init failed");
				return;
			}

			super.initContext(context, channelConfig);
			// This handler receives the requestToken result. Until initSdk succeeds past the
			// context check, it is null.
			handler = new Handler(context.getMainLooper(), handlerCallback);
			
			// Only appId is required; an empty value reports code 1 after the handler has already
			// been created.
			String vivoAppID = JsonUtils.getString(channelConfig, "appId", "");

			if (StringUtils.isEmpty(vivoAppID)){
				
				Logger.error(TKOnlinePayManagerVivo.class.getSimpleName(), "init vivoAppID is empty!");
				callback.onActionFinished(1, "init failed");
				return;
			}

			// debug defaults to false when the config lacks it.
			boolean  debug = JsonUtils.getBoolean(channelConfig, "debug", false);
			VivoUnionSDK.initSdk(context, vivoAppID, debug);
			callback.onActionFinished(0, "init success");
		}
		
	}
	
	@Override
	public void setStatusCallback(ChannelStatusListener channelStatusListener) {
		statusListener = channelStatusListener;		
	}

	/** <br> description: 支付  */
	@Override
	public void pay(final String dopayParamJson, Activity activity,
			final ITKChannelCallback callback, int payInterFaceIndex) {
		Logger.error(TKOnlinePayManagerVivo.class.getSimpleName(), "doPay 1");
		// Result codes: 4 for a missing activity, empty parameters or failed validation, and 1 for
		// an empty order string. A null callback is only logged.
		if (callback == null) {
			Logger.error(TKOnlinePayManagerVivo.class.getSimpleName(), "doPay callback can not be null!");
		} else if (activity == null
				|| StringUtils.isEmpty(dopayParamJson)) {
			callback.onActionFinished(4,
					getRcConfig("activity == null , or doPayParamJson is empty!"));
		} else {
			Holder<String> orderParamRef = new Holder<String>();
			if (!PayParamValidator.isPayParamValid(dopayParamJson, orderParamRef)) {
				callback.onActionFinished(4,  getRcConfig("param error"));
			} else {
				Logger.error(TKOnlinePayManagerVivo.class.getSimpleName(), "doPay placeOrder orderParamRef:" + orderParamRef.getValue());
				String orderParam = addPlaceOrderVersion(orderParamRef.getValue());
				Logger.error(TKOnlinePayManagerVivo.class.getSimpleName(), "doPay placeOrder orderParam:" + orderParam);
				if (StringUtils.isEmpty(orderParam)) {
					callback.onActionFinished(1,
							getRcConfig("append param error"));
				} else {
					// VivoPlaceOrderCallback also receives the original dopayParamJson and the
					// activity.
					ClientParams.placeOrder(activity, orderParam, null,
						new VivoPlaceOrderCallback(this, callback, dopayParamJson, activity));
					Logger.error(TKOnlinePayManagerVivo.class.getSimpleName(), "doPay 2");
				}
			}
		}	
	}

	protected void startVivoPay(final String dopayParamJson, final ITKChannelCallback callback, String orderParam, Activity activity) {
		Logger.error(TKOnlinePayManagerVivo.class.getSimpleName(), "doPay vivoPay");
		// orderParam is split on '&', and each Vivo field is looked up by key among the pieces
		// with findParam.
		String[] paramList = orderParam.split("&");
		String productName = findParam("productName",paramList);
		String productDes = findParam("productDes",paramList);
		String productPrice = findParam("productPrice",paramList);
		String vivoSignature = findParam("vivoSignature",paramList);
		String appId = findParam("appId",paramList);
		String transNo = findParam("transNo",paramList);
		String extInfo = findParam("extInfo",paramList);
		Logger.error(TKOnlinePayManagerVivo.class.getSimpleName(), "doPay extractParam result"+
				", productName:" + productName +
				", productDes:" + productDes +
				", productPrice:" + productPrice +
				", vivoSignature:" + vivoSignature +
				", appId:" + appId +
				", transNo:" + transNo +
				",vivoOpenID:" + vivoOpenId
		);

		// Seven fields come from the order string and vivoOpenId comes from login; the seven
		// string slots between vivoOpenId and extInfo are passed empty.
		VivoUnionSDK.pay(activity,
				new VivoPayInfo(productName, productDes,
						productPrice, vivoSignature, appId,
						transNo, vivoOpenId, "", "", "", "", "", "",
						"", extInfo), new VivoPayResultCallback(this, callback));
	}

	@Override
	public void onVivoAccountLogin(String userName, String openId, String authToken) {
		Logger.error(TKOnlinePayManagerVivo.class.getSimpleName(), "onVivoAccountLogin userName:"
				+ userName + ",openID:"+ openId);
		// openId is saved before the token request, so startVivoPay can use it even while the
		// token exchange is still in progress.
		vivoOpenId = openId;

		// The result goes to the handler created in initSdk.
		requestToken(3, authToken, "" + promoteId,  ChannelManager.getInstance().getAppKey(), handler);

	}

	@Override
	public void onVivoAccountLogout(int arg0) {
	}

	@Override
	public void onVivoAccountLoginCancel() {
		// Needs setStatusCallback to have run first; code 6 reports the cancel to the status
		// listener.
		statusListener.onChannelResult(6, getRcConfig("user login cancel"));
	}


    @Override
    public void uploadUserInfo(String userInfo, ITKChannelCallback iTKChannelCallback) {
		
		// Empty input and any missing field both answer 4; optString turns missing keys into "",
		// so one emptiness check covers all five.
		if (StringUtils.isEmpty(userInfo)) {
			Logger.error(TKOnlinePayManagerVivo.class.getSimpleName(), "uploadUserInfo userInfo is incomplete!");
			iTKChannelCallback.onActionFinished(4, "");
		}else {

			try {
				JSONObject userInfoJson = new JSONObject(userInfo);
				String roleID = userInfoJson.optString("roleId", "");
				String roleLevel = userInfoJson.optString("roleLevel", "");
				String roleName = userInfoJson.optString("roleName", "");
				String serverID = userInfoJson.optString("serverId", "");
				String serverName = userInfoJson.optString("serverName", "");
				
				if (!StringUtils.isEmpty(roleID) && !StringUtils.isEmpty(roleLevel) 
							&& !StringUtils.isEmpty(roleName) && !StringUtils.isEmpty(serverID) 
								&& !StringUtils.isEmpty(serverName)) {
					roleInfo = new VivoRoleInfo(roleID, roleLevel,
							roleName, serverID, serverName);


					VivoUnionSDK.reportRoleInfo(roleInfo);
					// Success is reported as soon as reportRoleInfo returns, without waiting for
					// any result from Vivo.
					iTKChannelCallback.onActionFinished(0, "");
				} else {
					Logger.error(TKOnlinePayManagerVivo.class.getSimpleName(), "uploadUserInfo userInfo is incomplete!");
					iTKChannelCallback.onActionFinished(4, "");
				}
			} catch (JSONException e) {
				e.printStackTrace();
				// Malformed userInfo JSON is answered with 4 and leaves roleInfo unchanged.
				iTKChannelCallback.onActionFinished(4, "");
			}
		}
	}

}
