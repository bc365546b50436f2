/*
 * Runs the app's host side under Robolectric: it gives the emulated device enough memory and free
 * disk for the patch checks, starts local servers on the ports the manifest names and registers
 * the platform service's binder. It then creates activities from the start requests the shadow
 * application records and pumps the main looper between steps. launch and launchNextStarted take
 * intents from that queue in order, so each request is used once. idle, waitFor and luaResult
 * share one pattern: run the looper, sleep so other threads can post work, then run it again.
 * resetSingletons clears statics left by an earlier Application, so a test calls it before hosting
 * or launching.
 */
package cn.jj.xxdzz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import cn.jj.jjgamesdk.channelpay.ChannelHost;
import cn.jj.partner.oauth.TokenExchangeServer;
import cn.jj.partner.yyb.WxCallbackServer;
import cn.jj.valtenex.server.PlatformServer;
import cn.jj.valtenex.service.JJCombPlatService;
import cn.jj.xxdzz.sdk.Config;
import cn.jj.xxdzz.sdk.GameSDK;

import com.selrenor.sairenversion.VersionActivity;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The host's part of a run under Robolectric, shared by the start command (Start) and the tests:
 * Robolectric creates the Application named in the manifest; this launches activities the way the
 * system would (the launcher first, then each activity the app starts) and runs the main looper.
 */
public class AppHost {

	/**
	 * The start command's host: the stand-ins of the platform server, the channel's token exchange
	 * and the YYB WeChat callback on the 127.0.0.1 ports the manifest's meta-data names, and the
	 * platform service built and its binder registered for bindService, as the system would. (Tests use ChannelHost.hostPlatform,
	 * which takes free ports and writes them into the meta-data.)
	 */
	public static void hostOnManifestPorts() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		String pkg = app.getPackageName();
		// The ports and URLs come from the manifest's application meta-data; Bundle.getInt yields
		// 0 for a missing port key, and Uri.getPort yields -1 when a URL names no port.
		Bundle meta = app.getPackageManager().getApplicationInfo(pkg, PackageManager.GET_META_DATA).metaData;
		phone();
		new PlatformServer(meta.getInt("cn.jj.valtenex.server.port")).start();
		new TokenExchangeServer().start(Uri.parse(meta.getString("cn.jj.channel.oauth.url")).getPort());
		new WxCallbackServer().start(Uri.parse(meta.getString("cn.jj.channel.callback.url")).getPort());

		// Built the way the system would bind it: the same explicit component is later used both
		// to create the service and to register its binder.
		ComponentName component = new ComponentName(pkg, JJCombPlatService.class.getName());
		Intent intent = new Intent().setComponent(component);
		// The bind extra is a JSON object naming this package and the tag "host"; the service
		// reads it when created and bound with this intent.
		intent.putExtra("bind_combplatsrv", "{\"JointPackage\":\"" + pkg + "\",\"JointTag\":\"host\"}");
		JJCombPlatService service = Robolectric.buildService(JJCombPlatService.class, intent).create().get();
		// create() must run before onBind, and registering the returned binder means a later
		// bindService call for this component is answered with it at once.
		shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(intent));
	}

	/**
	 * A phone's memory class for the patch checks, which the app reads as it starts: a run that
	 * names this shadow in its @Config gets 256 MB (Robolectric's 16 MB refuses every patch).
	 */
	@Implements(ActivityManager.class)
	public static class PhoneActivityManager extends ShadowActivityManager {
		public PhoneActivityManager() {
			// Set in the constructor, so every instance Robolectric makes of this shadow reports
			// 256 from the start.
			setMemoryClass(256);
		}
	}

	/** A phone's free space for the patch checks (Robolectric's device has none, which refuses every patch). */
	public static void phone() {
		// Registers 100000 blocks for the data directory, all of them free and available.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 100000, 100000);
	}

	/** A patch file in the cache: a zip with the Tinker meta entry holding meta (null: a dex entry only). */
	public static String patch(String meta) throws Exception {
		// createTempFile picks a unique name in the cache directory, so several patches made in
		// one test do not overwrite each other.
		File f = File.createTempFile("patch", ".apk", RuntimeEnvironment.getApplication().getCacheDir());
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(f))) {
			// With meta "platform=all\n" the zip holds one entry, Tinker's meta file, containing
			// that text; with null it holds only classes.dex containing the bytes of "dex".
			zip.putNextEntry(new ZipEntry(meta == null ? "classes.dex" : ShareTinkerInternals.PACKAGE_META_FILE));
			zip.write((meta == null ? "dex" : meta).getBytes("UTF-8"));
		}
		// The path is returned only after try-with-resources has closed the stream, which writes
		// the zip's central directory; before that the file is not a readable zip.
		return f.getPath();
	}

	/** Drops the process-wide singletons an earlier test's Application left behind, the game bridge's too. */
	public static void resetSingletons() throws Exception {
		ChannelHost.resetSingletons();
		String[] fields = { "tkapiInstance", "lastLoginInfo" };
		for (String f : fields) {
			// The fields are private statics, so reflection is needed, and set(null, null) clears
			// them on the class rather than on an instance.
			Field field = GameSDK.class.getDeclaredField(f);
			field.setAccessible(true);
			field.set(null, null);
		}
		// Reset here so that a later waitFor on Config.initSuccess sees only the current test's
		// channel init.
		Config.initSuccess = false;
	}

	/** Launches the launcher activity and follows the activities it starts until the game activity is up. */
	public static AppActivity launch(long timeoutMs) throws Exception {
		// setup() takes the launcher through create, start and resume, so the start requests it
		// makes are already queued when the loop begins.
		Robolectric.buildActivity(VersionActivity.class).setup();
		long end = System.currentTimeMillis() + timeoutMs;
		while (System.currentTimeMillis() < end) {
			// Takes one queued request per pass; an activity that is not the game one is created,
			// and whatever it starts in turn is queued for the next pass.
			Activity a = launchNextStarted();
			if (a instanceof AppActivity) {
				return (AppActivity) a;
			}
			// The pause lets timers and worker threads post the next start request before the
			// queue is checked again.
			idle(20);
		}
		// Reached once timeoutMs has passed with no AppActivity created, for example 30000 ms in
		// the start command.
		throw new AssertionError("the game activity was not started");
	}

	/** The game activity as the launcher starts it, optionally with an SSO parameter. */
	public static AppActivity game(String ssoParam) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), AppActivity.class);
		if (ssoParam != null) {
			// With a null ssoParam the intent carries no extra at all, not an empty one.
			i.putExtra(AppActivity.EXTRA_SSO_PARAM, ssoParam);
		}
		// setup() runs through resume, so the activity's own startup work has run on the main
		// looper before it is returned.
		return Robolectric.buildActivity(AppActivity.class, i).setup().get();
	}

	/** Creates the activity of the next explicit start request, if any, as the system would. */
	public static Activity launchNextStarted() throws Exception {
		// getNextStartedActivity removes the intent from the queue, so a request dropped below is
		// not seen again.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Implicit requests, which have no component, are not resolved here and yield null.
		if (next == null || next.getComponent() == null) {
			return null;
		}
		Class<?> c = Class.forName(next.getComponent().getClassName());
		// A start request whose component is not an Activity subclass is skipped rather than
		// built.
		if (!Activity.class.isAssignableFrom(c)) {
			return null;
		}
		@SuppressWarnings("unchecked")
		Class<? extends Activity> ac = (Class<? extends Activity>) c;
		return Robolectric.buildActivity(ac, next).setup().get();
	}

	/** Runs the main looper's due work, then lets other threads run for ms. */
	public static void idle(long ms) throws InterruptedException {
		// The first idle runs work already due, and the second runs what other threads posted
		// during the sleep.
		shadowOf(Looper.getMainLooper()).idle();
		Thread.sleep(ms);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds or timeoutMs passes; returns the condition. */
	public static boolean waitFor(Callable<Boolean> condition, long timeoutMs) throws Exception {
		long end = System.currentTimeMillis() + timeoutMs;
		// The condition is checked before any idling, so one that already holds returns true at
		// once.
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				// On timeout the method returns false instead of throwing; callers decide whether
				// to assert on it.
				return false;
			}
			idle(10);
		}
		return true;
	}

	/** The last value handed to the Lua function id, waiting for it up to timeoutMs; null if none came. */
	public static String luaResult(final int id, long timeoutMs) throws Exception {
		// The wait's result is ignored: after a timeout the lookup below simply finds no list and
		// returns null.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// Both the check and the read lock the results map, as the bridge may write to it
				// from another thread.
				synchronized (Cocos2dxLuaJavaBridge.results) {
					return Cocos2dxLuaJavaBridge.results.containsKey(id);
				}
			}
		}, timeoutMs);
		synchronized (Cocos2dxLuaJavaBridge.results) {
			List<String> l = Cocos2dxLuaJavaBridge.results.get(id);
			// Only the newest value for the id is returned, so reading the same id twice gives the
			// same answer unless another arrived in between.
			return l == null ? null : l.get(l.size() - 1);
		}
	}
}
