/*
 * Connects the single-pay manager base to a channel SDK. initSdk stores the context and the
 * pay_pub_key value from the JSON args, and onCreate reads the partner and product ids from
 * manifest metadata. pay rewrites and validates the JSON args, then places an order through
 * ClientParams with a callback object built on this manager. queryOrder validates the order, then
 * submits it the same way. startHuaweiPay is static and turns an ampersand-separated key=value
 * order string into a PayReq. queryOrder reads sdkContext, so initSdk must run before it.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import cn.valtenex.client.ClientParams;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.KeyValueParser;
import cn.jj.common.util.Logger;
import cn.jj.common.util.PackageUtils;
import cn.jj.common.util.StringUtils;
import cn.jj.common.model.Holder;
import cn.jj.jjgamesdk.AccountManager;
import cn.jj.jjgamesdk.channelpay.ChannelStatusListener;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;
import cn.jj.jjgamesdk.channelpay.PayParamValidator;

import com.huawei.android.hms.agent.a_2;
import com.huawei.gameservice.sdk.GameServiceSDK;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.huawei.hms.support.api.entity.pay.PayReq;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TKSinglePayManagerHuaWei extends SinglePayManagerBase {
	/**
	 * Set only by initSdk, so it stays null until init has run.
	 */
	private Context sdkContext;
	/**
	 * Stored by onCreate, which also reads the metadata bundle from it.
	 */
	private Activity activity;

	/**
	 * The 0 here is also the default passed to getInt in onCreate, so a missing metadata key keeps
	 * 0.
	 */
	private int partnerId = 0;
	private int productId = 0;

	ChannelStatusListener channelListener;

	/**
	 * Filled from the pay_pub_key key of the initSdk args, with null passed as the fallback
	 * argument.
	 */
	String payPublicKey = "";

	/**
	 * Builds the bind-info query as JSON. partnerId and productId stay 0 until onCreate reads them
	 * from the manifest metadata, so a call before that sends "PTID":"0" and "PDID":"0".
	 */
	private String buildBindParams(String ts, String ptuid, String stp1, String stp2) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("PTID", "" + partnerId);
		map.put("PDID", "" + productId);
		map.put("PTUID", ptuid);
		map.put("TS", ts);
		map.put("STRP1", stp1);
		map.put("STRP2", stp2);
		return JsonUtils.mapToString(map);
	}

	/**
	 * Sends the stored ids and the caller's values to partnerLogin. It uses the inherited context
	 * field, not sdkContext.
	 */
	void checkBindInfo(Activity act, String ts, String ptuid, String stp1, String stp2) {
		String params = buildBindParams(ts, ptuid, stp1, stp2);
		AccountManager.getInstance(context).partnerLogin(params, new HuaWeiLoginCheckCallback(this));
	}

	/**
	 * Splits orderInfo on & and =, so a string such as amount=6.00&requestId=r1&sdkChannel=1
	 * becomes a map. It copies the chosen values into a PayReq and submits it with the given
	 * callback. Any exception is printed, and the callback is then called with -1 and null.
	 */
	public static void startHuaweiPay(Activity activity, String orderInfo,
			com.huawei.android.hms.agent.pay.a.a callback) {
		try {
			Map<String, String> payInfoMap = KeyValueParser.parseKeyValuePairs(orderInfo, "&", "=");
			String amount = payInfoMap.get("amount");
			String productName = payInfoMap.get("productName");
			String productDesc = payInfoMap.get("productDesc");
			String applicationID = payInfoMap.get("applicationID");
			String requestId = payInfoMap.get("requestId");
			String merchantId = payInfoMap.get("merchantId");
			String serviceCatalog = payInfoMap.get("serviceCatalog");
			String merchantName = payInfoMap.get("merchantName");
			String sdkChannel = payInfoMap.get("sdkChannel");
			String url = payInfoMap.get("url");
			String currency = payInfoMap.get("currency");
			String country = payInfoMap.get("country");
			String urlVer = payInfoMap.get("urlVer");
			String extReserved = payInfoMap.get("extReserved");
			String sign = payInfoMap.get("sign");
			String expireTime = payInfoMap.get("expireTime");
			String partnerIDs = payInfoMap.get("partnerIDs");
			PayReq req = new PayReq();
			req.productName = productName;
			req.productDesc = productDesc;
			req.merchantId = merchantId;
			req.applicationID = applicationID;
			req.amount = amount;
			req.requestId = requestId;
			// Integer.parseInt throws on a missing or non-numeric sdkChannel, so that case ends in
			// the catch below.
			req.sdkChannel = Integer.parseInt(sdkChannel);
			req.url = url;
			req.merchantName = merchantName;
			req.serviceCatalog = serviceCatalog;
			req.extReserved = extReserved;
			req.sign = sign;
			com.huawei.android.hms.agent.e.a(req, callback);
		} catch (Exception e) {
			e.printStackTrace();
			callback.a(-1, null);
		}
	}

	/**
	 * Stores the activity first, because the metadata read below uses this.activity. A missing
	 * metadata key keeps the current value, which is 0 on the first call.
	 */
	@Override
	public void onCreate(Activity activity) {
		this.activity = activity;
		a_2.a(activity, new HuaWeiConnectCallback(this, activity));

		Bundle metaData = PackageUtils.getMetaData(this.activity);
		partnerId = metaData.getInt("cn.jj.channel.sdk.partner.id", partnerId);
		productId = metaData.getInt("cn.jj.channel.sdk.product.id", productId);

	}

	@Override
	public void login(Activity activity, int loginType) {

		com.huawei.android.hms.agent.d.a(new HuaWeiLoginCallback(this, activity), 1);
	}

	@Override
	public void initSdk(Context context, String args, ITKChannelCallback callback) {
		this.sdkContext = context;
		payPublicKey = JsonUtils.getString(args, "pay_pub_key", null);

		// The context is cast to Application, so an activity context here throws
		// ClassCastException.
		a_2.a((Application) context);
		// Reports success right away, whether or not pay_pub_key was present.
		callback.onActionFinished(0, "init success");

	}

	@Override
	public void setStatusCallback(ChannelStatusListener channelListener) {
		this.channelListener = channelListener;
	}

	@Override
	public void pay(String args, Activity activity, ITKChannelCallback callback, int direct) {
		// A null callback returns silently, since there is nowhere to report to.
		if (callback == null) {
			return;
		}
		if (activity == null) {
			callback.onActionFinished(4, "activity cannot be null");
			return;
		}
		JSONObject json = null;
		try {
			json = new JSONObject(args);
			// The JSON is rewritten before validation. {"GoodsName":"x","MoneyAmount":6} becomes
			// {"MoneyAmount":6,"PlaceOrderVersion":6}, and the validator sees that form.
			json.remove("GoodsName");
			json.put("PlaceOrderVersion", 6);
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onActionFinished(4, "param json error");
			return;
		}

		Holder<String> paramRef = new Holder<String>();
		// On success, the validator leaves the order parameter in paramRef.
		if (!PayParamValidator.isPayParamValid(json.toString(), paramRef)) {
			callback.onActionFinished(4, "param error");
			return;
		}
		String orderParam = paramRef.getValue();
		orderParam = addPlaceOrderVersion(orderParam);
		Logger.error("TKSinglePayManagerHuaWei", "doPay placeOrder orderParam:" + orderParam);
		// If addPlaceOrderVersion returns an empty string, the code reports 1 instead of placing
		// an order. Input errors above report 4.
		if (!StringUtils.isEmpty(orderParam)) {
			ClientParams.placeOrder(activity, orderParam, null, new HuaWeiPlaceOrderCallback(this, callback, activity));

		} else {
			callback.onActionFinished(1, getRcConfig("append param error"));
		}
	}

	@Override
	public void queryOrder(String order, ITKChannelCallback callback) {
		Holder<String> paramRef = new Holder<String>();

		// Reports 4 when the order fails validation. Otherwise the raw order string, not paramRef,
		// is submitted.
		if (!PayParamValidator.isOrderParamValid(order, paramRef)) {
			callback.onActionFinished(4, "apporder param erroer");
			return;
		}

		// Uses sdkContext, which is set only in initSdk.
		ClientParams.submitAppOrder(sdkContext, order, new HuaWeiOrderCallback(this, callback));

	}

	@Override
	public void onResume(Activity activity) {
		com.huawei.android.hms.agent.d.a(activity);
	}

	@Override
	public void onPause(Activity activity) {
		com.huawei.android.hms.agent.d.b(activity);
	}

	@Override
	public void uploadUserInfo(String userInfo, ITKChannelCallback callback) {
		// Missing keys become empty strings through optString. Invalid JSON is printed and
		// answered with 4.
		GamePlayerInfo info = new GamePlayerInfo();
		try {
			JSONObject json = new JSONObject(userInfo);
			info.area = json.optString("area");
			info.rank = json.optString("rank");
			info.role = json.optString("role");
			info.sociaty = json.optString("sociaty");
			com.huawei.android.hms.agent.d.a(info, new HuaWeiSignCallback(this, callback));
		} catch (Exception e) {
			e.printStackTrace();
			callback.onActionFinished(4, "");
		}

	}

	@Override
	public void onDestroy(Activity activity) {
		GameServiceSDK.destroy(activity);
	}
}
