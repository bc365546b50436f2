package cn.jj.jjgamesdk;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import cn.jj.valtenex.server.PlatformServer;
import cn.jj.valtenex.service.JJCombPlatService;
import cn.valtenex.client.JointServiceHelper;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part for the account SDK under Robolectric: the platform server stand-in on
 * 127.0.0.1, the service built and its binder registered for bindService, and an ITKAPICallback
 * that records every answer.
 */
class AccountHost {

	private static PlatformServer server;

	/** One answer: the ITKAPICallback method, its status and its JSON (null when it has none). */
	static class Answer {
		final String method;
		final int code;
		final String json;

		Answer(String method, int code, String json) {
			this.method = method;
			this.code = code;
			this.json = json;
		}

		JSONObject obj() throws Exception {
			return new JSONObject(json);
		}

		@Override
		public String toString() {
			return method + "(" + code + ", " + json + ")";
		}
	}

	final List<Answer> answers = new ArrayList<Answer>();
	final ITKAPICallback callback = (ITKAPICallback) Proxy.newProxyInstance(ITKAPICallback.class.getClassLoader(),
			new Class<?>[] {ITKAPICallback.class}, (proxy, method, args) -> {
				if (method.getDeclaringClass() == Object.class) {
					return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : "callback";
				}
				synchronized (answers) {
					answers.add(new Answer(method.getName(), (Integer) args[0], args.length > 1 ? (String) args[1] : null));
				}
				return null;
			});

	Application app;
	ServiceController<JJCombPlatService> service;

	/** Drops what an earlier test (another Application) left behind, starts the stand-in and the service. */
	AccountHost() throws Exception {
		String[][] fields = {{"cn.valtenex.client.PlatformClient", "instance"},
				{"cn.jj.valtenex.service.JJCombPlatService", "instance"},
				{"cn.jj.valtenex.service.UserSessionManager", "instance"},
				{"cn.jj.valtenex.service.CombPlatRequestManager", "instance"},
				{"cn.jj.valtenex.service.util.OnlineStatistics", "instance"},
				{"cn.jj.jjgamesdk.channelpay.ChannelManager", "instance"},
				{"cn.jj.jjgamesdk.AccountManager", "instance"}, {"cn.jj.jjgamesdk.TKAPI", "instance"}};
		for (String[] f : fields) {
			Field field = Class.forName(f[0]).getDeclaredField(f[1]);
			field.setAccessible(true);
			field.set(null, null);
		}
		AccountManager.userDataName = "cn.jj.jjgamesdk.user.data";
		if (server == null) {
			server = new PlatformServer(0).start();
		}
		app = RuntimeEnvironment.getApplication();
		Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData;
		meta.putInt("cn.jj.valtenex.server.port", server.getPort());
		meta.putInt("cn.jj.jjgamesdk.test.port", server.getPort());

		Intent intent = JointServiceHelper.buildServiceIntent(app);
		intent.putExtra("bind_combplatsrv", "{\"JointPackage\":\"" + app.getPackageName() + "\",\"JointTag\":\"test\"}");
		service = Robolectric.buildService(JJCombPlatService.class, intent).create();
		IBinder binder = service.get().onBind(intent);
		shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
	}

	/** The game's start: TKAPI created and initialised for app 34 without a channel, the callback set. */
	TKAPI api() {
		TKAPI api = TKAPI.createInstance(app);
		api.init(app, 34, 1, "{\"gameId\":\"920804\",\"orientation\":1,\"channel\":0}", (code, text) -> { });
		api.setTKAPICallback(callback);
		return api;
	}

	/** Runs the call and waits (main looper running, up to 10 s) for the one answer it gives. */
	Answer call(Runnable call) throws InterruptedException {
		int before;
		synchronized (answers) {
			before = answers.size();
		}
		call.run();
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			synchronized (answers) {
				if (answers.size() > before) {
					return answers.get(before);
				}
			}
			Thread.sleep(5);
		}
		assertNotNull("no answer", null);
		return null;
	}

	void close() {
		service.destroy();
	}
}
