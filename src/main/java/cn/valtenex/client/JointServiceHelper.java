/*
 * Starts and binds a service component in the calling app's own package, then waits for its remote
 * interface. connectWithTimeout sends a start intent, binds through a fresh
 * JointServiceConnection, then polls the binding's volatile remoteService until the callback fills
 * it or time runs out. unbindJointService releases the connection afterwards. Start and bind use
 * the same component intent and differ only in the extra holding the JSON-encoded package and tag.
 */
package cn.valtenex.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.StringUtils;
import cn.jj.common.util.WorkerThread;
import cn.jj.common.model.StringPair;

public class JointServiceHelper {
	
	/**
	 * 返回0表示已连接，1表示绑定失败，2表示等待连接超时
	 */
	public static int connectWithTimeout(Context context, JointBinding binding, int timeoutMsecs) {
		int status = 0;
		startJointService(context);
		if (!bindJointService(context, binding)) {
			status = 1;
		} else {
			final int SLEEP_INTERVAL = 2;
			// Pauses 2 ms per loop, so the loop count is timeoutMsecs / 2; for example, 5000 gives
			// at most 2500 pauses. A timeout below 2 gives no pauses and only the immediate check.
			int sleepCount = timeoutMsecs / SLEEP_INTERVAL;
			int sleepedCount = 0;
			while (sleepedCount < sleepCount && null == binding.remoteService) {
				WorkerThread.pauseMillis(SLEEP_INTERVAL);
				++sleepedCount;
			}
			// Checked again after the loop, because the loop ends either when the count runs out
			// or when the callback has set remoteService.
			if (binding.remoteService == null) {
				status = 2;	// 连接超时
			}
		}
		return status;
	}
	
	public static Intent buildServiceIntent(Context context) {
		// The component name uses context.getPackageName(), so the intent targets the caller's own
		// package.
		Intent intent = new Intent();
		intent.setComponent(new ComponentName(context.getPackageName(),
				"cn.jj.valtenex.service.JJCombPlatService"));
		return intent;
	}

	/**
	 * 新建一个绑定关系
	 */
	public static JointBinding newBinding(String jointPackage, String jointTag) {
		return new JointBinding(jointPackage, jointTag);
	}

	public static boolean bindJointService(Context context, JointBinding binding) {
		boolean result = false;
		// Returns false without binding if binding is null or its package or tag is empty, and
		// then stores no connection.
		if (null != binding && !StringUtils.isEmpty(binding.jointPackage) && !StringUtils.isEmpty(binding.jointTag)) {
			// A new connection replaces any earlier one on this binding; unbindJointService
			// releases only the one stored last.
			binding.connection = new JointServiceConnection(binding);
			Intent intent = buildServiceIntent(context);
			String bindArgs = JsonUtils.entriesToString(
					StringPair.create("JointPackage", binding.jointPackage),
					StringPair.create("JointTag", binding.jointTag));
			intent.putExtra("bind_combplatsrv", bindArgs);
			// true means only that the bind was accepted; remoteService arrives later through the
			// connection callback.
			result = context.bindService(intent, binding.connection, Context.BIND_AUTO_CREATE);
		}
		return result;
	}

	public static void startJointService(Context context) {
		Intent intent = buildServiceIntent(context);
		String startArgs = JsonUtils.entriesToString(
				StringPair.create("JointPackage", context.getPackageName()),
				StringPair.create("JointTag", Logger.getCallerLocation("SDKUtils")));
		intent.putExtra("start_combplatsrv", startArgs);
		context.startService(intent);
	}

	public static void unbindJointService(Context context, JointBinding binding) {
		// Does nothing when no connection was ever stored, for example after bindJointService
		// rejected an empty package or tag. A null binding throws NullPointerException.
		if (null != binding.connection) {
			context.unbindService(binding.connection);
		}
	}

}
