/*
 * Adapts the shared channel calls to the 4399 OperateCenter SDK. initSdk stores the context, the
 * init callback and the appKey. onCreate then reads partner and product IDs from manifest
 * meta-data and configures OperateCenter with that key, so initSdk has to run first for the key to
 * reach the config. login either reuses a live session or opens the SDK login; the account's uid
 * and state go through checkBindInfo to AccountManager.partnerLogin. pay validates the order and
 * places it through ClientParams.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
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
import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.User;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * operateCenter is created in onCreate and released in onDestroy. Login, logout, recharge, exit and
 * server upload all assume onCreate has run and onDestroy has not.
 */
public class TKSinglePayManager4399 extends SinglePayManagerBase {

	ChannelStatusListener statusListener = null;
	/**
	 * logoutCallback, rechargeCallback and initCallback hold the callbacks given to logout,
	 * recharge and initSdk, because the matching OperateCenter calls take no ITKChannelCallback.
	 */
	ITKChannelCallback logoutCallback;

	ITKChannelCallback rechargeCallback;
	ITKChannelCallback initCallback;

	String logTag = "TKSinglePayManager4399";
	private OperateCenter operateCenter;

	/**
	 * Filled from appKey by initSdk and read only by the config that onCreate builds.
	 */
	private String gameKey = "";

	private int partnerId = 0;

	private int productId = 0;

	OperateCenter.OnRechargeFinishedListener rechargeListener = new FourFourNineNineRechargeListener(this);

	/**
	 * 获得屏幕方向（0：横屏，1：竖屏，-1：未定义）
	 */
	private int getOrientation(Context context) {
		final Configuration configuration = context.getResources().getConfiguration();
		// A landscape configuration gives 0 and portrait gives 1; an orientation value not listed
		// here is returned unchanged.
		switch (configuration.orientation) {
		case Configuration.ORIENTATION_LANDSCAPE: {
			return 0;
		}
		case Configuration.ORIENTATION_PORTRAIT: {
			return 1;
		}
		case Configuration.ORIENTATION_UNDEFINED: {
			return -1;
		}
		default: {
			return configuration.orientation;
		}
		}
	}

	private String buildParams(String uid, String state) {
		Map<String, String> params = new HashMap<String, String>();
		// The IDs are sent as decimal strings; when the meta-data lacks them, both are "0".
		String partnerIdStr = partnerId + "";
		String productIdStr = productId + "";

		params.put("PTID", partnerIdStr);
		params.put("PDID", productIdStr);
		params.put("PTUID", uid);
		params.put("SID", state);

		return JsonUtils.mapToString(params);
	}

	/** 销毁OperateCenter实例。 */
	final void destroyCenter() {
		// The null check makes repeated calls harmless, including calls after onDestroy.
		if (operateCenter != null) {
			operateCenter.destroy();
			operateCenter = null;
		}
	}

	void checkBindInfo(final Activity activity, String uid, String state) {
		// Posts PTID, PDID, PTUID (the uid) and SID (the state) as one JSON string, using the
		// context stored by initSdk.
		String postStr = buildParams(uid, state);
		// The bind query result is handled by FourFourNineNineLoginCheckCallback.
		AccountManager.getInstance(context).partnerLogin(postStr, new FourFourNineNineLoginCheckCallback(this));

	}

	void recharge(final ITKChannelCallback callback, final Map<String, String> params, Activity activity) {
		this.rechargeCallback = callback;
		// je must hold an integer string. A missing or non-numeric value throws
		// NumberFormatException here, after rechargeCallback is already replaced and before
		// recharge starts.
		final int amount = Integer.parseInt(params.get("je"));
		final String rechargeType = params.get("mark");
		final String subject = params.get("productName");

		operateCenter.recharge(activity, amount, rechargeType, subject, rechargeListener);
	}

	@Override
	public void setStatusCallback(ChannelStatusListener listener) {
		statusListener = listener;
	}

	@Override
	public void pay(final String paramStr, final Activity activity, final ITKChannelCallback callback,
			final int payMethod) {
		if (callback != null) {
			if (null == activity) {
				callback.onActionFinished(4, "activity cannot be null");
				return;
			}
			JSONObject param = null;
			try {
				param = new JSONObject(paramStr);
				// GoodsName is removed before validation, so neither the validator nor the placed
				// order sees it.
				param.remove("GoodsName");
			} catch (JSONException e1) {
				e1.printStackTrace();
				callback.onActionFinished(4, "param json error");
				return;
			}
			Holder<String> value = new Holder<String>();
			if (!PayParamValidator.isPayParamValid(param.toString(), value)) {
				callback.onActionFinished(4, "param error");
				return;
			}

			String orderParam = addPlaceOrderVersion(value.getValue());
			// An empty string after the version is added is answered with code 1, not the code 4
			// used for bad input.
			if (StringUtils.isEmpty(orderParam)) {
				callback.onActionFinished(1, getRcConfig("append param error"));
				return;
			}
			ClientParams.placeOrder(activity, orderParam, null, new FourFourNineNinePlaceOrderCallback(this, callback, activity));
		}
	}

	@Override
	public void onCreate(Activity activity) {
		// 读取渠道配置
		Bundle metaData = PackageUtils.getMetaData(activity);
		// Each getInt keeps the field's current value as the default when the key is absent.
		partnerId = metaData.getInt("cn.jj.channel.sdk.partner.id", partnerId);
		productId = metaData.getInt("cn.jj.channel.sdk.product.id", productId);
		// 获取OperateCenter实例，并初始化SDK
		operateCenter = OperateCenter.getInstance();
		final OperateCenterConfig config = new OperateCenterConfig.Builder(activity).setDebugEnabled(false)
				.setOrientation(getOrientation(activity)) // 支持方向
				.setPopLogoStyle(OperateCenterConfig.PopLogoStyle.POPLOGOSTYLE_ONE) // 风格
				.setPopWinPosition(OperateCenterConfig.PopWinPosition.POS_LEFT) // 浮点位置
				.setSupportExcess(false)
				.setGameKey(gameKey) // 游戏KEY
				.build();
		operateCenter.setConfig(config);
		operateCenter.init(activity, new FourFourNineNineInitListener(this));
	}

	@Override
	public void login(Activity activity, int code) {
		// An already logged-in session skips the SDK login screen and goes straight to the bind
		// check with the current account.
		if (operateCenter.isLogin()) {
			User account = operateCenter.getCurrentAccount();
			Logger.info(logTag, "\u767b\u5f55\u672a\u8fc7\u671f");
			checkBindInfo(activity, account.getUid(), account.getState());
		} else {
			operateCenter.login(activity, new FourFourNineNineLoginListener(this, activity));
		}

	}

	@Override
	public void exit(Activity act, final ITKChannelCallback callback) {
		// OperateCenter decides whether to quit, and the answer goes to a listener that wraps
		// callback.
		operateCenter.shouldQuitGame(act, new FourFourNineNineQuitGameListener(this, callback));
	}

	@Override
	public void initSdk(Context ctx, String strParams, final ITKChannelCallback callback) {
		// Only a JSON failure is reported here, and the callback is not kept. On success nothing
		// is reported; the callback is kept in initCallback.
		context = ctx;
		// context is set even when callback is null; in that case appKey is not read and gameKey
		// keeps its previous value.
		if (callback != null) {
			initCallback = callback;
			try {
				JSONObject j = new JSONObject(strParams);
				gameKey = j.getString("appKey");
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onActionFinished(1, "init failed");
				initCallback = null;
			}

		}
	}

	@Override
	public void onResume(Activity act) {
	}

	@Override
	public void logout(Activity act, final ITKChannelCallback callback) {
		this.logoutCallback = callback;
		// OperateCenter.logout takes no listener, so callback is kept in logoutCallback.
		operateCenter.logout();
	}

	@Override
	public void uploadUserInfo(String strParams, final ITKChannelCallback callback) {
		// callback is never called here. A malformed string is only printed and the server stays
		// unchanged, and a missing SERVER_ID is sent as "".
		try {
			JSONObject j = new JSONObject(strParams);
			String serverid = j.optString("SERVER_ID");
			operateCenter.setServer(serverid);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPause(Activity act) {

	}

	@Override
	public void onDestroy(Activity act) {
		destroyCenter();
	}
}
