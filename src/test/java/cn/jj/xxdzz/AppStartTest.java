/*
 * Checks the full start path under the 256 MB memory-class shadow. The first test launches through
 * the splash and checks the statics the SDK and the game bridge set, then applies a patch and
 * reads the Lua results it produces. The second starts only the game activity with another channel
 * selected and waits for that channel's init.
 */
package cn.jj.xxdzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.jj.jjgamesdk.channelpay.ChannelHost;
import cn.jj.tinker.PatchManager;
import cn.jj.xxdzz.sdk.Config;
import cn.jj.xxdzz.sdk.GameSDK;
import cn.jj.xxdzz.sdk.TKChannel;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The program's start: the Application of the manifest, the launcher splash, then the game activity. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = AppHost.PhoneActivityManager.class)
public class AppStartTest {

	@Test
	public void startsThroughTheSplashToTheGameWithTheSdkAndTheChannelInitialised() throws Exception {
		// Robolectric has already created the manifest's Application before the test body runs.
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		// Clearing singletons comes before hosting, so the channel init awaited below belongs to
		// this run.
		AppHost.resetSingletons();
		ChannelHost.hostPlatform();

		AppActivity game = AppHost.launch(30000);

		// The game activity must be the same instance in the Cocos helper and in GameSDK.
		assertSame(game, Cocos2dxHelper.getActivity());
		assertSame(game, GameSDK.activity);
		assertNotNull(GameSDK.getInstance());
		assertTrue("the channel's init answered", AppHost.waitFor(() -> Config.initSuccess, 20000));

		// the Tinker stand-in handed the start to MyApplicationLike, which installed Tinker with the app's
		// reporters: this start's load result (no patch yet) waited in PatchManager for the game activity,
		// which hands it and each merge result to the Lua global function named as the Listener method
		String dataDir = RuntimeEnvironment.getApplication().getApplicationInfo().dataDir;
		// At least one value handed to onLoadFailure must begin with the app's data directory
		// path.
		assertTrue(Cocos2dxLuaJavaBridge.globalResults.get("onLoadFailure").stream().anyMatch(d -> d.startsWith(dataDir)));
		AppHost.phone();
		// upgradePatch must accept the zip, and the newest value handed to onPatchSuccess must be
		// the string "true".
		assertTrue(PatchManager.upgradePatch(AppHost.patch("platform=all\n")));
		List<String> merged = Cocos2dxLuaJavaBridge.globalResults.get("onPatchSuccess");
		assertEquals("true", merged.get(merged.size() - 1));
	}

	/** Samsung's SDK is started by the game activity, which hands itself to the SDK init. */
	@Test
	public void samsungBuildInitialisesFromTheGameActivity() throws Exception {
		AppHost.resetSingletons();
		ChannelHost.hostPlatform();
		// TK_CHANNEL is a static, so the finally block puts it back to the UC channel for the
		// tests that follow in the same JVM.
		Config.TK_CHANNEL = TKChannel.TKCHANNEL_SANXING;
		try {
			// Only the game activity is built here, not the launcher, and it gets no SSO
			// parameter.
			AppHost.game(null);
			assertTrue("the channel's init answered", AppHost.waitFor(() -> Config.initSuccess, 5000));
		} finally {
			Config.TK_CHANNEL = TKChannel.TKCHANNEL_UC;
		}
	}
}
