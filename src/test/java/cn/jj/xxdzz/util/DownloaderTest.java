/*
 * Runs NativeProxy.download against an ApkServer holding 40000 seeded random bytes and reads the
 * outcome from NativeProxy.getDownLoadStatus once it leaves DOWNLOAD_ING. setUp plants the storage
 * state and free space through Robolectric's environment and StatFs shadows. Each test then varies
 * these, the server's behaviour or the expected MD5 to reach the success, failure, no-card and
 * no-space outcomes.
 */
package cn.jj.xxdzz.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import cn.jj.xxdzz.AppHost;

import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.security.MessageDigest;
import java.util.Random;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** The APK download the game starts through NativeProxy.download, from a stand-in server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {
	private static final byte[] APK = new byte[40000];
	static {
		// A fixed seed makes the file and its MD5 the same on every run.
		new Random(7).nextBytes(APK);
	}
	private ApkServer server;
	private String md5;

	@Before
	public void setUp() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
		server = new ApkServer(APK);
		// Lower-case hex, zero-padded to 32 digits so a digest with leading zero bytes still
		// compares equal.
		md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(APK)));
		AppHost.resetSingletons();
		AppHost.game(null);
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	private int download(String md5) throws Exception {
		NativeProxy.download(server.url("game.apk"), md5);
		// The wait's result is ignored: after a 30 s timeout the status is still DOWNLOAD_ING,
		// which then fails the caller's assertion.
		AppHost.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return NativeProxy.getDownLoadStatus() != Downloader.DOWNLOAD_ING;
			}
		}, 30000);
		return NativeProxy.getDownLoadStatus();
	}

	@Test
	public void downloadResumesAfterABreakThenChecksMd5AndStartsTheInstaller() throws Exception {
		// The first answer stops after 15000 of the 40000 bytes, so the download fails and nothing
		// is installed.
		server.breakAfter = 15000;
		assertEquals(Downloader.DOWNLOAD_FAILED, download(md5));
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		assertEquals(Downloader.DOWNLOAD_SUCCESS, download(md5));
		// The retry asks only for what is missing, from byte 15000 to the last byte, 39999.
		assertEquals("bytes=15000-39999", server.ranges.get(server.ranges.size() - 1));
		assertEquals(100, NativeProxy.getDownLoadProgress());
		Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(Environment.getExternalStorageDirectory() + "/cn.jj.xxdzz.aligames/download/game.apk",
				install.getData().getPath());
		// the checked package is not left for other apps to write
		final Path apk = Paths.get(install.getData().getPath());
		// Polls for up to 2 s for the others-write bit and expects it never to appear.
		assertFalse(AppHost.waitFor(() -> Files.getPosixFilePermissions(apk).contains(PosixFilePermission.OTHERS_WRITE), 2000));
	}

	@Test
	public void aServerWithoutRangesIsReportedAsAFailure() throws Exception {
		server.noRanges = true;
		assertEquals(Downloader.DOWNLOAD_FAILED, download(md5));
	}

	@Test
	public void wrongMd5IsReportedAsAFailureAndInstallsNothing() throws Exception {
		assertEquals(Downloader.DOWNLOAD_FAILED, download("0123456789abcdef0123456789abcdef"));
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		// the whole file is there: a second try asks for nothing more and checks it again
		assertEquals(Downloader.DOWNLOAD_SUCCESS, download(md5));
		assertTrue(server.ranges.get(server.ranges.size() - 1) == null);
	}

	@Test
	public void noStorageAndTooLittleSpaceAreReported() throws Exception {
		// 10 available blocks instead of setUp's 1000 is too little for the file; removing the
		// card afterwards gives NO_SDCARD instead.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 10, 10);
		assertEquals(Downloader.INSUFFICIENT_STORAGE, download(md5));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertEquals(Downloader.NO_SDCARD, download(md5));
	}
}
