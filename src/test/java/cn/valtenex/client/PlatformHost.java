/*
 * Helpers that Robolectric tests use to give the platform client a working host. resetSingletons
 * runs first, before PlatformClient.getInstance, so the client and the service's managers are
 * rebuilt for the current Application. server() starts one PlatformServer on the first call and
 * writes its port into the app's meta-data. bindService creates JJCombPlatService and registers
 * its binder, so a later bindService call reaches it; refuseService makes that call fail instead.
 * Replies is the listener handed to client calls, and its await idles the main looper until a code
 * arrives.
 */
package cn.valtenex.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.valtenex.server.PlatformServer;
import cn.jj.valtenex.service.JJCombPlatService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The host's part for the platform client under Robolectric: the service built and its binder
 * registered for bindService, as the system would do, and the answers of the listeners awaited
 * while the main looper runs.
 */
class PlatformHost {

	/**
	 * The class name of the service component, put in the app's own package when refuseService
	 * builds the ComponentName.
	 */
	static final String SERVICE = "cn.jj.valtenex.service.JJCombPlatService";

	/** Drops the singletons an earlier test (another Application) left behind. */
	static void resetSingletons() throws Exception {
		// Each pair is a class name and the name of one of its static fields. Writing null with a
		// null target works only on static fields. A class or field name that no longer exists
		// throws, which fails the test's setup.
		String[][] fields = {
				{"cn.valtenex.client.PlatformClient", "instance"},
				{"cn.jj.valtenex.service.JJCombPlatService", "instance"},
				{"cn.jj.valtenex.service.UserSessionManager", "instance"},
				{"cn.jj.valtenex.service.CombPlatRequestManager", "instance"}};
		for (String[] f : fields) {
			Field field = Class.forName(f[0]).getDeclaredField(f[1]);
			// This lets the reflective write reach the field whatever its declared access.
			field.setAccessible(true);
			field.set(null, null);
		}
	}

	/**
	 * Shared by every call of server(). Only the first call creates and starts it.
	 */
	private static PlatformServer server;

	/** The platform server stand-in (one for all tests), set as the service's server port. */
	static PlatformServer server() throws Exception {
		if (server == null) {
			// Port 0 lets the socket take any free port. getPort then reports the port it actually
			// got.
			server = new PlatformServer(0).start();
		}
		// The port is written into the meta-data on every call, not only when the server is first
		// started. That way each test that calls this gets the port into its own application's
		// package info.
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
				.putInt("cn.jj.valtenex.server.port", server.getPort());
		return server;
	}

	/** Creates the service and lets bindService reach its binder; destroy the controller after the test. */
	static ServiceController<JJCombPlatService> bindService() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = JointServiceHelper.buildServiceIntent(app);
		intent.putExtra("bind_combplatsrv", "{\"JointPackage\":\"" + app.getPackageName() + "\",\"JointTag\":\"test\"}");
		// create() runs onCreate only; nothing binds yet.
		ServiceController<JJCombPlatService> controller = Robolectric.buildService(JJCombPlatService.class, intent).create();
		// onBind is called by hand because building the service does not bind it. The shadow then
		// hands this binder to any bindService call for the same component.
		IBinder binder = controller.get().onBind(intent);
		shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
		return controller;
	}

	/** Makes bindService refuse the service, as when it is not there. */
	static void refuseService() {
		Application app = RuntimeEnvironment.getApplication();
		// After this, bindService for that component returns false and no connection callback
		// comes.
		shadowOf(app).declareComponentUnbindable(new ComponentName(app.getPackageName(), SERVICE));
	}

	/** Records the answers of a LoginListener or ResultListener. */
	static class Replies implements LoginListener, ResultListener {

		final List<Integer> codes = new ArrayList<Integer>();
		final List<Object> results = new ArrayList<Object>();

		@Override
		public synchronized void onResult(int retCode, Map result) {
			codes.add(retCode);
			results.add(result);
		}

		@Override
		public synchronized void onResult(int retCode, String result) {
			codes.add(retCode);
			results.add(result);
		}

		/** The first answer's code, waiting up to timeoutMs with the main looper running; null if none came. */
		Integer await(long timeoutMs) throws InterruptedException {
			// Each round idles the main looper, checks for a code, tests the deadline and sleeps 5
			// ms. With timeoutMs 0 there is still one idle and one check before it returns null.
			// On an empty Replies, await(50) returns null after roughly ten rounds.
			long end = System.currentTimeMillis() + timeoutMs;
			while (true) {
				// This runs the tasks queued on the main looper, where answers posted to it are
				// delivered. Without it such answers would never arrive while the test thread
				// waits.
				shadowOf(Looper.getMainLooper()).idle();
				synchronized (this) {
					if (!codes.isEmpty()) {
						return codes.get(0);
					}
				}
				if (System.currentTimeMillis() > end) {
					return null;
				}
				Thread.sleep(5);
			}
		}

		/**
		 * map() and string() read only the first answer. They throw when no answer came, or when
		 * the first answer was the other kind.
		 */
		synchronized Map map() {
			return (Map) results.get(0);
		}

		synchronized String string() {
			return (String) results.get(0);
		}
	}
}
