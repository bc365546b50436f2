/*
 * Drives channel 109's jobs end to end through TKAPI, the way a game calls them. Before each test,
 * initChannel resets the singletons, binds the platform service, initialises TKAPI with UC_CONFIG
 * and waits for init code 0. It then registers the shared login callback and forwards the
 * activity's creation. Each test calls a TKAPI job with a fresh Answers and blocks on its await,
 * which returns the first answer's code, or null once the timeout passes. The pay and order-query
 * tests log in first, because their jobs go through the platform as the logged-in user.
 */
package cn.jj.jjgamesdk.channelpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import cn.jj.jjgamesdk.TKAPI;
import cn.jj.jjgamesdk.channelpay.ChannelHost.Answers;
import cn.uc.gamesdk.UCGameSdk;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The channel jobs of the app's channel (UC, 109) from TKAPI, as the game calls them, through the
 * platform service and the stand-ins of the UC SDK, the token exchange and the platform server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelJobsTest {

	/**
	 * The channel key picks the manager that the jobs reach. Here it is 109; a code that the
	 * factory does not know gives no manager at all.
	 */
	static final String UC_CONFIG = "{\"gameId\":\"920804\",\"orientation\":1,\"channel\":109}";
	/** The goods of the platform stand-in's pay config. */
	static final String PAY = "{\"AppOrder\":\"A%s\",\"PayMethodID\":\"1\",\"QuotationType\":\"1\",\"GoodsID\":\"1001\","
			+ "\"GoodsAmount\":\"1\",\"MoneyType\":\"1\",\"MoneyAmount\":\"600\",\"GoodsName\":\"Gold60\"}";

	TKAPI tkapi;
	Activity activity;
	/**
	 * This is registered as the TKAPI callback in initChannel, so every test's login answer lands
	 * here. It is a field so that login() can await it.
	 */
	Answers login = new Answers();

	@Before
	public void initChannel() throws Exception {
		// Resetting first gives each test new singletons instead of the TKAPI and manager that the
		// previous test left behind.
		ChannelHost.resetSingletons();
		ChannelHost.hostPlatform();
		Application app = RuntimeEnvironment.getApplication();
		tkapi = TKAPI.createInstance(app);
		Answers init = new Answers();
		tkapi.init(app, 34, 1, UC_CONFIG, init);
		// Init must answer 0 within 2 s before the callback and the activity are set up.
		assertEquals(Integer.valueOf(0), init.await(2000));
		tkapi.setTKAPICallback(login);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The test lifecycleForwardsByWhatTheManagerDoes depends on this: exit answers only while
		// the activity is created and not yet destroyed.
		tkapi.onCreate(activity);
	}

	/**
	 * Uses loginType 0 and waits up to 20 s, since the callback fires only after the SDK login,
	 * the token exchange and the platform SSO login.
	 */
	private void login() throws Exception {
		tkapi.doChannelLogin(activity, 0);
		assertEquals(Integer.valueOf(0), login.await(20000));
	}

	/** UC login -> token exchange -> SSO login with the platform -> the game's login callback. */
	@Test
	public void channelLoginReachesTheGame() throws Exception {
		login();
		assertTrue(login.result(), login.result().contains("userId"));
	}

	@Test
	public void goodsListComesFromThePlatform() throws Exception {
		login();
		Answers goods = new Answers();
		tkapi.getGoodsList(goods);
		Integer rc = goods.await(20000);
		assertEquals(goods.result(), Integer.valueOf(0), rc);
		JSONObject first = new JSONObject(new JSONArray(goods.result()).getString(0));
		assertEquals("1001", first.getString("GoodsID"));
		assertEquals("1", first.getString("PayMethodID"));
	}

	/** Bad parameters stop at the check; after the goods list, a placed order goes to UC, whose answer is not paid. */
	@Test
	public void payIsPlacedAndAnsweredNotPaid() throws Exception {
		login();
		Answers goods = new Answers();
		tkapi.getGoodsList(goods);
		assertEquals(Integer.valueOf(0), goods.await(20000));
		Answers bad = new Answers();
		tkapi.doPay("{\"AppOrder\":\"A0\"}", activity, bad, 0);
		// An order with only AppOrder lacks the keys that PayParamValidator requires, so it is
		// answered 4 at the check, and 100 ms is enough.
		assertEquals(Integer.valueOf(4), bad.await(100));

		Answers pay = new Answers();
		tkapi.doPay(String.format(PAY, "1"), activity, pay, 0);
		// A valid order is placed with the platform and handed to the UC SDK, whose answer arrives
		// as 5 (not paid).
		assertEquals(Integer.valueOf(5), pay.await(20000));
	}

	/** The platform finds a placed order (it stays unpaid) and not an unknown one. */
	@Test
	public void orderStatusOfAPlacedOrder() throws Exception {
		login();
		Answers pay = new Answers();
		tkapi.doPay(String.format(PAY, "2"), activity, pay, 0);
		// The pay answer is awaited only so that order A2 exists before the query; its code is not
		// checked.
		pay.await(20000);
		Answers query = new Answers();
		tkapi.queryOrderStatus("A2", query);
		assertEquals(Integer.valueOf(0), query.await(20000));
		// The placed order stays unpaid, so the platform reports OrderStatus "0".
		assertEquals("0", new JSONObject(query.result()).getString("OrderStatus"));
		Answers unknown = new Answers();
		tkapi.queryOrderStatus("nope", unknown);
		// An AppOrder that the platform never saw is answered 1.
		assertEquals(Integer.valueOf(1), unknown.await(20000));
	}

	@Test
	public void exitReachesTheGame() throws Exception {
		Answers exit = new Answers();
		tkapi.exit(activity, exit);
		assertEquals(Integer.valueOf(0), exit.await(2000));
	}

	/** A logout that the UC SDK raises itself (the game never asked) is ignored; the game's own is answered. */
	@Test
	public void logoutAnswers() throws Exception {
		UCGameSdk.logout(activity);
		// Idling the main looper delivers the SDK-raised logout before the game's own logout is
		// made, so any answer to it would already have come.
		shadowOf(Looper.getMainLooper()).idle();
		Answers logout = new Answers();
		tkapi.logout(activity, logout);
		assertEquals(Integer.valueOf(0), logout.await(2000));
	}

	/** UC leaves pause and the user-info upload to the base, which answers nothing. */
	@Test
	public void pauseAndUserInfoUploadAnswerNothing() throws Exception {
		Answers answers = new Answers();
		tkapi.gamePause(activity, answers);
		tkapi.uploadChannelUserInfo("{\"roleId\":\"1\"}", answers);
		// Neither job answers, so the shared Answers holds no code after 100 ms.
		assertNull(answers.await(100));
	}

	/** Only the activity's destroy releases the UC receiver; its create takes it up again. */
	@Test
	public void lifecycleForwardsByWhatTheManagerDoes() throws Exception {
		tkapi.onStart(activity);
		tkapi.onResume(activity);
		tkapi.onPause(activity);
		tkapi.onStop(activity);
		Answers beforeDestroy = new Answers();
		tkapi.exit(activity, beforeDestroy);
		// Start, resume, pause and stop leave the receiver in place, so exit still answers 0.
		assertEquals(Integer.valueOf(0), beforeDestroy.await(2000));

		tkapi.onDestroy(activity);
		Answers afterDestroy = new Answers();
		tkapi.exit(activity, afterDestroy);
		// After onDestroy, exit gets no answer within 100 ms.
		assertNull(afterDestroy.await(100));

		tkapi.onCreate(activity);
		Answers recreated = new Answers();
		tkapi.exit(activity, recreated);
		// A second onCreate takes the receiver up again, and exit answers 0 once more.
		assertEquals(Integer.valueOf(0), recreated.await(2000));
	}
}
