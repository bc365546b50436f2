/*
 * Adapts the shared channel calls to the Matrix SDK by building intents tagged with a
 * function_code extra and passing them to Matrix.execute or Matrix.invokeActivity. initSdk
 * initialises Matrix with an Application context. login stores the activity that switchAccount,
 * buildPayIntent and uploadUserInfo later reuse. pay parses and validates the order JSON, then
 * places the order through ClientParams with a Qihoo360PlaceOrderCallback. invokePay and
 * buildPayIntent then assemble and open the pay screen.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import cn.valtenex.client.ClientParams;
import cn.jj.common.model.Holder;
import cn.jj.jjgame.channel.util.user.UserInfo;
import cn.jj.jjgamesdk.channelpay.ChannelStatusListener;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;
import cn.jj.jjgamesdk.channelpay.PayParamValidator;

import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.qihoo.gamecenter.sdk.protocols.CPCallBackMgr;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridges the shared channel calls to the Matrix SDK. Role data from uploadUserInfo and the
 * product id from pay are kept in fields so buildPayIntent can copy them into the pay bundle.
 */
public class TKSinglePayManager360 extends SinglePayManagerBase {

	ChannelStatusListener statusListener = null;
	int promoteId = 0;
	/**
	 * Starts as an empty object, so the optString lookups in buildPayIntent return "" until
	 * uploadUserInfo replaces it.
	 */
	private JSONObject roleInfo;
	private String productId;
	/**
	 * Starts empty; this class never assigns it and only reads it as app_user_id.
	 */
	String userId;
	/**
	 * Set by initSdk to a handler on the context's main looper; null until then.
	 */
	Handler handler = null;
	UserInfo userInfo = new UserInfo();
	/**
	 * Saved by login and null until then; switchAccount, buildPayIntent and uploadUserInfo use it
	 * instead of an activity argument.
	 */
	private Activity activity;
	/**
	 * Both callbacks are built once per manager and hold a reference to it.
	 */
	private CPCallBackMgr.MatrixCallBack matrixCallback = new QihooExecuteCallback(this);
	private IDispatcherCallback dispatcherCallback = new Qihoo360LoginCallback(this);

	public TKSinglePayManager360() {
		roleInfo = new JSONObject();
		productId = "";
		userId = "";
	}

	void invokePay(final ITKChannelCallback callback, final Map<String, String> params, Activity activity,
			int payType) {
		// 未知的支付方式原样作为功能码
		int functionCode = payType;
		// Maps 0 to 1025, 1 to 1036 and 2 to 1035; any other value, for example 7, is used as the
		// code unchanged.
		switch (payType) {
		case 0:
			functionCode = 1025;
			break;
		case 1:
			functionCode = 1036;
			break;
		case 2:
			functionCode = 1035;
			break;
		}
		// The code goes into the bundle inside buildPayIntent and is written again as an intent
		// extra below with the same value; the result callback wraps the caller's callback.
		Intent payIntent = buildPayIntent(isLandscape(activity), params, functionCode);

		payIntent.putExtra("function_code", functionCode); // 设置Function类型
		Matrix.invokeActivity(activity, payIntent, new Qihoo360PayResultCallback(this, callback));
	}

	/**
	 * optInt falls back to -1 when errno is absent or not readable as an int, so {} gives true,
	 * {"errno":0} gives false, and text that is not JSON gives false.
	 */
	boolean isLoginCancelled(String json) {
		try {
			JSONObject jsonobj = new JSONObject(json);
			int erroCode = jsonobj.optInt("errno", -1);
			if (-1 == erroCode)
				return true;
		} catch (Exception e) {

		}
		return false;
	}

	@Override
	public void onCreate(Activity act) {
		// Gives Matrix the activity together with matrixCallback, the callback built at
		// construction.
		Matrix.setActivity(act, matrixCallback, false);

	}

	@Override
	public void login(Activity act, int loginType) {
		// Saved before the login screen starts, so calls that take no activity argument can use it
		// later.
		this.activity = act;

		Intent i = new Intent(act, ContainerActivity.class);
		i.putExtra("function_code", 257);
		i.putExtra("screen_orientation", isLandscape(act));
		i.putExtra("autologin_noui", false);

		// Login runs through Matrix.execute with code 257, while switchAccount uses invokeActivity
		// with code 258 and the same dispatcherCallback.
		Matrix.execute(act, i, dispatcherCallback);
	}

	@Override
	public void exit(Activity act, final ITKChannelCallback callback) {
		// Values are collected in a Bundle and copied into the intent by putExtras, the same form
		// that buildPayIntent uses.
		Bundle b = new Bundle();
		b.putBoolean("screen_orientation", isLandscape(act));
		b.putInt("function_code", 2050);
		b.putString("ui_background_pictrue", "");
		Intent i = new Intent(act, ContainerActivity.class);
		i.putExtras(b);
		Matrix.invokeActivity(act, i, new Qihoo360ExitCallback(this, callback));
	}

	@Override
	public void initSdk(Context ctx, String strParams, final ITKChannelCallback callback) {
		// With a null callback nothing happens: context, handler and Matrix initialisation are all
		// skipped. ctx must be an Application, or the cast below throws ClassCastException.
		// Success is reported synchronously with code 0.
		if (callback != null) {
			context = ctx;
			handler = new Qihoo360AuthHandler(this, ctx
					.getMainLooper());
			Matrix.initInApplication((Application) ctx);
			callback.onActionFinished(0, "init success");
		}
	}

	@Override
	public void setStatusCallback(ChannelStatusListener listener) {
		statusListener = listener;
	}

	@Override
	public void pay(final String paramStr, final Activity activity, final ITKChannelCallback callback,
			final int payMethod) {
		// A null callback makes pay do nothing. Bad input is reported with code 4.
		if (callback != null) {
			if (null == activity) {
				callback.onActionFinished(4, "activity cannot be null");
				return;
			}
			JSONObject param = null;
			try {
				param = new JSONObject(paramStr);
				// productId is stored before validation, so a call that then fails validation
				// still replaces the value that later pay bundles use.
				productId = param.optString("ProductID");
			} catch (JSONException e1) {
				e1.printStackTrace();
				callback.onActionFinished(4, "param json error");
				return;
			}
			Holder<String> value = new Holder<String>();
			// The validator checks the re-serialised JSON and writes the order string into value;
			// placeOrder receives that string with the version added.
			if (!PayParamValidator.isPayParamValid(param.toString(), value)) {
				callback.onActionFinished(4, "param error");
				return;
			}
			// The place-order callback receives the caller's callback, the activity and payMethod,
			// so the next step keeps the chosen payment method.
			ClientParams.placeOrder(activity, addPlaceOrderVersion(value.getValue()),
					null, new Qihoo360PlaceOrderCallback(this, callback, activity,
							payMethod));
		}
	}

	/**
	 * Uses the activity saved by login, so login must have run first. Orientation is read from
	 * that activity.
	 */
	protected void switchAccount(boolean isLandscape) {
		Intent i = new Intent(activity, ContainerActivity.class);
		i.putExtra("function_code", 258);
		i.putExtra("screen_orientation", isLandscape(activity));
		i.putExtra("autologin_noui", false);
		Matrix.invokeActivity(activity, i, dispatcherCallback);
	}

	protected boolean isLandscape(Context ctx) {
		if (ctx == null)
			return false;
		// Only ORIENTATION_LANDSCAPE gives true; portrait, square and undefined all give false, as
		// does a null context.
		Configuration config = ctx.getResources().getConfiguration();
		if (config.orientation != Configuration.ORIENTATION_LANDSCAPE)
			return false;
		return true;
	}

	protected Intent buildPayIntent(boolean isLandscape, Map<String, String> params, int functionCode) {
		Bundle bundle = new Bundle();

		bundle.putBoolean("screen_orientation", isLandscape); // true为横屏，false为竖屏
		// qihoo_user_id is read from userInfo and app_user_id from userId; neither is written by
		// this class.
		bundle.putString("qihoo_user_id", userInfo.getUserId());
		bundle.putString("amount", params.get("amount")); // 充值金额
		bundle.putString("product_name", params.get("product_name")); // 充值项名称
		bundle.putString("product_id", productId); // 游戏方的充值项ID
		bundle.putString("notify_uri", params.get("notify_uri")); // 游戏方的回调地址
		bundle.putString("app_name", params.get("app_name"));

		// A role key missing from roleInfo is sent as "" because optString falls back to the empty
		// string.
		bundle.putString("app_user_name", roleInfo.optString("rolename")); // 游戏中的角色名
		bundle.putString("app_user_id", userId); // 游戏方的玩家ID
		bundle.putString("app_ext_1", params.get("app_ext_1")); // 游戏预留扩展参数 1
		bundle.putString("app_ext_2", params.get("app_ext_2")); // 游戏预留扩展参数 2
		bundle.putString("app_order_id", params.get("app_order_id")); // 游戏方订单号

		bundle.putInt("function_code", functionCode); // 支付功能码

		bundle.putString("SERVER_ID", roleInfo.optString("zoneid")); // 区服ID
		bundle.putString("SERVER_NAME", roleInfo.optString("zonename")); // 区服名称

		bundle.putString("GAMEMONEY_NAME", params.get("gamemoney_name")); // 游戏币的名字
		bundle.putString("ROLE_ID", roleInfo.optString("roleid")); // 角色ID
		bundle.putString("ROLE_NAME", roleInfo.optString("rolename")); // 游戏中的角色名
		bundle.putString("ROLE_VIP", roleInfo.optString("vip")); // 游戏中VIP等级
		bundle.putString("ROLE_USERPARTY", roleInfo.optString("partyname")); // 游戏中帮派信息

		// All four parses share one try, so the first failure skips the rest. For example, with no
		// product_count, parseInt(null) throws and none of the four ints is set. A missing role
		// value is "", which also throws. The intent is returned either way.
		try {
			bundle.putInt("PRODUCT_COUNT", Integer.parseInt(params.get("product_count"))); // 充值项个数
			bundle.putInt("EXCHANGE_RATE", Integer.parseInt(params.get("exchange_rate"))); // 充值比例
			bundle.putInt("ROLE_GRADE", Integer.parseInt(roleInfo.optString("rolelevel"))); // 游戏中的角色等级
			bundle.putInt("ROLE_BALANCE", Integer.parseInt(roleInfo.optString("balance"))); // 角色余额
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Built on the activity saved by login, not on the activity passed to invokePay.
		Intent intent = new Intent(activity, ContainerActivity.class);
		intent.putExtras(bundle);

		return intent;
	}

	@Override
	public void onResume(Activity act) {
		Matrix.onResume(act);
	}

	@Override
	public void logout(Activity act, final ITKChannelCallback callback) {
		// The intent names no target component; it carries only function_code 265, and the result
		// goes to a Qihoo360PayCallback that wraps callback.
		Intent intent = new Intent();
		intent.putExtra("function_code", 265);
		Matrix.execute(act, intent, new Qihoo360PayCallback(this, callback));
	}

	@Override
	public void uploadUserInfo(String strParams, final ITKChannelCallback callback) {
		try {
			// roleInfo is replaced before the stat call, so later pay bundles use these values
			// even if that call throws. A malformed string keeps the previous roleInfo and is
			// answered with 4. Missing keys are sent as "".
			roleInfo = new JSONObject(strParams);
			Map<String, String> params = new HashMap<String, String>();
			params.put("type", roleInfo.optString("type"));
			params.put("zoneid", roleInfo.optString("zoneid"));
			params.put("zonename", roleInfo.optString("zonename"));
			params.put("roleid", roleInfo.optString("roleid"));
			params.put("rolename", roleInfo.optString("rolename"));
			params.put("professionid", roleInfo.optString("professionid"));
			params.put("profession", roleInfo.optString("profession"));
			params.put("gender", roleInfo.optString("gender"));
			params.put("professionroleid", roleInfo.optString("professionroleid"));
			params.put("professionrolename", roleInfo.optString("professionrolename"));
			params.put("rolelevel", roleInfo.optString("rolelevel"));
			params.put("power", roleInfo.optString("power"));
			params.put("vip", roleInfo.optString("vip"));
			params.put("balance", roleInfo.optString("balance"));
			params.put("partyid", roleInfo.optString("partyid"));
			params.put("partyname", roleInfo.optString("partyname"));
			params.put("partyroleid", roleInfo.optString("partyroleid"));
			params.put("partyrolename", roleInfo.optString("partyrolename"));

			params.put("friendlist", roleInfo.optString("friendlist"));

			params.put("ranking", roleInfo.optString("ranking"));

			// Uses the activity saved by login.
			Matrix.statEventInfo(activity, params);
			// Success is reported only after statEventInfo returns without throwing.
			callback.onActionFinished(0, "");
		} catch (Exception e) {
			e.printStackTrace();
			callback.onActionFinished(4, "");
		}
	}

	@Override
	public void onStart(Activity act) {
		Matrix.onStart(act);
	}

	@Override
	public void onPause(Activity act) {
		Matrix.onPause(act);
	}

	@Override
	public void onStop(Activity act) {
		Matrix.onStop(act);
	}

	@Override
	public void onDestroy(Activity act) {
		// The base-class teardown runs before Matrix.destroy.
		super.onDestroy(act);
		Matrix.destroy(act);
	}

}
