/*
 * Exercises the Tinker patch path as the running app does. Before each test it confirms the
 * Application is MyApplication, gives the device a 256 MB memory class, applies AppHost.phone()
 * and reinstalls Tinker through MyApplicationLike. It then initialises PatchManager and registers
 * a listener that records every callback as a string. Tests build patch files with AppHost.patch,
 * start them with PatchManager.upgradePatch and read the newest recorded callback. The recover
 * checks are called on PatchPatchListener directly. Because getInstance returns one shared
 * manager, the listener is unregistered after every test.
 */
package cn.jj.tinker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import cn.jj.tinker.reporter.PatchPatchListener;
import cn.jj.tinker.util.LogToFile;
import cn.jj.tinker.util.Utils;
import cn.jj.xxdzz.AppHost;
import cn.jj.xxdzz.MyApplication;
import cn.jj.xxdzz.MyApplicationLike;


import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

// The app (MyApplication) has started and installed Tinker; the game registers its listener afterwards.
@RunWith(RobolectricTestRunner.class)
public class PatchManagerTest
{
	/**
	 * Callback texts in arrival order, with the kill flag or error text folded into each string.
	 */
	private final List<String> heard = new ArrayList<String>();
	private final Listener listener = new Listener()
	{
		public void onPatchSuccess(boolean kill) { heard.add("patchSuccess " + kill); }
		public void onPatchFailure(String errInfo) { heard.add("patchFailure " + errInfo); }
		public void onLoadSuccess() { heard.add("loadSuccess"); }
		public void onLoadFailure(String errInfo) { heard.add("loadFailure " + errInfo); }
	};
	private Application app;

	@Before
	public void start()
	{
		app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof MyApplication);
		// Robolectric's device has a 16 MB heap class and no free space, which refuse every patch: give it
		// a phone's, and install Tinker again the way the app's start does, so that the listener reads them
		memoryClass(256);
		AppHost.phone();
		new MyApplicationLike(app, 7, false, 0, 0, new Intent()).onBaseContextAttached(app.getBaseContext());
		PatchManager.getInstance().init(app);
		PatchManager.getInstance().register(listener);
	}

	@After
	public void stop()
	{
		// Keeps this test's listener from hearing, or adding entries during, later tests that
		// share the manager.
		PatchManager.getInstance().unregister(listener);
	}

	private void memoryClass(int mb)
	{
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryClass(mb);
	}

	private void space(int availableBlocks)
	{
		// Registers the same count as total, free and available blocks of the data directory, so a
		// small count leaves almost no space.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), availableBlocks, availableBlocks, availableBlocks);
	}

	private String last()
	{
		// Throws if nothing was heard. The tests call it right after upgradePatch returns, so they
		// rely on the callback having arrived by then.
		return heard.get(heard.size() - 1);
	}

	@Test
	public void patchForAllPlatformsSucceeds() throws Exception
	{
		// A patch whose meta says platform=all succeeds, and the kill flag arrives as true.
		assertTrue(PatchManager.upgradePatch(AppHost.patch("platform=all\n")));
		assertEquals("patchSuccess true", last());
	}

	@Test
	public void patchForAnotherPlatformFailsWith24() throws Exception
	{
		assertTrue(PatchManager.upgradePatch(AppHost.patch("platform=android\n")));
		// A patch for another platform is still accepted by upgradePatch, but the listener reports
		// failure ending in errorCode:-24.
		assertTrue(last(), last().startsWith("patchFailure ") && last().endsWith("errorCode:-24"));
	}

	@Test
	public void missingPatchFileFails()
	{
		assertTrue(PatchManager.upgradePatch(new File(app.getCacheDir(), "none.apk").getPath()));
		// A path to a file that does not exist is accepted too. The failure may carry any code
		// except 0.
		assertTrue(last(), last().startsWith("patchFailure ") && !last().endsWith("errorCode:0"));
	}

	@Test
	public void logToFileWritesWhatItIsGiven() throws Exception
	{
		LogToFile.v("tag1", "written line");
		String log = new String(Files.readAllBytes(new File(app.getFilesDir(), "tinker_log.txt").toPath()), "UTF-8");
		// The tag and message are joined by a space and the line ends with a newline, in
		// tinker_log.txt under the files directory.
		assertTrue(log, log.contains("tag1 written line\n"));
	}

	@Test
	public void recoverChecksComeFirstAndRefuseLowMemoryOrSpace() throws Exception
	{
		String otherPlatform = AppHost.patch("platform=android\n");
		// With 32 MB the memory limit wins over the wrong platform, giving
		// ERROR_PATCH_MEMORY_LIMIT instead of -24. With memory restored and 100 blocks, ROM space
		// is refused. Both checks therefore run before the platform meta check.
		memoryClass(32);
		assertEquals(Utils.ERROR_PATCH_MEMORY_LIMIT, new PatchPatchListener(app).patchCheck(otherPlatform, null));
		memoryClass(256);
		space(100);
		assertEquals(Utils.ERROR_PATCH_ROM_SPACE, new PatchPatchListener(app).patchCheck(otherPlatform, null));
	}

	@Test
	public void patchWithoutMetaIsRefused() throws Exception
	{
		// A patch with no meta at all gets the same -24 as one for another platform.
		assertEquals(-24, new PatchPatchListener(app).patchCheck(AppHost.patch(null), null));
	}
}
