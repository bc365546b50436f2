package cn.jj.jjgamesdk.channelpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.jj.jjgamesdk.TKAPI;
import cn.jj.jjgamesdk.channelpay.ChannelHost.Answers;
import cn.jj.partner.yyb.WxCallbackServer;
import cn.m4399.operate.OperateCenter;

import com.duoku.platform.single.DKPlatform;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.tencent.ysdk.api.YSDKApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The channel jobs of the YYB (7), Meizu (8), Baidu (10), 360 (15) and 4399 (114) builds from
 * TKAPI, as the game calls them, through the platform service and the stand-ins of the vendor SDK,
 * the token exchange, the WeChat callback server and the platform server (its pay info made the
 * vendor's by PayInfoRelay).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YybQihooBaiduMeizu4399JobsTest {

	static final String PAY = "{\"AppOrder\":\"A%s\",\"PayMethodID\":\"1\",\"QuotationType\":\"1\",\"GoodsID\":\"1001\","
			+ "\"GoodsAmount\":\"1\",\"MoneyType\":\"1\",\"MoneyAmount\":\"600\",\"GoodsName\":\"Gold60\"}";
	static final String ROLE = "{\"type\":\"enterServer\",\"zoneid\":\"1\",\"zonename\":\"s1\",\"roleid\":\"7\","
			+ "\"rolename\":\"r1\",\"rolelevel\":\"3\",\"SERVER_ID\":\"s1\"}";

	private static WxCallbackServer wxCallback;

	/** The game's callback: the account jobs' answers to an unregistered login count as login answers. */
	static class GameAnswers extends Answers {
		@Override
		public void onUnRegLoginFinished(int status, String user) {
			onActionFinished(status, user);
		}
	}

	TKAPI tkapi;
	Activity activity;
	GameAnswers game = new GameAnswers();

	/** The app started as for UC, with channel and its config keys; payInfo: the platform's pay info for the vendor. */
	private void start(int channel, String keys, String payInfo) throws Exception {
		ChannelHost.resetSingletons();
		ChannelHost.hostPlatform(payInfo);
		if (wxCallback == null) {
			wxCallback = new WxCallbackServer().start(0);
		}
		Application app = RuntimeEnvironment.getApplication();
		Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
		meta.putString("cn.jj.channel.callback.url", "http://127.0.0.1:" + wxCallback.getPort() + "/yyb/callback.php");

		tkapi = TKAPI.createInstance(app);
		tkapi.setTKAPICallback(game);
		Answers init = new Answers();
		tkapi.init(app, 34, 1, "{\"gameId\":\"920804\",\"orientation\":1,\"channel\":" + channel + keys + "}", init);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		tkapi.onCreate(activity);
		// Baidu and 4399 answer init from the SDK's init, which the activity's creation starts
		assertEquals(Integer.valueOf(0), init.await(2000));
		assertEquals(1, init.codes.size());
	}

	private void start(int channel) throws Exception {
		String[] keys = {"", "", "", "", "", "", "",
				",\"drawableId\":" + android.R.drawable.ic_dialog_info
						+ ",\"prodcutID\":1,\"partnerID\":42,\"goodurl\":\"http://127.0.0.1/goods.png\"",
				",\"appId\":\"mz-app\",\"appKey\":\"mz-key\""};
		start(channel, channel == 114 ? ",\"appKey\":\"4399-key\"" : channel < keys.length ? keys[channel] : "",
				channel == 114 ? "je=6&mark=A114&productName=Gold60" : null);
	}

	/** Channel login (loginType as the game passes it), then the platform login, then the game's login callback. */
	private String login(int loginType) throws Exception {
		game.codes.clear();
		game.results.clear();
		tkapi.doChannelLogin(activity, loginType);
		assertEquals(game.result(), Integer.valueOf(0), game.await(10000));
		return game.result();
	}

	/** A placed platform order goes to the vendor's pay, which answers not paid; the order can then be queried. */
	private void payNotPaid(int channel, int code) throws Exception {
		Answers pay = new Answers();
		tkapi.doPay(String.format(PAY, channel), activity, pay, 0);
		assertEquals(pay.result(), Integer.valueOf(code), pay.await(10000));
		Answers query = new Answers();
		tkapi.queryOrderStatus("A" + channel, query);
		assertEquals(query.result(), Integer.valueOf(0), query.await(10000));
	}

	@Test
	public void yybLoginByQqThenPayNotPaidAndExit() throws Exception {
		start(7);
		String user = login(2);
		assertTrue(user, user.contains("userId") && user.contains("tencentNickName"));
		payNotPaid(7, 5);
		Answers exit = new Answers();
		tkapi.exit(activity, exit);
		assertEquals(Integer.valueOf(0), exit.await(2000));
	}

	/** WeChat: the callback-URL exchange on 127.0.0.1, then the SSO login with its sign. */
	@Test
	public void yybLoginByWeChat() throws Exception {
		start(7);
		// the exchange must go to the stand-in, never to the address the code names
		assertTrue(ChannelManager.getInstance().getCallbackUrl().startsWith("http://127.0.0.1:"));
		String user = login(1);
		assertTrue(user, user.contains("userId") && user.contains("tencentNickName"));
	}

	@Test
	public void yybLifecycleForwards() throws Exception {
		start(7);
		String[][] forwards = {{"onResume", "onResume"}, {"onPause", "onPause"}, {"onStop", "onStop"},
				{"onDestroy", "onDestroy"}};
		for (String[] f : forwards) {
			TKAPI.class.getMethod(f[0], Activity.class).invoke(tkapi, activity);
			assertEquals(f[0], f[1], YSDKApi.lifecycle);
		}
	}

	/** Matrix sign-in, the token exchange, then the SSO login; pay, role upload, logout and exit. */
	@Test
	public void qihooLoginPayUploadLogoutExit() throws Exception {
		start(15);
		assertTrue(login(0).contains("userId"));
		payNotPaid(15, 5);
		Answers upload = new Answers();
		tkapi.uploadChannelUserInfo(ROLE, upload);
		assertEquals(Integer.valueOf(0), upload.await(2000));
		assertEquals("r1", Matrix.statEvent.get("rolename"));
		Answers logout = new Answers();
		tkapi.logout(activity, logout);
		assertEquals(Integer.valueOf(0), logout.await(2000));
		Answers exit = new Answers();
		tkapi.exit(activity, exit);
		assertEquals(Integer.valueOf(0), exit.await(2000));
	}

	@Test
	public void qihooLifecycleForwards() throws Exception {
		start(15);
		String[][] forwards = {{"onStart", "onStart"}, {"onResume", "onResume"}, {"onPause", "onPause"},
				{"onStop", "onStop"}, {"onDestroy", "destroy"}};
		for (String[] f : forwards) {
			TKAPI.class.getMethod(f[0], Activity.class).invoke(tkapi, activity);
			assertEquals(f[0], f[1], Matrix.lifecycle);
		}
	}

	/** Baidu has no channel sign-in: the game logs in to the platform itself; then pay, pause, exit and lifecycle. */
	@Test
	public void baiduPayPauseExitAndLifecycle() throws Exception {
		start(10);
		tkapi.loginWithUnRegister();
		assertEquals(Integer.valueOf(0), game.await(10000));
		payNotPaid(10, 5);
		Answers pause = new Answers();
		tkapi.gamePause(activity, pause);
		assertEquals(Integer.valueOf(0), pause.await(2000));
		Answers exit = new Answers();
		tkapi.exit(activity, exit);
		assertEquals(Integer.valueOf(0), exit.await(2000));
		tkapi.onResume(activity);
		assertEquals("bdgameInit", DKPlatform.lifecycle);
		tkapi.onPause(activity);
		assertEquals("stopSuspenstionService", DKPlatform.lifecycle);
	}

	/** 4399 sign-in, then the platform bind; pay, the server upload, logout, exit and the release on destroy. */
	@Test
	public void fourFourNineNineLoginPayUploadLogoutExit() throws Exception {
		start(114);
		assertTrue(login(0).contains("userId"));
		payNotPaid(114, 1);
		OperateCenter center = OperateCenter.getInstance();
		tkapi.uploadChannelUserInfo(ROLE, new Answers());
		assertEquals("s1", center.server);
		Answers logout = new Answers();
		tkapi.logout(activity, logout);
		assertEquals(Integer.valueOf(0), logout.await(2000));
		Answers exit = new Answers();
		tkapi.exit(activity, exit);
		assertEquals(Integer.valueOf(0), exit.await(2000));
		tkapi.onDestroy(activity);
		assertNotSame(center, OperateCenter.getInstance());
	}

	/** Meizu sign-in, then the platform bind; a second login is refused; pay and logout; exit never answers. */
	@Test
	public void meizuLoginPayLogout() throws Exception {
		start(8);
		assertTrue(login(0).contains("userId"));
		game.codes.clear();
		tkapi.doChannelLogin(activity, 0);
		assertEquals(Integer.valueOf(8), game.await(2000));
		payNotPaid(8, 5);
		Answers logout = new Answers();
		tkapi.logout(activity, logout);
		assertEquals(Integer.valueOf(0), logout.await(2000));
		Answers exit = new Answers();
		tkapi.exit(activity, exit);
		assertNull(exit.await(100));
	}
}
