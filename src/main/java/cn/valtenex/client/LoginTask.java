/*
 * Runs one single-sign-on login through the joint service. It binds with the app's package and the
 * given tag, waits up to 5 seconds for the remote interface, then calls ssoLoginSync with a
 * LoginStatCallback that adds timing and unbinds. If connecting or the remote call fails, it
 * reports a status with a map holding only the app package and user ID, then unbinds itself.
 */
package cn.valtenex.client;

import android.content.Context;
import android.os.RemoteException;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.valtenex.service.util.PayParamUtils;
import cn.jj.valtenex.service.util.TimeRecord;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.model.StringPair;

class LoginTask implements Runnable {
	
	private final Context context;
	private final String jointTag;
	private final String loginJson;
	private final LoginListener callback;
	private final String payload;
	
	LoginTask(Context context, String jointTag, String loginJson, LoginListener callback, String payload) {
		this.context = context;
		this.jointTag = jointTag;
		this.loginJson = loginJson;
		this.callback = callback;
		this.payload = payload;
	}

	@Override
	public void run() {
		// Timing marks: LoginStart here and Attach after connecting; LoginStatCallback later adds
		// the server marks and LoginEnd.
		TimeRecord statHelper = new TimeRecord();
		statHelper.addMark("LoginStart");
		JointBinding binding = JointServiceHelper.newBinding(context.getPackageName(), jointTag);
		// The result string is built before connecting so both failure paths can report the app
		// package and user ID.
		String userId = JsonUtils.getString(loginJson, "UserID", "");
		String resultStr = JsonUtils.entriesToString(
				StringPair.create("AppPackage", context.getPackageName()),
				StringPair.create("UserID", userId));
		int status = JointServiceHelper.connectWithTimeout(context, binding, 5000);
		statHelper.addMark("Attach");
		// Status 1 (bind failed) or 2 (timed out) from connectWithTimeout goes to the listener
		// unchanged.
		if (status != 0) {
			callback.onResult(status, PayParamUtils.toResultMap(resultStr));
			JointServiceHelper.unbindJointService(context, binding);
		} else {
			try {
				binding.remoteService.ssoLoginSync(ClientParams.build(context, 225280),
						loginJson, payload, null,
						new LoginStatCallback(this, statHelper, callback, context, binding));
			} catch (RemoteException e) {
				// A RemoteException during the call is reported as status 3, after the two
				// connection codes.
				callback.onResult(3, PayParamUtils.toResultMap(resultStr));
				JointServiceHelper.unbindJointService(context, binding);
				e.printStackTrace();
			}
		}
	}

}
