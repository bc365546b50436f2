package cn.jj.xxdzz;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.jj.xxdzz.sdk.Config;
import cn.jj.xxdzz.sdk.GameSDK;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start: the Application of the manifest, the launcher splash, then the game activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void startsThroughTheSplashToTheGameWithTheSdkAndTheChannelInitialised() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		AppHost.resetSingletons();
		AppHost.hostPlatform(0, 0);

		AppActivity game = AppHost.launch(10000);

		assertSame(game, Cocos2dxHelper.getActivity());
		assertSame(game, GameSDK.activity);
		assertNotNull(GameSDK.getInstance());
		assertTrue("the channel's init answered", AppHost.waitFor(() -> Config.initSuccess, 5000));
	}
}
