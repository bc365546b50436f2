/*
 * Robolectric tests of VersionActivity, the splash that runs the updater and must always end by
 * starting AppActivity in cn.jj.xxdzz.aligames. launchToGame drives each launch, polling the main
 * looper until that intent appears. The tests then inspect the views under the content root, the
 * files under filesDir/version, or the log. Tests that change state shared beyond one test (the
 * manifest's backimg meta-data, the native library file) put it back in a finally block.
 */
package com.selrenor.sairenversion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VersionActivityTest {

	/** Launches the splash as the launcher is launched and runs it until it starts the game activity. */
	private static VersionActivity launchToGame() throws InterruptedException {
		// setup() takes the activity through create, start and resume. The loop then sleeps 50 ms
		// and idles the looper, up to 10 s, until a started intent shows up.
		VersionActivity a = Robolectric.buildActivity(VersionActivity.class).setup().get();
		Intent started = null;
		for (long end = System.currentTimeMillis() + 10000; started == null && System.currentTimeMillis() < end; ) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			// getNextStartedActivity removes the intent it returns, so each started activity is
			// seen once.
			started = shadowOf(a).getNextStartedActivity();
		}
		assertNotNull("game activity not started", started);
		assertEquals("cn.jj.xxdzz.aligames", started.getComponent().getPackageName());
		assertEquals("cn.jj.xxdzz.AppActivity", started.getComponent().getClassName());
		return a;
	}

	private static ViewGroup root(VersionActivity a) {
		// The root is the view the activity set as its content. The tests address its children by
		// index.
		return (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * Only direct children that are TextViews are read; text nested deeper is not searched.
	 */
	private static List<String> texts(ViewGroup root) {
		List<String> t = new ArrayList<>();
		for (int i = 0; i < root.getChildCount(); i++)
			if (root.getChildAt(i) instanceof TextView) t.add(((TextView) root.getChildAt(i)).getText().toString());
		return t;
	}

	private static File filesDir() {
		return RuntimeEnvironment.getApplication().getFilesDir();
	}

	@Test
	public void updateRunsTo100OverTheBackgroundImageThenStartsTheGame() throws Exception {
		ViewGroup root = root(launchToGame());
		// The game is already started here, yet polling goes on until some TextView reads
		// "100.0%". A timeout is not failed here; the assertion further down reports it together
		// with the texts seen.
		for (long end = System.currentTimeMillis() + 10000; !texts(root).contains("100.0%") && System.currentTimeMillis() < end; ) {
			Thread.sleep(50); // the timer's last tick, at 100
			shadowOf(Looper.getMainLooper()).idle();
		}

		// The background ImageView is expected as the root's first child, with its image loaded.
		ImageView back = (ImageView) root.getChildAt(0);
		assertNotNull(back.getDrawable());
		List<ProgressBar> bars = new ArrayList<>();
		for (int i = 0; i < root.getChildCount(); i++)
			if (root.getChildAt(i) instanceof ProgressBar) bars.add((ProgressBar) root.getChildAt(i));
		assertEquals("the spinner gives way to the progress bar", 1, bars.size());
		assertEquals(View.VISIBLE, bars.get(0).getVisibility());
		assertEquals(100, bars.get(0).getProgress());
		assertTrue(texts(root).toString(), texts(root).contains("100.0%"));
		// The updater's work path must exist as a directory after a full run.
		assertTrue(new File(filesDir(), "version").isDirectory());
	}

	@Test
	public void withoutTheBackgroundImageTheProgressStillShowsAndTheGameStarts() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
		String backimg = meta.getString("backimg");
		// The saved value goes back in the finally block even when the launch or the assertion
		// fails.
		meta.remove("backimg"); // the parsed manifest is shared by the tests: put back below
		try {
			ViewGroup root = root(launchToGame());
			assertTrue(texts(root).toString(), texts(root).contains("当前版本:"));
		} finally {
			meta.putString("backimg", backimg);
		}
	}

	@Test
	public void errorReportedByTheUpdaterReachesTheHandlerAndTheGameStillStarts() throws Exception {
		// a plain file where the work path <filesDir>/version should be: the updater cannot make it
		assertTrue(new File(filesDir(), "version").createNewFile());

		launchToGame();

		boolean handled = false;
		// ShadowLog keeps android.util.Log entries. The |= keeps handled true once any entry under
		// tag "srvjar:" begins with "version error : 1".
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("srvjar:"))
			handled |= item.msg.startsWith("version error : 1");
		assertTrue(handled);
	}

	@Test
	public void withoutTheLibraryTheGameStillStarts() throws Exception {
		File lib = null;
		// Every java.library.path entry is searched for the platform file name of "sairenversion"
		// (libsairenversion.so on Linux). A later match replaces an earlier one.
		for (String dir : System.getProperty("java.library.path").split(File.pathSeparator))
			if (new File(dir, System.mapLibraryName("sairenversion")).isFile()) lib = new File(dir, System.mapLibraryName("sairenversion"));
		assertNotNull("the library is not on java.library.path", lib);
		File away = new File(lib.getPath() + ".away");
		// Renaming the library makes it impossible to find while the activity starts. The finally
		// block asserts the rename back, because the file outlives this test.
		assertTrue(lib.renameTo(away));
		try {
			VersionActivity a = launchToGame();
			// The text without the library is "0.00 %", formatted unlike the "100.0%" of a full
			// update.
			assertTrue("no progress shown without the library", texts(root(a)).contains("0.00 %"));
		} finally {
			assertTrue(away.renameTo(lib));
		}
	}

	@Test
	public void copyVersionFilesToCopiesTheFilesUnderAKeyByTheirLastName() throws Exception {
		VersionActivity a = launchToGame();
		// The files are laid out as version/lib under filesDir, and the copy is asked for key
		// "lib". Each file must then appear in target under the same name with the same bytes.
		File lib = new File(filesDir(), "version/lib");
		assertTrue(lib.mkdirs());
		Files.write(new File(lib, "a.so").toPath(), new byte[] {1, 2, 3});
		Files.write(new File(lib, "b.so").toPath(), new byte[] {4});
		File target = new File(filesDir(), "out");
		assertTrue(target.mkdir());

		a.copyVersionFilesTo("lib", target.getPath());

		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(target, "a.so").toPath()));
		assertArrayEquals(new byte[] {4}, Files.readAllBytes(new File(target, "b.so").toPath()));
	}
}
