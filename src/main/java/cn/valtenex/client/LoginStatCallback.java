/*
 * Receives the remote login result and merges the client-side timing marks into the server's
 * timing record. It then hands the map to the caller's listener and releases the service binding.
 */
package cn.valtenex.client;

import android.content.Context;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.valtenex.service.MapResultStub;
import cn.jj.valtenex.service.util.TimeRecord;

import java.util.Map;

class LoginStatCallback extends MapResultStub {
	
	private final TimeRecord statHelper;
	private final LoginListener callback;
	private final Context context;
	private final JointBinding binding;

	LoginStatCallback(LoginTask loginTask, TimeRecord statHelper, LoginListener callback,
				Context context, JointBinding binding) {
		this.statHelper = statHelper;
		this.callback = callback;
		this.context = context;
		this.binding = binding;
	}

	@Override
	public void onResult(int status, Map result) {
		// Only when StatResult is present: the server record is parsed, the local marks are
		// appended, LoginEnd is added, and the result is written back into the same map.
		if (result.containsKey("StatResult")) {
			String statResult = (String) result.get("StatResult");
			TimeRecord serverRecords = TimeRecord.fromString(statResult);
			serverRecords.appendRecords(statHelper, false);
			serverRecords.addMark("LoginEnd");
			result.put("StatResult", serverRecords.toString());
		}
		callback.onResult(status, result);
		// Unbinds only after the listener has returned.
		JointServiceHelper.unbindJointService(context, binding);
	}

}
