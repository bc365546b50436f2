package cn.jj.jjgamesdk.channelpay;

import static cn.jj.jjgamesdk.channelpay.VendorChannelJobsTest.ROLE;
import static cn.jj.jjgamesdk.channelpay.VendorChannelJobsTest.lastLogged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import cn.jj.jjgamesdk.TKAPI;
import cn.jj.jjgamesdk.channelpay.VendorChannelJobsTest.StartedApp;
import cn.jj.partner.yyb.WxCallbackServer;
import cn.m4399.operate.OperateCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The channel jobs of the YYB (7), Meizu (8), Baidu (10), 360 (15) and 4399 (114) builds from
 * TKAPI, as the game calls them, through the platform service and the stand-ins of the vendor SDK,
 * the token exchange, the WeChat callback server and the platform server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YybQihooBaiduMeizu4399JobsTest {

	/**
	 * Static, so one server serves every test in the class; it is started on first use and never
	 * stopped here.
	 */
	private static WxCallbackServer wxCallback;

	/** The build for channel started, with the WeChat callback URL pointed at the stand-in on 127.0.0.1. */
	private static StartedApp start(int channel) throws Exception {
		if (wxCallback == null) {
			// Port 0 lets the server choose a free port, which is read back with getPort.
			wxCallback = new WxCallbackServer().start(0);
		}
		Application app = RuntimeEnvironment.getApplication();
		// The metadata is written before StartedApp, because the channel takes its keys from the
		// manifest during init.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
				.putString("cn.jj.channel.callback.url", "http://127.0.0.1:" + wxCallback.getPort() + "/yyb/callback.php");
		return new StartedApp(channel);
	}

	/** Each TKAPI lifecycle call, then the call that the vendor stand-in logged under tag last. */
	private static void assertLifecycleForwards(StartedApp app, String tag, String... forwards) throws Exception {
		// forwards alternates a TKAPI method name with the message it must log, so i steps by 2.
		// For example, the pair "onDestroy" and "destroy" calls TKAPI.onDestroy and expects
		// "destroy".
		for (int i = 0; i < forwards.length; i += 2) {
			TKAPI.class.getMethod(forwards[i], Activity.class).invoke(app.tkapi, app.activity);
			assertEquals(forwards[i], forwards[i + 1], lastLogged(tag));
		}
	}

	@Test
	public void yybLoginByQqThenPayNotPaidAndExit() throws Exception {
		StartedApp app = start(7);
		// loginType 2 takes the QQ login, whose user JSON carries tencentNickName.
		String user = app.login(2);
		assertTrue(user, user.contains("tencentNickName"));
		app.pay(7, 5, 0);
		assertEquals(Integer.valueOf(0), app.answer(a -> app.tkapi.exit(app.activity, a), true));
	}

	/** WeChat: the callback-URL exchange on 127.0.0.1, then the SSO login with its sign. */
	@Test
	public void yybLoginByWeChat() throws Exception {
		StartedApp app = start(7);
		// the exchange must go to the stand-in, never to the address the code names
		assertTrue(ChannelManager.getInstance().getCallbackUrl().startsWith("http://127.0.0.1:"));
		// loginType 1 takes the WeChat path.
		String user = app.login(1);
		assertTrue(user, user.contains("tencentNickName"));
	}

	@Test
	public void yybLifecycleForwards() throws Exception {
		assertLifecycleForwards(start(7), "YSDKApi", "onResume", "onResume", "onPause", "onPause", "onStop", "onStop",
				"onDestroy", "onDestroy");
	}

	/** Matrix sign-in, the token exchange, then the SSO login; pay, role upload, logout and exit. */
	@Test
	public void qihooLoginPayUploadLogoutExit() throws Exception {
		StartedApp app = start(15);
		app.login(0);
		app.pay(15, 5, 0);
		assertEquals(Integer.valueOf(0), app.answer(a -> app.tkapi.uploadChannelUserInfo(ROLE, a), true));
		// The upload reaches the SDK with ROLE's role name r1.
		assertTrue(lastLogged("Matrix"), lastLogged("Matrix").contains("rolename=r1"));
		assertEquals(Integer.valueOf(0), app.answer(a -> app.tkapi.logout(app.activity, a), true));
		assertEquals(Integer.valueOf(0), app.answer(a -> app.tkapi.exit(app.activity, a), true));
	}

	@Test
	public void qihooLifecycleForwards() throws Exception {
		assertLifecycleForwards(start(15), "Matrix", "onStart", "onStart", "onResume", "onResume", "onPause", "onPause",
				"onStop", "onStop", "onDestroy", "destroy");
	}

	/** Baidu has no channel sign-in: the game logs in to the platform itself; then pay, pause, exit and lifecycle. */
	@Test
	public void baiduPayPauseExitAndLifecycle() throws Exception {
		StartedApp app = start(10);
		app.loginThroughPlatform();
		app.pay(10, 5, 0);
		assertEquals(Integer.valueOf(0), app.answer(a -> app.tkapi.gamePause(app.activity, a), true));
		assertEquals(Integer.valueOf(0), app.answer(a -> app.tkapi.exit(app.activity, a), true));
		assertLifecycleForwards(app, "DKPlatform", "onResume", "bdgameInit", "onPause", "stopSuspenstionService");
	}

	/** 4399 sign-in, then the platform bind; pay, the server upload, logout, exit and the release on destroy. */
	@Test
	public void fourFourNineNineLoginPayUploadLogoutExit() throws Exception {
		StartedApp app = start(114);
		app.login(0);
		// Channel 114 expects pay answer 1, while the order query still answers 0.
		app.pay(114, 1, 0);
		OperateCenter center = OperateCenter.getInstance();
		// The upload's answer is not awaited; the check is that server s1 from ROLE was passed to
		// setServer.
		app.tkapi.uploadChannelUserInfo(ROLE, new ChannelHost.Answers());
		assertEquals("setServer s1", lastLogged("OperateCenter"));
		assertEquals(Integer.valueOf(0), app.answer(a -> app.tkapi.logout(app.activity, a), true));
		assertEquals(Integer.valueOf(0), app.answer(a -> app.tkapi.exit(app.activity, a), true));
		app.tkapi.onDestroy(app.activity);
		// onDestroy releases the OperateCenter, so getInstance returns a new one.
		assertNotSame(center, OperateCenter.getInstance());
	}

	/** Meizu sign-in, then the platform bind; a second login is refused; pay and logout; exit never answers. */
	@Test
	public void meizuLoginPayLogout() throws Exception {
		StartedApp app = start(8);
		app.login(0);
		// The codes are cleared so that the await sees the second login's answer.
		app.game.codes.clear();
		app.tkapi.doChannelLogin(app.activity, 0);
		// A second login while signed in is refused with 8.
		assertEquals(Integer.valueOf(8), app.game.await(2000));
		app.pay(8, 5, 0);
		assertEquals(Integer.valueOf(0), app.answer(a -> app.tkapi.logout(app.activity, a), true));
		// Exit is expected to stay silent, so only the 100 ms wait is used.
		assertNull(app.answer(a -> app.tkapi.exit(app.activity, a), false));
	}
}
