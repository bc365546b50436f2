/*
 * Test host for the account and channel tests under Robolectric. resetSingletons clears the static
 * instances an earlier test left. hostPlatform starts the local platform and token-exchange
 * servers once, writes their ports and URL into the app's meta-data and binds the platform
 * service. Answers and AccountAnswers record callbacks and wait for them while running the main
 * looper. Tests call resetSingletons, then hostPlatform, then build TKAPI.
 */
package cn.jj.jjgamesdk.channelpay;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import cn.jj.jjgamesdk.AccountManager;
import cn.jj.jjgamesdk.ITKAPICallback;
import cn.jj.jjgamesdk.ITKAPICallbackImpl;
import cn.jj.jjgamesdk.TKAPI;
import cn.jj.partner.oauth.TokenExchangeServer;
import cn.jj.valtenex.server.PlatformServer;
import cn.jj.valtenex.service.JJCombPlatService;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part for the account and channel jobs under Robolectric: fresh singletons, the
 * platform service built and bound as the system would, the stand-ins of the platform server and
 * the token exchange on 127.0.0.1 named in the app's meta-data, and the answers awaited while the
 * main looper runs.
 */
public class ChannelHost {

	/**
	 * Static, so the servers outlive single tests and start only once per JVM.
	 */
	private static PlatformServer platform;
	private static TokenExchangeServer oauth;

	/** Drops the singletons an earlier test (another Application) left behind. */
	public static void resetSingletons() throws Exception {
		// Each pair names a class and its static field, which is set back to null.
		String[][] fields = {
				{"cn.jj.jjgamesdk.TKAPI", "instance"},
				{"cn.jj.jjgamesdk.channelpay.ChannelManager", "instance"},
				{"cn.jj.jjgamesdk.AccountManager", "instance"},
				{"cn.valtenex.client.PlatformClient", "instance"},
				{"cn.jj.valtenex.service.JJCombPlatService", "instance"},
				{"cn.jj.valtenex.service.UserSessionManager", "instance"},
				{"cn.jj.valtenex.service.CombPlatRequestManager", "instance"},
				{"cn.jj.valtenex.service.util.OnlineStatistics", "instance"}};
		for (String[] f : fields) {
			Field field = Class.forName(f[0]).getDeclaredField(f[1]);
			field.setAccessible(true);
			field.set(null, null);
		}
		// The static receivers list is emptied too, so receivers registered by earlier tests do
		// not stay in it.
		Field receivers = Class.forName("cn.uc.gamesdk.UCGameSdk").getDeclaredField("receivers");
		receivers.setAccessible(true);
		((List<?>) receivers.get(null)).clear();
		// Restores the default preferences name, which test mode replaces.
		AccountManager.userDataName = "cn.jj.jjgamesdk.user.data";
	}

	/** Starts the stand-ins once, points the app's meta-data at them and binds the platform service. */
	public static void hostPlatform() throws Exception {
		if (platform == null) {
			// 0 is passed as the port, and the real one is read back with getPort.
			platform = new PlatformServer(0).start();
			oauth = new TokenExchangeServer().start(0);
		}
		Application app = RuntimeEnvironment.getApplication();
		String pkg = app.getPackageName();
		// The metaData bundle held by the package manager shadow is edited in place, so code that
		// reads the app's meta-data later sees these values.
		Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(pkg).applicationInfo.metaData;
		meta.putInt("cn.jj.valtenex.server.port", platform.getPort());
		meta.putInt("cn.jj.jjgamesdk.test.port", platform.getPort());
		meta.putString("cn.jj.channel.oauth.url", "http://127.0.0.1:" + oauth.getPort() + "/sdk/general_oauth.php");

		ComponentName component = new ComponentName(pkg, JJCombPlatService.class.getName());
		Intent intent = new Intent().setComponent(component);
		// The bind intent carries JSON naming this package as JointPackage and test as JointTag.
		intent.putExtra("bind_combplatsrv", "{\"JointPackage\":\"" + pkg + "\",\"JointTag\":\"test\"}");
		JJCombPlatService service = Robolectric.buildService(JJCombPlatService.class, intent).create().get();
		// Registers the service's binder so that a bindService for this component is handed it.
		shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(intent));
	}

	/** Records the answers of the channel jobs: ITKChannelCallback, the status listener and the game's login callback. */
	static class Answers extends ITKAPICallbackImpl implements ITKChannelCallback, ChannelStatusListener {

		final List<Integer> codes = new ArrayList<Integer>();
		final List<String> results = new ArrayList<String>();

		/**
		 * Synchronized, like await's read of the lists, so the recording and the checking never
		 * overlap.
		 */
		@Override
		public synchronized void onActionFinished(int retCode, String result) {
			codes.add(retCode);
			results.add(result);
		}

		@Override
		public void onChannelResult(int retCode, String result) {
			onActionFinished(retCode, result);
		}

		@Override
		public void onLoginFinished(int status, String user) {
			onActionFinished(status, user);
		}

		/** The first answer's code, waiting up to timeoutMs; null if none came. */
		Integer await(long timeoutMs) throws InterruptedException {
			long end = System.currentTimeMillis() + timeoutMs;
			while (true) {
				// Each pass runs the main looper's queued tasks before checking, since answers
				// posted there arrive only when it is idled.
				shadowOf(Looper.getMainLooper()).idle();
				synchronized (this) {
					if (!codes.isEmpty()) {
						return codes.get(0);
					}
				}
				// The deadline is checked after the look, so one last pass runs even when the time
				// is already up.
				if (System.currentTimeMillis() > end) {
					return null;
				}
				Thread.sleep(10);
			}
		}

		synchronized String result() {
			return results.isEmpty() ? null : results.get(0);
		}
	}

	/** One ITKAPICallback answer: the method, its status and its JSON (null when it has none). */
	public static class Answer {
		public final String method;
		public final int code;
		public final String json;

		Answer(String method, int code, String json) {
			this.method = method;
			this.code = code;
			this.json = json;
		}

		public JSONObject obj() throws Exception {
			return new JSONObject(json);
		}

		@Override
		public String toString() {
			return method + "(" + code + ", " + json + ")";
		}
	}

	/** Records every ITKAPICallback answer of the account jobs. */
	public static class AccountAnswers {

		final List<Answer> answers = new ArrayList<Answer>();
		/**
		 * A dynamic proxy records every ITKAPICallback method as an Answer, taking args[0] as the
		 * status and args[1], when there is one, as the JSON.
		 */
		final ITKAPICallback callback = (ITKAPICallback) Proxy.newProxyInstance(ITKAPICallback.class.getClassLoader(),
				new Class<?>[] {ITKAPICallback.class}, (proxy, method, args) -> {
					// Object's own methods are answered directly: equals by identity, hashCode as
					// 0 and toString as "callback".
					if (method.getDeclaringClass() == Object.class) {
						return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : "callback";
					}
					synchronized (answers) {
						answers.add(new Answer(method.getName(), (Integer) args[0], args.length > 1 ? (String) args[1] : null));
					}
					return null;
				});

		/** The game's start: TKAPI created and initialised for app 34 without a channel, this callback set. */
		public TKAPI api() {
			Application app = RuntimeEnvironment.getApplication();
			TKAPI api = TKAPI.createInstance(app);
			// The init listener ignores its result; the init JSON passes gameId, orientation and
			// channel 0.
			api.init(app, 34, 1, "{\"gameId\":\"920804\",\"orientation\":1,\"channel\":0}", (code, text) -> { });
			api.setTKAPICallback(callback);
			return api;
		}

		/** Runs the call and waits (main looper running, up to 20 s) for the one answer it gives. */
		public Answer call(Runnable call) throws InterruptedException {
			int before;
			synchronized (answers) {
				// The count taken before the call marks where this call's answers start, so
				// earlier answers are skipped and only the first new one is returned.
				before = answers.size();
			}
			call.run();
			long end = System.currentTimeMillis() + 20000;
			// Polls every 5 ms for up to 20 s and idles the main looper on each pass.
			while (System.currentTimeMillis() < end) {
				shadowOf(Looper.getMainLooper()).idle();
				synchronized (answers) {
					if (answers.size() > before) {
						return answers.get(before);
					}
				}
				Thread.sleep(5);
			}
			fail("no answer");
			// Never reached because fail throws; the return only meets Java's rule that the method
			// return a value.
			return null;
		}
	}
}
