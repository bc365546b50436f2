/*
 * Entry points that send account, remote-call and order requests to the service. build produces
 * the small JSON header that names the caller and the packet type. Each send method wraps its
 * arguments in a task (LoginTask, InvokeTask, PayTask, PayWithExtraTask or QueryOrderTask) and
 * hands it to start. start runs the task on a fresh thread, so none of these methods blocks the
 * caller.
 */
package cn.valtenex.client;

import android.app.Activity;
import android.content.Context;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.common.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the request param that the service reads and runs each request as its task. A task waits
 * for the service connection, which arrives on the main thread, so every task runs on a new thread.
 */
public class ClientParams {

	/**
	 * {"AppPackage": own package, "ReqType": the packet type}.
	 */
	public static String build(Context context, int reqType) {
		// For example, package "cn.jj.xxdzz" with reqType 3 gives an object holding AppPackage
		// "cn.jj.xxdzz" and ReqType 3.
		JSONObject params = new JSONObject();
		try {
			params.put("AppPackage", context.getPackageName());
			params.put("ReqType", reqType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// If a put throws, the text still comes back with whatever keys were added before it.
		return params.toString();
	}

	/**
	 * SSO login (LoginTask).
	 */
	public static void sendCommon(Context context, String loginJson, String fcuJson, LoginListener listener) {
		// The tag comes from getCallerLocation, and fcuJson goes to LoginTask as the last
		// argument, after the listener.
		start(new LoginTask(context, Logger.getCallerLocation("ClientParams"), loginJson, listener, fcuJson));
	}

	/**
	 * Server function (65536) or ask param (32768) through InvokeTask.
	 */
	public static void send(Context context, String tag, int actionType, String commonJson, String apiName,
			String body, String mobileMsg, LoginListener listener) {
		// Here the caller supplies the tag, while the other senders derive it from
		// getCallerLocation.
		start(new InvokeTask(context, tag, listener, actionType, commonJson, apiName, body, mobileMsg));
	}

	/**
	 * Remote procedure (actionType 8): the function code goes first, as the service parses it.
	 */
	public static void sendRequest(Context context, String body, int funcCode, String funcParam,
			String deviceInfoJson, LoginListener listener) {
		// The InvokeTask slots are reused. body goes in the commonJson slot, the function code as
		// text in apiName, funcParam in body, and deviceInfoJson in mobileMsg. For example,
		// funcCode 12 is passed as "12".
		start(new InvokeTask(context, Logger.getCallerLocation("ClientParams"), listener, 8, body,
				String.valueOf(funcCode), funcParam, deviceInfoJson));
	}

	/**
	 * Place order (PayTask).
	 */
	public static void placeOrder(Activity activity, String order, String extra, ResultListener listener) {
		start(new PayTask(activity, Logger.getCallerLocation("ClientParams"), order, listener, extra));
	}

	/**
	 * Place order (PayWithExtraTask).
	 */
	public static void send(Activity activity, String order, String appId, ResultListener listener) {
		// Delegates to the five-argument overload with a null extra.
		send(activity, order, appId, null, listener);
	}

	public static void send(Activity activity, String order, String appId, String extra, ResultListener listener) {
		start(new PayWithExtraTask(activity, Logger.getCallerLocation("ClientParams"), order, listener, appId,
				extra));
	}

	/**
	 * Query order status (QueryOrderTask).
	 */
	public static void submitAppOrder(Context context, String order, ResultListener listener) {
		start(new QueryOrderTask(context, Logger.getCallerLocation("ClientParams"), order, listener));
	}

	/**
	 * Starts a new, unpooled thread for every request, so several calls run side by side and the
	 * caller returns at once.
	 */
	private static void start(Runnable task) {
		new Thread(task).start();
	}

}
