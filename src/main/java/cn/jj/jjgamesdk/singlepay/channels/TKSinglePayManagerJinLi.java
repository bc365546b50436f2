/*
 * Connects the single-pay manager base to GamePlatform. initSdk needs API_KEY and PRIVATE_KEY in
 * the JSON args and an Application context. onCreate requests the float-window permission and
 * starts the float-window service. pay validates the args and places an order through
 * ClientParams, with a callback that keeps the original args and the direct value. startPay fills
 * an OrderInfo from a string map, converts the pay mode and starts the trade pay with a callback
 * built on this manager.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import cn.valtenex.client.ClientParams;
import cn.jj.common.util.StringUtils;
import cn.jj.common.model.Holder;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;
import cn.jj.jjgamesdk.channelpay.PayParamValidator;

import com.gionee.game.offlinesdk.floatwindow.AppInfo;
import com.gionee.game.offlinesdk.floatwindow.GamePlatform;
import com.gionee.game.offlinesdk.floatwindow.pay.GamePlayByTradeData;
import com.gionee.game.offlinesdk.floatwindow.pay.OrderInfo;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TKSinglePayManagerJinLi extends SinglePayManagerBase {

	/**
	 * Uses subject for both the subject and the product name. An absent key puts null into
	 * OrderInfo.
	 */
	void startPay(String orderInfo, ITKChannelCallback callback, Map<String, String> map, Activity activity,
			int mode) {
		// 装填订单信息
		OrderInfo info = new OrderInfo();
		info.setCpOrderNum(map.get("cpOrderNum"));// 玩家游戏订单号
		info.setSubject(map.get("subject"));// 订单主题
		info.setProductName(map.get("subject"));// 商品名称
		info.setTotalFee(map.get("totalFee"));// 订单总价
		int payMode = mode;
		// Swaps modes 1 and 2, while 0 and any other value pass through. For example, mode 1 sends
		// pay method 2, and mode 7 sends 7.
		switch (mode) {
		case 0:
			payMode = 0;
			break;
		case 1:
			payMode = 2;
			break;
		case 2:
			payMode = 1;
			break;
		default:
			break;
		}
		info.setPayMethod(payMode);
		info.setDealPrice(map.get("dealPrice"));// 金额计费点
		// 进行游戏支付
		GamePlayByTradeData.getInstance().pay(activity, info, new JinLiGamePayCallback(this, callback));
	}

	@Override
	public void onCreate(Activity act) {
		super.onCreate(act);
		// The runtime permission request only happens from API 23 on. The float-window service is
		// started on every version.
		if (Build.VERSION.SDK_INT >= 23) {
			// 请求打开悬浮窗权限
			GamePlatform.requestFloatWindowsPermission(act);
		}
		// 开启工具栏
		GamePlatform.startFloatWindowsService(act);
	}

	/**
	 * Login is empty on this channel.
	 */
	@Override
	public void login(Activity activity, int direct) {

	}

	@Override
	public void exit(Activity activity, ITKChannelCallback callback) {

		GamePlatform.quitGame(activity, new JinLiQuitCallback(this, callback));

	}

	@Override
	public void initSdk(Context context, String args, ITKChannelCallback callback) {
		if (callback == null) {
			return;
		}
		String apikey = "";
		String privateKey = "";
		// getString throws on a missing key, so either key missing reports 1. In that case
		// initContext and GamePlatform.init are skipped.
		try {
			JSONObject json = new JSONObject(args);
			apikey = json.getString("API_KEY");
			privateKey = json.getString("PRIVATE_KEY");
		} catch (Exception e) {
			callback.onActionFinished(1, "init failed");
			return;
		}
		super.initContext(context, args);
		AppInfo mAppInfo = new AppInfo();
		mAppInfo.setApiKey(apikey);
		mAppInfo.setPrivateKey(privateKey);
		// context must be an Application, or this cast throws.
		GamePlatform.init((Application) context, mAppInfo);
		callback.onActionFinished(0, "init success");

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

		JSONObject json = null;
		try {
			json = new JSONObject(args);
			// Only GoodsName is removed here. No PlaceOrderVersion key is added, but the validated
			// string still passes through addPlaceOrderVersion below.
			json.remove("GoodsName");
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onActionFinished(4, "param json error");
			return;
		}

		Holder<String> paramRef = new Holder<String>();
		if (!PayParamValidator.isPayParamValid(json.toString(), paramRef)) {
			callback.onActionFinished(4, "param error");
			return;
		}
		String orderParam = paramRef.getValue();
		orderParam = addPlaceOrderVersion(orderParam);
		if (!StringUtils.isEmpty(orderParam)) {
			// The callback gets the unmodified args and direct, not the rewritten JSON.
			ClientParams.placeOrder(activity, orderParam, null, new JinLiPlaceOrderCallback(this, args, callback, activity, direct));

		} else {
			callback.onActionFinished(1, getRcConfig("append param error"));
		}
	}

}
