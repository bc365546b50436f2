package cn.jj.xxdzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.jj.jjgamesdk.channelpay.ChannelHost;
import cn.jj.tinker.Listener;
import cn.jj.tinker.PatchManager;
import cn.jj.xxdzz.sdk.Config;
import cn.jj.xxdzz.sdk.GameSDK;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The program's start: the Application of the manifest, the launcher splash, then the game activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void startsThroughTheSplashToTheGameWithTheSdkAndTheChannelInitialised() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		AppHost.resetSingletons();
		ChannelHost.hostPlatform();

		AppActivity game = AppHost.launch(30000);

		assertSame(game, Cocos2dxHelper.getActivity());
		assertSame(game, GameSDK.activity);
		assertNotNull(GameSDK.getInstance());
		assertTrue("the channel's init answered", AppHost.waitFor(() -> Config.initSuccess, 20000));

		// the Tinker stand-in handed the start to MyApplicationLike, which installed Tinker with the app's
		// reporters: this start's load result (no patch yet) waits in PatchManager for the game's listener
		final List<String> loadFailures = new ArrayList<String>();
		Listener l = new Listener() {
			public void onPatchSuccess(boolean kill) { }
			public void onPatchFailure(String errInfo) { }
			public void onLoadSuccess() { }
			public void onLoadFailure(String errInfo) { loadFailures.add(errInfo); }
		};
		PatchManager.getInstance().register(l);
		PatchManager.getInstance().unregister(l);
		String dataDir = RuntimeEnvironment.getApplication().getApplicationInfo().dataDir;
		assertEquals(1, loadFailures.stream().filter(d -> d.startsWith(dataDir)).count());
	}
}
