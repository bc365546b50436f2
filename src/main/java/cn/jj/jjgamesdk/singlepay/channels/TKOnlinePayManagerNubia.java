/*
 * Connects the Nubia game SDK (GameSdk) to JJ login and JJ orders. initSdk reads appId and appKey
 * from the channel config JSON and starts GameSdk. onCreate loads the partner and product ids from
 * manifest meta-data. login either sends an existing Nubia session to AccountManager.partnerLogin
 * or first opens the Nubia login screen. Paying has two stages: pay validates the parameters and
 * places a JJ order tagged with the Nubia login uid, and startNubiaPay takes an order string in
 * key=value form and passes it to GameSdk.doPay together with the current session and game id.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cn.valtenex.client.ClientParams;
import cn.jj.common.model.Holder;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.KeyValueParser;
import cn.jj.common.util.Logger;
import cn.jj.common.util.PackageUtils;
import cn.jj.common.util.StringUtils;
import cn.jj.jjgamesdk.AccountManager;
import cn.jj.jjgamesdk.channelpay.ChannelStatusListener;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;
import cn.jj.jjgamesdk.channelpay.PayParamValidator;
import cn.nubia.nbgame.sdk.GameSdk;
import cn.nubia.nbgame.sdk.entities.AppInfo;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TKOnlinePayManagerNubia extends SinglePayManagerBase {
	
	ChannelStatusListener statusListener = null;
	
	/**
	 * Both ids start at 0 and are replaced in onCreate when the manifest meta-data holds the
	 * matching key.
	 */
	private int partnerId = 0;
	private int productId = 0;


	/**
	 * 构建渠道参数 
	 * @param userId 用户ID
	 * @param sessionId 会话ID
	 * @return 参数JSON
	 */
	private String buildJsonParam(String userId, String sessionId) {
		// PTID and PDID come from manifest meta-data read in onCreate. Before onCreate runs, both are
		// sent as 0. The user id is written to both PTUID and STRP1.
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("PTID", partnerId);
			jsonObj.put("PDID", productId);
			jsonObj.put("PTUID", userId);
			jsonObj.put("SID", sessionId);
			jsonObj.put("STRP1", userId);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObj.toString();
	}

	/**
	 * 通知JJ验证登录 
	 */
	final void loginInJJ() {
		String gameID = GameSdk.getLoginGameId();	
		String sessionID = GameSdk.getSessionId();
		Logger.error("TKOnlinePayManagerNubia", "loginInJJ  gameID:" + gameID + ", sessionID:" + sessionID);
		// The Nubia game id is passed as the user id, so PTUID and STRP1 both carry the game id
		// rather than a player uid.
		String genLoginParam = buildJsonParam(gameID, sessionID);
		Logger.error("TKOnlinePayManagerNubia", "loginInJJ  genLoginParam:" + genLoginParam);
		// The partnerLogin outcome goes to a NubiaLoginListener built around this manager.
		AccountManager.getInstance(context).partnerLogin(genLoginParam, new NubiaLoginListener(this));
	}
	
	/**
	 * 初始化2 
	 * @param activity 上下文
	 */
	@Override
	public void onCreate(Activity activity) {
		super.onCreate(activity);
		// getInt falls back to the current field value, so a missing key keeps the previous id,
		// which is 0 on the first call.
		Bundle metaData = PackageUtils.getMetaData(activity);
		partnerId = metaData.getInt("cn.jj.channel.sdk.partner.id",
				partnerId);
		productId = metaData.getInt("cn.jj.channel.sdk.product.id",
				productId);

	}
	
	/**
	 * 登录2 
	 * @param activity 上下文
	 * @param channel 平台登录渠道
	 */
	@Override
	public void login(Activity activity, int channel) {
		// With a live Nubia session the Nubia login screen is skipped and the session goes to JJ
		// at once; otherwise the Nubia login result is handed to NubiaLoginCallback.
		if (GameSdk.isLogined()) {
			loginInJJ();
		} else {
			GameSdk.openLoginActivity(activity, new NubiaLoginCallback(this)); 
		}
	}
	
	
	/* (non-Javadoc)
	 * @see cn.jj.jjgamesdk.singlepay.channels.SinglePayManagerBase#initSdk(android.content.Context, java.lang.String, cn.jj.jjgamesdk.channelpay.ITKChannelCallback)
	 */
	@Override
	public void initSdk(Context context, String channelConfig,
			ITKChannelCallback callback) {
		// A null callback skips initialisation entirely, so GameSdk is never started and
		// initContext is not called.
		if (callback != null) {
			String appId = JsonUtils
					.getString(channelConfig, "appId", "");
			String appKey = JsonUtils
					.getString(channelConfig, "appKey", "");
			// orientation defaults to 0 and adjunct to false when the config lacks them; only
			// appId and appKey are required.
			int orientation = JsonUtils.getInt(channelConfig, "orientation", 0);
			boolean adjunct = JsonUtils.getBoolean(channelConfig, "adjunct", false);

			// An empty appId or appKey reports code 1 before initContext runs.
			if (StringUtils.isEmpty(appId)
					|| StringUtils.isEmpty(appKey)) {

				callback.onActionFinished(1,
						"init failed");
				return;
			}
			Logger.error(TKOnlinePayManagerNubia.class.getSimpleName(),
					"initSinglePaySDK NubiaAppInfo ");
			super.initContext(context, channelConfig);
			AppInfo appInfo = new AppInfo();
			// A non-numeric appId makes Integer.valueOf throw NumberFormatException, which leaves
			// initSdk without any callback.
			appInfo.setAppId(Integer.valueOf(appId));
			appInfo.setAppKey(appKey);
			appInfo.setOrientation(orientation);
			appInfo.setCanUseAdjunct(adjunct);

			GameSdk.initSdk(context, appInfo, new NubiaInitCallback(this));
			

			// Success is reported as soon as GameSdk.initSdk returns; the outcome given to
			// NubiaInitCallback is not awaited here.
			callback.onActionFinished(0,
					"init success" );
		}
	}
	
	@Override
	public void setStatusCallback(ChannelStatusListener channelStatusListener) {
		statusListener = channelStatusListener;
	}

	/**
	 *
	 * @param payParam 支付参数
	 * @param tkchannelCallBack 回调函数
	 * @param activity 上下文
	 */
	@Override
	public void pay(final String payParam,
			Activity activity, final ITKChannelCallback tkchannelCallBack,
			int payInterFaceIndex) {
		// Result codes: 4 for a missing activity, empty parameters or failed validation, and 1
		// when addPlaceOrderVersion yields an empty string. With a null callback the call is only
		// logged.
		if (tkchannelCallBack == null) {
			Logger.error("TKOnlinePayManagerNubia", "doPay callback can not be null!");
		} else if (activity == null || StringUtils.isEmpty(payParam)) {
			Logger.error("TKOnlinePayManagerNubia",
					"doPay activity == null , or doPayParamJson is empty!");
			tkchannelCallBack.onActionFinished(4,
					getRcConfig("activity == null , or doPayParamJson is empty!"));
			
		} else {
			Holder<String> orderParamRef = new Holder<String>();
			if (!PayParamValidator.isPayParamValid(payParam, orderParamRef)) {
				Logger.error("TKOnlinePayManagerNubia", "doPay param error!");
				tkchannelCallBack.onActionFinished(4,
						getRcConfig("param error"));
			} else {
				// Only after validation succeeds is the value held in orderParamRef passed on as
				// the order parameters.
				String orderParam = addPlaceOrderVersion(orderParamRef.getValue());
				if (StringUtils.isEmpty(orderParam)) {
					
					Logger.error("TKOnlinePayManagerNubia", "doPay orderParam error!");
					tkchannelCallBack.onActionFinished(1,
							getRcConfig("append param error"));
					
				} else {
					// The Nubia login uid is attached as PartnerUserID; NubiaPlaceOrderCallback
					// also receives the original payParam and the activity.
					ClientParams.placeOrder(
							activity,
							orderParam,
							JsonUtils.pairToString(
									"PartnerUserID",
									GameSdk.getLoginUid()),
							new NubiaPlaceOrderCallback(this, tkchannelCallBack, payParam, activity));
				}
			}
		}
		
	}
	
	/**
	 * 开始Nubia支付
	 * @param payParam 支付参数 
	 * @param tkchannelCallBack  回调函数
	 * @param params  订单参数
	 * @param activity 上下文
	 */
	protected void startNubiaPay(final String payParam, final ITKChannelCallback tkchannelCallBack, final String params, Activity activity) {
		// params has the form "k=v&k=v".
		// token_id and game_id are put after parsing, so they replace any same-named keys from the
		// order.
		Map<String, String> paramMap = KeyValueParser.parseKeyValuePairs(params, "&", "=");
		paramMap.put("token_id", GameSdk.getSessionId());
		paramMap.put("game_id", GameSdk.getLoginGameId());
		// The Nubia pay result goes to NubiaPayCallback together with the caller's callback.
		GameSdk.doPay(activity, paramMap,
		           new NubiaPayCallback(this, tkchannelCallBack));
		
	}

}
