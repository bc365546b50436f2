package cn.jj.jjgamesdk.channelpay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import cn.jj.jjgamesdk.ITKAPICallbackImpl;
import cn.jj.partner.oauth.TokenExchangeServer;
import cn.jj.valtenex.server.PlatformServer;
import cn.jj.valtenex.service.JJCombPlatService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part for the channel jobs under Robolectric: fresh singletons, the platform service
 * built and bound as the system would, the stand-ins of the platform server and the token
 * exchange on 127.0.0.1 named in the app's meta-data, and the answers awaited while the main
 * looper runs.
 */
class ChannelHost {

	private static PlatformServer platform;
	private static TokenExchangeServer oauth;
	private static PayInfoRelay relay;

	/** Drops the singletons an earlier test (another Application) left behind. */
	static void resetSingletons() throws Exception {
		String[][] fields = {
				{"cn.jj.jjgamesdk.TKAPI", "instance"},
				{"cn.jj.jjgamesdk.channelpay.ChannelManager", "instance"},
				{"cn.jj.jjgamesdk.AccountManager", "instance"},
				{"cn.valtenex.client.PlatformClient", "instance"},
				{"cn.jj.valtenex.service.JJCombPlatService", "instance"},
				{"cn.jj.valtenex.service.UserSessionManager", "instance"},
				{"cn.jj.valtenex.service.CombPlatRequestManager", "instance"}};
		for (String[] f : fields) {
			Field field = Class.forName(f[0]).getDeclaredField(f[1]);
			field.setAccessible(true);
			field.set(null, null);
		}
		Field receivers = Class.forName("cn.uc.gamesdk.UCGameSdk").getDeclaredField("receivers");
		receivers.setAccessible(true);
		((List<?>) receivers.get(null)).clear();
	}

	/** Starts the stand-ins once, points the app's meta-data at them and binds the platform service. */
	static void hostPlatform() throws Exception {
		hostPlatform(null);
	}

	/** As hostPlatform(), with a placed order's pay info made payInfo by a PayInfoRelay (null: the stand-in's own). */
	static void hostPlatform(String payInfo) throws Exception {
		if (platform == null) {
			platform = new PlatformServer(0).start();
			oauth = new TokenExchangeServer().start(0);
		}
		Application app = RuntimeEnvironment.getApplication();
		String pkg = app.getPackageName();
		Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(pkg).applicationInfo.metaData;
		meta.putInt("cn.jj.valtenex.server.port", platform.getPort());
		if (payInfo != null) {
			if (relay == null) {
				relay = new PayInfoRelay(platform.getPort());
			}
			relay.payInfo = payInfo;
			meta.putInt("cn.jj.valtenex.server.port", relay.getPort());
		}
		meta.putString("cn.jj.channel.oauth.url", "http://127.0.0.1:" + oauth.getPort() + "/sdk/general_oauth.php");

		ComponentName component = new ComponentName(pkg, JJCombPlatService.class.getName());
		Intent intent = new Intent().setComponent(component);
		intent.putExtra("bind_combplatsrv", "{\"JointPackage\":\"" + pkg + "\",\"JointTag\":\"test\"}");
		JJCombPlatService service = Robolectric.buildService(JJCombPlatService.class, intent).create().get();
		shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(intent));
	}

	/** Records the answers of the channel jobs: ITKChannelCallback, the status listener and the game's login callback. */
	static class Answers extends ITKAPICallbackImpl implements ITKChannelCallback, ChannelStatusListener {

		final List<Integer> codes = new ArrayList<Integer>();
		final List<String> results = new ArrayList<String>();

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
				shadowOf(Looper.getMainLooper()).idle();
				synchronized (this) {
					if (!codes.isEmpty()) {
						return codes.get(0);
					}
				}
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
}
