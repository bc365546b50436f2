/*
 * Calls NativeProxy's static methods the way the Lua side does, after starting the game activity.
 * Each answer is checked against what Robolectric's shadows recorded or were given: started
 * intents, the clipboard, a simulated GPS fix, the package signature and meta-data, files under
 * the app's dirs, and StatFs figures. A shadow replaces Bugly's init and keeps the strategy, so
 * the crash hook that initBugly installs can be called directly.
 */
package cn.jj.xxdzz.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;

import cn.jj.xxdzz.AppActivity;
import cn.jj.xxdzz.AppHost;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** The NativeProxy calls the Lua side makes, from the running game activity. */
@RunWith(RobolectricTestRunner.class)
public class NativeProxyTest {

	@Test
	public void eachCallGivesItsResult() throws Exception {
		AppHost.resetSingletons();
		AppActivity game = AppHost.game(null);
		Application app = RuntimeEnvironment.getApplication();

		// Surrounding spaces are trimmed from the URL and the phone number before the intents are
		// built.
		NativeProxy.openURL(" http://127.0.0.1/page ");
		Intent view = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://127.0.0.1/page", view.getDataString());

		NativeProxy.callPhone("10086 ");
		Intent call = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:10086", call.getDataString());

		NativeProxy.setStringToClipboard("copied");
		// The clipboard value is only seen after the main looper is idled.
		AppHost.idle(0);
		assertEquals("copied", NativeProxy.getStringToClipboard());

		// With no fix the location reads 0,0,0; after a GPS fix it is longitude, latitude and
		// altitude joined by commas.
		assertEquals("0,0,0", NativeProxy.getLocation());
		LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLongitude(116.5);
		fix.setLatitude(39.9);
		fix.setAltitude(44.0);
		shadowOf(lm).simulateLocation(fix);
		assertEquals("116.5,39.9,44.0", NativeProxy.getLocation());

		PackageInfo pi = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
		pi.signatures = new Signature[] { new Signature("3082abcd") };
		// Upper-case hex MD5 of the signature bytes; the hash-code string below is instead the MD5
		// of the signature's hashCode written as a decimal string.
		String md5 = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(pi.signatures[0].toByteArray())));
		assertEquals(md5, NativeProxy.getPackageSignStr());
		String hashMd5 = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5")
				.digest(String.valueOf(pi.signatures[0].hashCode()).getBytes())));
		assertEquals(hashMd5, NativeProxy.getPackageHashCode());

		assertEquals(109, NativeProxy.getIntMetaData("channelid"));
		assertEquals("cn.jj.xxdzz.AppActivity", NativeProxy.getStringMetaData("activityname"));
		// An integer-valued key reads as false through the boolean getter, while the promote id
		// key reads as true.
		assertFalse(NativeProxy.getBooleanMetaData("channelid"));
		assertTrue(NativeProxy.getBooleanMetaData("cn.jj.sdk.promoteid"));

		assertTrue(NativeProxy.writeString("{\"a\":1}", "flag.json", false));
		// false writes the file afresh and true appends, so the file holds both strings back to
		// back.
		assertTrue(NativeProxy.writeString("x", "flag.json", true));
		assertEquals("{\"a\":1}x", new String(Files.readAllBytes(new File(game.getFilesDir(), "flag.json").toPath())));
		assertEquals(game.getFilesDir().getAbsolutePath(), NativeProxy.getInternalDir());
		assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/cn.jj.xxdzz.aligames/files",
				NativeProxy.getExternalDir());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File apks = new File(Environment.getExternalStorageDirectory(), "cn.jj.xxdzz.aligames/download");
		apks.mkdirs();
		new File(apks, "old.apk").createNewFile();
		// The whole download folder goes, not only the APK inside it.
		NativeProxy.removeAPKFiles();
		assertFalse(apks.exists());
	}

	@Test
	public void storageSizesAreInKilobytesAndSdSizesZeroWithoutStorage() throws Exception {
		AppHost.resetSingletons();
		AppHost.game(null);
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 2000, 600, 500);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 300, 250);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertTrue(NativeProxy.isExternalStorageAvailable());
		JSONObject sizes = new JSONObject(NativeProxy.getStorageSize());
		// These figures imply 4 KB per block: 1000 external blocks give 4000 KB and 250 available
		// give 1000 KB, and the data dir's 2000 and 500 give 8000 and 2000.
		assertEquals(4000, sizes.getLong("originalSDsize"));
		assertEquals(1000, sizes.getLong("availableSDsize"));
		assertEquals(8000, sizes.getLong("originalsize"));
		assertEquals(2000, sizes.getLong("availablesize"));

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertFalse(NativeProxy.isExternalStorageAvailable());
		sizes = new JSONObject(NativeProxy.getStorageSize());
		// With the card removed both SD sizes read 0, while the internal size is unchanged.
		assertEquals(0, sizes.getLong("originalSDsize"));
		assertEquals(0, sizes.getLong("availableSDsize"));
		assertEquals(8000, sizes.getLong("originalsize"));
	}

	/** Bugly's init, kept from contacting Bugly's servers: it keeps the strategy the app installs. */
	@Implements(CrashReport.class)
	public static class ShadowCrashReport {
		/**
		 * Static, so the test can read the strategy after initBugly returns.
		 */
		static CrashReport.UserStrategy strategy;

		@Implementation
		protected static void initCrashReport(Context context, String appId, boolean isDebug, CrashReport.UserStrategy s) {
			strategy = s;
		}
	}

	@Test
	@Config(shadows = ShadowCrashReport.class, instrumentedPackages = "com.tencent.bugly")
	public void buglyCrashHookWritesTheCrashFlagForCrashesOnly() throws Exception {
		AppHost.resetSingletons();
		AppActivity game = AppHost.game(null);
		NativeProxy.initBugly("900000001");
		CrashReport.CrashHandleCallback hook = ShadowCrashReport.strategy.getCrashHandleCallback();
		File flag = new File(game.getFilesDir(), "buglyFlag.json");

		// Crash type 3 writes no flag; type 0 with a Java exception writes buglyFlag.json with
		// isCrash 1 and a millisecond time no earlier than the call.
		hook.onCrashHandleStart(3, "u3d", "m", "s");
		assertFalse(flag.exists());
		long before = System.currentTimeMillis();
		hook.onCrashHandleStart(0, "java.lang.NullPointerException", "m", "s");
		JSONObject o = new JSONObject(new String(Files.readAllBytes(flag.toPath())));
		assertEquals(1, o.getInt("isCrash"));
		assertTrue(o.getLong("time") >= before);
	}
}
