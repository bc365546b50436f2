/*
 * Connects the Oppo game center SDK (GameCenterSDK) to JJ login and JJ orders. initSdk needs only
 * appSecret from the channel config. onCreate loads the partner and product ids from manifest
 * meta-data. login runs the Oppo login, and checkBindInfo sends an Oppo user id and token to
 * partnerLogin. pay removes GoodsName from the parameters, validates them and places a JJ order.
 * doOppoPay turns a parsed order map into a PayInfo for the Oppo payment. Lifecycle calls
 * (onResume, onPause), exit and uploadUserInfo are forwarded to GameCenterSDK.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cn.valtenex.client.ClientParams;
import cn.jj.common.model.Holder;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.PackageUtils;
import cn.jj.common.util.StringUtils;
import cn.jj.jjgamesdk.AccountManager;
import cn.jj.jjgamesdk.channelpay.ChannelStatusListener;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;
import cn.jj.jjgamesdk.channelpay.PayParamValidator;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TKOnlinePayManagerOppo extends SinglePayManagerBase {

	ChannelStatusListener statusListener;
	private String appSecret;
	private int partnerId;
	private int productId;

	/**
	 * The ids are put as strings, so partnerId 12 appears as "12", unlike the numeric PTID of the
	 * Nubia channel.
	 */
	private String buildBindParams(String userId, String token) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("PTID", "" + partnerId);
		map.put("PDID", "" + productId);
		map.put("PTUID", userId);
		map.put("SID", token);
		return JsonUtils.mapToString(map);
	}

	void checkBindInfo(Activity activity, String userId, String token) {
		String bindParams = buildBindParams(userId, token);
		// The partnerLogin outcome goes to an OppoCheckLoginCallback built around this manager.
		AccountManager
				.getInstance(context)
				.partnerLogin(bindParams,
						new OppoCheckLoginCallback(this));

	}

	void doOppoPay(final ITKChannelCallback tkchannelCallBack,
			Map<String, String> paramMap, Activity activity) {

		// The attach value is read under the key spelled attch, so the order map must use that
		// exact key.
		String order = paramMap.get("order");
		String attach = paramMap.get("attch");
		String productName = paramMap.get("productName");
		String callbackUrl = paramMap.get("callbackUrl");
		// amount must be present and numeric: parseInt throws NumberFormatException for null as
		// well as for non-digits, and it escapes doOppoPay.
		int price = Integer.parseInt(paramMap.get("amount"));

		// The second constructor argument is an empty string, and order is assigned again through
		// setOrder after construction.
		PayInfo payInfo = new PayInfo(order, "", price);
		payInfo.setOrder(order);
		payInfo.setProductName(productName);
		payInfo.setAttach(attach);
		payInfo.setCallbackUrl(callbackUrl);
		GameCenterSDK.getInstance().doPay(activity, payInfo,
				new OppoPayResultCallback(this, tkchannelCallBack));

	}


	/**
	 * 初始化2
	 * @param activity 上下文
	 */
	@Override
	public void onCreate(Activity activity) {
		// Unlike Nubia, this does not call super.onCreate.
		Bundle metaData = PackageUtils.getMetaData(activity);
		// getInt falls back to the current field value, so a missing key keeps the earlier id.
		partnerId = metaData.getInt("cn.jj.channel.sdk.partner.id",
				partnerId);
		productId = metaData.getInt("cn.jj.channel.sdk.product.id",
				productId);
	}
	
	

	
	/**
	 * 登录2
	 * @param activity 上下文
	 * @param channel 登录渠道
	 */
	@Override
	public void login(Activity activity, int channel) {
		// OppoLoginCallback is given both this manager and the login activity.
		GameCenterSDK.getInstance().doLogin(activity,
				new OppoLoginCallback(this, activity));

	}
	/**
	 * 退出2 
	 * @param activity 上下文
	 * @param channelCallback 回调函数
	 */
	@Override
	public void exit(Activity activity, ITKChannelCallback channelCallback) {
		GameCenterSDK.getInstance().onExit(activity,
				new OppoExitCallback(this, channelCallback));
	}
	
	/* (non-Javadoc)
	 * @see cn.jj.jjgamesdk.singlepay.channels.SinglePayManagerBase#initSdk(android.content.Context, java.lang.String, cn.jj.jjgamesdk.channelpay.ITKChannelCallback)
	 */
	@Override
	public void initSdk(Context context, String channelConfig,
			ITKChannelCallback callback) {
		// initContext runs before the callback check, so the context is stored even when the
		// callback is null or appSecret is missing.
		super.initContext(context, channelConfig);
		if (callback != null) {
			// The default is null, so a missing appSecret key fails the isEmpty check and init
			// reports code 1.
			appSecret = JsonUtils
					.getString(channelConfig, "appSecret", null);

			if (StringUtils.isEmpty(appSecret)) {

				callback.onActionFinished(1,
						"init failed");
				return;
			}
			GameCenterSDK.init(appSecret, context);

			callback.onActionFinished(0, "init success");
		}
	}

	@Override
	public void setStatusCallback(ChannelStatusListener channelStatusListener) {
		statusListener = channelStatusListener;
	}

	/**
	 * 支付
	 * @param payParam 支付参数 
	 * @param tkchannelCallBack 回调信息 
	 * @param activity 上下文 
	 */
	@Override
	public void pay(final String payParam,
			Activity activity, final ITKChannelCallback tkchannelCallBack,
			int payInterFaceIndex) {
		// With a null callback pay returns without logging or placing an order.
		if (tkchannelCallBack != null) {
			if (activity == null) {
				tkchannelCallBack.onActionFinished(4,
						"activity cannot be null");

			} else {
				JSONObject paramJson;
				try {
					// Malformed payParam JSON is reported as code 4 and ends the call.
					paramJson = new JSONObject(payParam);
					// GoodsName is removed before validation, so neither the validator nor the
					// order string sees it.
					paramJson.remove("GoodsName");

				} catch (JSONException e1) {
					e1.printStackTrace();

					tkchannelCallBack.onActionFinished(4,
							"param json error");
					return;
				}
				Holder<String> orderParamRef = new Holder<String>();

				if (!PayParamValidator.isPayParamValid(paramJson.toString(),
						orderParamRef)) {

					tkchannelCallBack.onActionFinished(4,
							"param error");
				} else {
					String orderParam = addPlaceOrderVersion(orderParamRef
							.getValue());
					if (StringUtils.isEmpty(orderParam)) {
						tkchannelCallBack.onActionFinished(1,
								getRcConfig("append param error"));
					} else {

						// No partner user data is passed here, unlike the Nubia and Samsung
						// channels.
						ClientParams.placeOrder(activity, orderParam, null,
								new OppoPlaceOrderCallback(this, tkchannelCallBack, activity));

					}
				}
			}

		}
	}
	
	@Override
	public void onResume(Activity activity) {
		GameCenterSDK.getInstance().onResume(activity);
	}
	
	@Override
	public void onPause(Activity activity) {
		// The Oppo pause call takes no activity.
		GameCenterSDK.getInstance().onPause();
	}

	@Override
	public void uploadUserInfo(String userInfo,
			ITKChannelCallback iTKChannelCallback) {
		try {
			// Missing fields become "" through optString. Any exception, including bad JSON, is
			// printed and answered with 4.
			JSONObject userInfoJson = new JSONObject(userInfo);
			// The four values are passed in the order gameId, service, role, grade; missing keys
			// become empty strings.
			ReportUserGameInfoParam roleInfo = new ReportUserGameInfoParam(
					userInfoJson.optString("gameId"),
					userInfoJson.optString("service"),
					userInfoJson.optString("role"),
					userInfoJson.optString("grade"));
			GameCenterSDK.getInstance().doReportUserGameInfoData(roleInfo, new OppoRoleInfoCallback(this,
					iTKChannelCallback));
		} catch (Exception e) {
			e.printStackTrace();
			iTKChannelCallback.onActionFinished(4, "");
		}
	}


}
