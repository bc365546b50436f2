/*
 * Connects the single-pay manager base to MzGameCenterPlatform, and this object also acts as its
 * pay listener. initSdk stores the context and reads appId and appKey. onCreate reads the partner
 * and product ids from manifest metadata and registers this object for order-query confirmation.
 * pay saves its callback in a field and places an order through ClientParams. launchSinglePay
 * builds a Bundle from an order map and starts the platform pay, with this object as listener.
 * onPayResult then reports the outcome to the saved callback. The loggedIn flag, channelListener
 * and payCallback are state shared across these calls.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cn.valtenex.client.ClientParams;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.PackageUtils;
import cn.jj.common.util.StringUtils;
import cn.jj.common.model.Holder;
import cn.jj.jjgamesdk.AccountManager;
import cn.jj.jjgamesdk.channelpay.ChannelStatusListener;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;
import cn.jj.jjgamesdk.channelpay.PayParamValidator;

import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TKSinglePayManagerMeizu extends SinglePayManagerBase implements MzPayListener {
	/**
	 * Read in initSdk, and a missing key there reports 1.
	 */
	private String appId = "";
	private String appKey = "";

	private int partnerId = 0;
	private int productId = 0;

	/**
	 * login dereferences this when loggedIn is true, so setStatusCallback must run before that
	 * path.
	 */
	ChannelStatusListener channelListener;
	ITKChannelCallback payCallback;

	/**
	 * Passed to submitSMSPayoff on a -1 result. No code in this class changes it from empty.
	 */
	String smsPayoffId = "";
	/**
	 * When true, login reports 8 to channelListener instead of opening the platform login.
	 */
	boolean loggedIn = false;

	/**
	 * Renames order fields to Bundle keys, for example total_price to amount and cp_order_id to
	 * orderId. channel 1, 2 and 3 preselect weixin, alipay and unionpay, and any other value adds
	 * no preselection.
	 */
	private Bundle buildPayBundle(Activity m_activity, Map<String, String> payInfoMap, int channel) {
		String productSubject = payInfoMap.get("product_subject");
		String orderAppid = payInfoMap.get("app_id");
		String cpInfo = payInfoMap.get("user_info");
		String totalPrice = payInfoMap.get("total_price");
		String cpOrderId = payInfoMap.get("cp_order_id");
		// This local shadows the productId field, so the Bundle carries the order's product_id,
		// not the manifest id.
		String productId = payInfoMap.get("product_id");
		String productBody = payInfoMap.get("product_body");
		String payTypeStr = payInfoMap.get("pay_type");
		String createTimeStr = payInfoMap.get("create_time");
		int pay_type = 0;
		long create_time = 0;
		// Both values are parsed in one try, so a bad pay_type leaves create_time at 0 as well. A
		// bad create_time alone keeps the parsed pay_type.
		try {
			pay_type = Integer.parseInt(payTypeStr);
			create_time = Long.parseLong(createTimeStr);
		} catch (Exception e) {
		}
		String sign = payInfoMap.get("sign");
		String signType = payInfoMap.get("signType");

		Bundle data = new Bundle();
		data.putString("orderAppid", orderAppid);
		data.putString("cpInfo", cpInfo);
		data.putString("amount", totalPrice);
		data.putString("orderId", cpOrderId);
		data.putString("productBody", productBody);
		data.putString("productId", productId);
		data.putString("productSubject", productSubject);
		data.putInt("payType", pay_type);
		data.putString("sign", sign);
		data.putString("signType", signType);
		data.putBoolean("dis_sms", false);
		data.putLong("createTime", create_time);
		if (channel == 1) {
			data.putString("preSelectedPayWay", "weixin");
		} else if (channel == 2) {
			data.putString("preSelectedPayWay", "alipay");
		} else if (channel == 3) {
			data.putString("preSelectedPayWay", "unionpay");
		}
		return data;

	}

	/**
	 * partnerId and productId are 0 until onCreate reads the manifest metadata.
	 */
	private String buildParams(String ptuid, String stp1) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("PTID", "" + partnerId);
		map.put("PDID", "" + productId);
		map.put("PTUID", ptuid);
		map.put("STRP1", stp1);
		return JsonUtils.mapToString(map);
	}

	/**
	 * Uses the inherited context field, which initSdk sets.
	 */
	void checkBindInfo(Activity act, String ptuid, String stp1) {
		String params = buildParams(ptuid, stp1);
		AccountManager.getInstance(context).partnerLogin(params, new MeizuAccountCallback(this, act));
	}

	void launchSinglePay(Map<String, String> payInfoMap, Activity activity, int channel) {
		Bundle data = buildPayBundle(activity, payInfoMap, channel);
		if (data != null) {
			MzGameCenterPlatform.singlePay(activity, data, this);
		}
	}

	@Override
	public void onCreate(Activity act) {
		Bundle metaData = PackageUtils.getMetaData(act);
		partnerId = metaData.getInt("cn.jj.channel.sdk.partner.id", partnerId);
		productId = metaData.getInt("cn.jj.channel.sdk.product.id", productId);

		// Registers this object as the pay listener at init, so onPayResult can fire before any
		// pay call; payCallback is null until then and such results are dropped.
		MzGameCenterPlatform.orderQueryConfirm(act, this);

	}

	@Override
	public void login(Activity activity, int direct) {
		// Short-circuits a repeat login: it reports 8 to channelListener and returns.
		if (loggedIn) {
			channelListener.onChannelResult(8, "meizu login");
			return;
		}
		MzGameCenterPlatform.login(activity, new MeizuLoginResultListener(this, activity));
	}

	@Override
	public void logout(Activity activity, ITKChannelCallback callback) {
		MzGameCenterPlatform.logout(activity, new MeizuLogoutListener(this, callback));
	}

	@Override
	public void exit(Activity activity, ITKChannelCallback callback) {

	}

	@Override
	public void initSdk(Context context, String args, ITKChannelCallback callback) {
		// context is stored before the null-callback check, so it is set even when initSdk returns
		// early.
		this.context = context;
		if (callback == null) {
			return;
		}
		try {
			JSONObject json = new JSONObject(args);
			appId = json.getString("appId");
			appKey = json.getString("appKey");
			// Init runs only after both keys are read, so a missing key skips it and reports 1.
			MzGameCenterPlatform.init(context, appId, appKey);
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onActionFinished(1, "init failed");
			return;
		}

		callback.onActionFinished(0, "init success");

	}

	@Override
	public void setStatusCallback(ChannelStatusListener callback) {
		channelListener = callback;
	}

	@Override
	public void pay(String args, Activity activity, ITKChannelCallback callback, int direct) {
		if (callback == null) {
			return;
		}
		if (activity == null) {
			callback.onActionFinished(4, "activity cannot be null");
			return;
		}
		// Kept in a field because the result arrives later through onPayResult. A second pay call
		// before that result replaces the first callback.
		payCallback = callback;

		JSONObject json = null;
		try {
			json = new JSONObject(args);
			json.remove("GoodsName");
		} catch (JSONException e) {
			e.printStackTrace();
			payCallback.onActionFinished(4, "param json error");
			return;
		}

		Holder<String> paramRef = new Holder<String>();
		if (!PayParamValidator.isPayParamValid(json.toString(), paramRef)) {
			payCallback.onActionFinished(4, "param error");
			return;
		}
		String orderParam = paramRef.getValue();
		orderParam = addPlaceOrderVersion(orderParam);
		if (!StringUtils.isEmpty(orderParam)) {
			// The place-order callback gets the activity and direct, but not callback. Any report
			// it makes goes through the payCallback field.
			ClientParams.placeOrder(activity, orderParam, null, new MeizuPlaceOrderCallback(this, activity, direct));

		} else {
			payCallback.onActionFinished(1, getRcConfig("append param error"));
		}

	}

	/**
	 * Reports to the callback stored by the latest pay call. mWhat 0 and -1 both report success,
	 * and -1 first submits the SMS payoff. mWhat 2 is a cancel, reported as 5. Any other value
	 * reports 1 with msg. orderId is null when data is null.
	 */
	@Override
	public void onPayResult(int mWhat, Bundle data, String msg) {
		if (payCallback == null) {
			return;
		}
		String orderId = null;
		if (data != null) {
			orderId = data.getString("orderId");
		}
		if (mWhat == 0) {
			payCallback.onActionFinished(0, "支付成功:" + orderId);
		} else if (mWhat == -1) {
			// The SMS payoff is submitted with the smsPayoffId field and the orderId from data,
			// before success is reported.
			MzGameCenterPlatform.submitSMSPayoff(smsPayoffId, 0, orderId, 0);
			payCallback.onActionFinished(0, "支付成功:" + orderId);
		} else if (mWhat == 2) {
			payCallback.onActionFinished(5, "用户取消:" + orderId);
		} else {
			// Failure text carries msg rather than orderId.
			payCallback.onActionFinished(1, "支付失败:" + msg);
		}

	}

}
