package cn.jj.jjgamesdk.channelpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import cn.jj.jjgamesdk.TKAPI;
import cn.jj.jjgamesdk.channelpay.ChannelHost.Answers;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The channel jobs of the Oppo (1, 101), Vivo (2, 102), Huawei (3) and Xiaomi (4) builds from
 * TKAPI, as the game calls them, through the platform service and the stand-ins of the vendor SDK,
 * the token exchange and the platform server.
 * StartedApp, the started build, serves the other channels' jobs tests too.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class VendorChannelJobsTest {

	/**
	 * %s takes the channel number, so each channel's order gets its own AppOrder: for example,
	 * channel 101 gives "A101", which pay then queries.
	 */
	static final String PAY = "{\"AppOrder\":\"A%s\",\"PayMethodID\":\"1\",\"QuotationType\":\"1\",\"GoodsID\":\"1001\","
			+ "\"GoodsAmount\":\"1\",\"MoneyType\":\"1\",\"MoneyAmount\":\"600\",\"GoodsName\":\"Gold60\"}";
	/** Role info with the keys of every manager that uploads it. */
	static final String ROLE = "{\"gameId\":\"920804\",\"service\":\"s1\",\"role\":\"r1\",\"grade\":\"3\",\"roleId\":\"7\","
			+ "\"roleLevel\":\"3\",\"roleName\":\"r1\",\"serverId\":\"1\",\"serverName\":\"s1\",\"balance\":\"0\","
			+ "\"area\":\"s1\",\"rank\":\"3\",\"sociaty\":\"g1\",\"type\":\"enterServer\",\"zoneid\":\"1\","
			+ "\"zonename\":\"s1\",\"roleid\":\"7\",\"rolename\":\"r1\",\"rolelevel\":\"3\",\"SERVER_ID\":\"s1\"}";

	/**
	 * For example, row 101 expects 1 from pay and 0 from the query, channel 3 never answers exit,
	 * and channel 1 never answers the role upload.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "channel {0}")
	public static Collection<Object[]> channels() {
		// channel, then the answers of pay (not paid), order query, exit and role upload (null: none)
		return Arrays.asList(new Object[][] {
				{1, 5, 5, 0, null},
				{101, 1, 0, 0, 0},
				{2, 5, 0, 0, null},
				{102, 5, 0, 0, 0},
				{3, 5, 0, null, 0},
				{4, 5, 0, 0, 0}});
	}

	/** The game's callback: the answer to an unregistered login counts as a login answer. */
	static class GameAnswers extends Answers {
		@Override
		public void onUnRegLoginFinished(int status, String user) {
			// This puts the unregistered login's status and user into the same codes and results
			// that login and loginThroughPlatform await.
			onActionFinished(status, user);
		}
	}

	/** A job of the game's, given the callback that gets its answer. */
	interface Job {
		/**
		 * Lets the tests pass lambdas over TKAPI calls that throw checked exceptions.
		 */
		void run(Answers answers) throws Exception;
	}

	/**
	 * A channel build started as the program starts it, with the game's side: TKAPI, the game
	 * activity and the game's callback.
	 */
	static class StartedApp {
		final Activity activity;
		/**
		 * Set as the TKAPI callback, so every login answer of the channel collects here.
		 */
		final GameAnswers game = new GameAnswers();
		final TKAPI tkapi;

		/**
		 * Fresh singletons and the platform service bound; then TKAPI created and the channel
		 * initialised (its keys from the manifest) by the Application, or for Samsung (112) and Nubia (116) by
		 * the game activity, and the activity's creation forwarded. Init answers 0, once.
		 */
		StartedApp(int channel) throws Exception {
			// The reset comes before createInstance, so TKAPI and the channel manager are new for
			// this channel.
			ChannelHost.resetSingletons();
			ChannelHost.hostPlatform();
			activity = Robolectric.buildActivity(Activity.class).setup().get();
			// Channels 112 and 116 are created and initialised with the activity as context; all
			// others with the Application.
			Context starter = channel == 112 || channel == 116 ? activity : RuntimeEnvironment.getApplication();
			tkapi = TKAPI.createInstance(starter);
			tkapi.setTKAPICallback(game);
			Answers init = new Answers();
			tkapi.init(starter, 34, 1, "{\"gameId\":\"920804\",\"orientation\":1,\"channel\":" + channel + "}", init);
			tkapi.onCreate(activity);
			// Baidu and 4399 answer init from the SDK's init, which the activity's creation starts
			assertEquals(Integer.valueOf(0), init.await(2000));
			// Exactly one code is allowed: a second init answer, such as a failure followed by a
			// success, fails here.
			assertEquals(1, init.codes.size());
		}

		/** The channel's login (loginType as the game passes it) through to the game's login callback: the user. */
		String login(int loginType) throws Exception {
			// Clearing both lists first makes await and result see this login's answer, not one
			// left over from an earlier login.
			game.codes.clear();
			game.results.clear();
			tkapi.doChannelLogin(activity, loginType);
			assertEquals(game.result(), Integer.valueOf(0), game.await(10000));
			assertTrue(game.result(), game.result().contains("userId"));
			return game.result();
		}

		/** The channel's login signs in nobody: the game logs in to the platform itself (an unregistered login). */
		void loginThroughPlatform() throws Exception {
			tkapi.doChannelLogin(activity, 0);
			// For these channels doChannelLogin gives the game no answer; the 100 ms wait confirms
			// that silence before the unregistered login starts.
			assertNull(game.await(100));
			tkapi.loginWithUnRegister();
			assertEquals(game.result(), Integer.valueOf(0), game.await(10000));
			assertTrue(game.result(), game.result().contains("userId"));
		}

		/**
		 * The goods list (its pay config names the channel's market), then a placed platform order
		 * goes to the vendor's pay, whose answer is payCode; then the order query's (null: none).
		 */
		void pay(int channel, int payCode, Integer queryCode) throws Exception {
			// The goods list is loaded first, so the platform holds the pay config before doPay.
			assertEquals(Integer.valueOf(0), answer(a -> tkapi.getGoodsList(a), true));
			Answers pay = new Answers();
			// For channel 4, this places order "A4", the same id that the query below asks for.
			tkapi.doPay(String.format(PAY, channel), activity, pay, 0);
			assertEquals(pay.result(), Integer.valueOf(payCode), pay.await(10000));
			if (queryCode != null) {
				Answers query = new Answers();
				tkapi.queryOrderStatus("A" + channel, query);
				// The query's result must name a JJOrder, whatever code it answers.
				assertEquals(query.result(), queryCode, query.await(10000));
				assertTrue(query.result(), query.result().contains("JJOrder"));
			}
		}

		/** The first answer's code of a job, waiting up to 2 s; null if none came (then waiting only 100 ms). */
		Integer answer(Job job, boolean answers) throws Exception {
			Answers answer = new Answers();
			job.run(answer);
			// With the 100 ms wait, an answer that arrives later goes unseen, so a null result
			// proves only silence within that window.
			return answer.await(answers ? 2000 : 100);
		}
	}

	/** The last call that a vendor stand-in only logs (lifecycle, float window, role info) under tag; null: none. */
	static String lastLogged(String tag) {
		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
		// Only the newest entry under the tag counts.
		return items.isEmpty() ? null : items.get(items.size() - 1).msg;
	}

	final int channel;
	/**
	 * Row values. A null code means the job must give no answer within 100 ms.
	 */
	final Integer payCode, queryCode, exitCode, uploadCode;
	StartedApp app;

	public VendorChannelJobsTest(int channel, Integer payCode, Integer queryCode, Integer exitCode, Integer uploadCode) {
		this.channel = channel;
		this.payCode = payCode;
		this.queryCode = queryCode;
		this.exitCode = exitCode;
		this.uploadCode = uploadCode;
	}

	@Before
	public void start() throws Exception {
		// Built before every test, so each test gets new singletons and a newly initialised
		// channel.
		app = new StartedApp(channel);
	}

	/**
	 * Vendor sign-in, then the platform bind or SSO login, then the game's login callback. The
	 * single-pay Oppo and Vivo builds leave the sign-in to the platform: an unregistered login.
	 */
	@Test
	public void loginReachesTheGame() throws Exception {
		// Every channel in this class logs in with loginType 0.
		app.login(0);
	}

	/** A placed platform order goes to the vendor's pay, which answers not paid; the order can then be queried. */
	@Test
	public void payIsPlacedAndAnsweredNotPaid() throws Exception {
		app.login(0);
		app.pay(channel, payCode, queryCode);
	}

	@Test
	public void exitAndRoleUpload() throws Exception {
		assertEquals(exitCode, app.answer(a -> app.tkapi.exit(app.activity, a), exitCode != null));
		// Channels 1 and 2 expect no upload answer, so the 100 ms wait applies.
		assertEquals(uploadCode, app.answer(a -> app.tkapi.uploadChannelUserInfo(ROLE, a), uploadCode != null));
	}
}
