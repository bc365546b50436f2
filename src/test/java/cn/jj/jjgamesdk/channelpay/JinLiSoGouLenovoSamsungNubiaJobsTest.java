package cn.jj.jjgamesdk.channelpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import cn.jj.jjgamesdk.TKAPI;
import cn.jj.jjgamesdk.channelpay.ChannelHost.Answers;

import com.gionee.game.offlinesdk.floatwindow.GamePlatform;
import com.sogou.singlegame.sdk.SogouGamePlatform;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The channel jobs of the JinLi (6), Sogou (13), Lenovo (111), Samsung (112) and Nubia (116)
 * builds from TKAPI, as the game calls them, through the platform service and the stand-ins of the
 * vendor SDK, the token exchange and the platform server (its pay info made the vendor's by
 * PayInfoRelay). Samsung and Nubia are started by the game activity, the others by the Application.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class JinLiSoGouLenovoSamsungNubiaJobsTest {

	@ParameterizedRobolectricTestRunner.Parameters(name = "channel {0}")
	public static Collection<Object[]> channels() {
		// channel, its config keys, started by the activity, the pay info the platform prepares for it,
		// whether the channel signs in, then the answers of pay (not paid) and exit (null: none)
		return Arrays.asList(new Object[][] {
				{6, "\"API_KEY\":\"jinli-key\",\"PRIVATE_KEY\":\"jinli-private\"", false,
						"cpOrderNum=JJ1&subject=Gold60&totalFee=6.00&dealPrice=6.00", false, 1, 0},
				{13, "\"appName\":\"xxdzz\",\"appKey\":\"sogou-key\"", false,
						"Currency=CNY&Rate=10&ProductName=Gold60&Amount=6&AppData=A13", false, 1, 0},
				{111, "\"appId\":\"lenovo-app\",\"appKey\":\"lenovo-key\"", false,
						"orderNo=JJ1&amount=600&productName=Gold60", true, 5, 0},
				{112, "\"appId\":\"samsung-app\",\"acId\":\"\",\"clientId\":\"samsung-client\",\"clientSecret\":\"s\"", true,
						"transid=JJ1&appid=samsung-app", true, 5, null},
				{116, "\"appId\":\"1160\",\"appKey\":\"nubia-key\",\"orientation\":1", true,
						"amount=600&product_name=Gold60&cp_order_id=JJ1", true, 5, null}});
	}

	/** The game's callback: the answer to an unregistered login counts as a login answer. */
	static class GameAnswers extends Answers {
		@Override
		public void onUnRegLoginFinished(int status, String user) {
			onActionFinished(status, user);
		}
	}

	final int channel;
	final String config;
	final boolean byActivity;
	final String payInfo;
	final boolean signsIn;
	final Integer payCode, exitCode;
	TKAPI tkapi;
	Activity activity;
	GameAnswers game = new GameAnswers();

	public JinLiSoGouLenovoSamsungNubiaJobsTest(int channel, String keys, boolean byActivity, String payInfo,
			boolean signsIn, Integer payCode, Integer exitCode) {
		this.channel = channel;
		this.config = "{\"gameId\":\"920804\",\"orientation\":1,\"channel\":" + channel + "," + keys + "}";
		this.byActivity = byActivity;
		this.payInfo = payInfo;
		this.signsIn = signsIn;
		this.payCode = payCode;
		this.exitCode = exitCode;
	}

	@Before
	public void initChannel() throws Exception {
		ChannelHost.resetSingletons();
		ChannelHost.hostPlatform(payInfo);
		Application app = RuntimeEnvironment.getApplication();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		Context starter = byActivity ? activity : app;

		tkapi = TKAPI.createInstance(starter);
		tkapi.setTKAPICallback(game);
		Answers init = new Answers();
		tkapi.init(starter, 34, 1, config, init);
		assertEquals(Integer.valueOf(0), init.await(2000));
		assertEquals(1, init.codes.size());
		tkapi.onCreate(activity);
	}

	/**
	 * The channel's sign-in, then the token exchange and SSO login (Lenovo, Samsung) or the
	 * platform bind (Nubia), then the game's login callback. JinLi and Sogou leave the sign-in to
	 * the platform (an unregistered login here): their channel login answers nothing.
	 */
	private void login() throws Exception {
		tkapi.doChannelLogin(activity, 0);
		if (!signsIn) {
			assertNull(game.await(100));
			tkapi.loginWithUnRegister();
		}
		assertEquals(game.result(), Integer.valueOf(0), game.await(10000));
		assertTrue(game.result(), game.result().contains("userId"));
	}

	@Test
	public void loginReachesTheGame() throws Exception {
		login();
	}

	/** A placed platform order goes to the vendor's pay, which answers not paid. */
	@Test
	public void payIsPlacedAndAnsweredNotPaid() throws Exception {
		login();
		Answers pay = new Answers();
		tkapi.doPay(String.format(VendorChannelJobsTest.PAY, channel), activity, pay, 0);
		assertEquals(pay.result(), payCode, pay.await(10000));
	}

	@Test
	public void exitAnswers() throws Exception {
		Answers exit = new Answers();
		tkapi.exit(activity, exit);
		assertEquals(exitCode, exit.await(exitCode == null ? 100 : 2000));
	}

	/** JinLi starts its float window on create; Sogou shows its float menu on resume and hides it on pause. */
	@Test
	public void lifecycleForwards() throws Exception {
		GamePlatform.floatWindow = false;
		tkapi.onCreate(activity);
		assertEquals(channel == 6, GamePlatform.floatWindow);
		tkapi.onStart(activity);
		tkapi.onResume(activity);
		if (channel == 13) {
			assertTrue(SogouGamePlatform.getInstance().floatMenu.shown);
		}
		tkapi.onPause(activity);
		if (channel == 13) {
			assertFalse(SogouGamePlatform.getInstance().floatMenu.shown);
		}
		tkapi.onStop(activity);
		tkapi.onDestroy(activity);
	}
}
