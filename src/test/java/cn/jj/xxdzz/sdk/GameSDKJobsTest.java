/*
 * Calls GameSDK's and JJGameSDK's static entries as the Lua side would, each tagged with a fresh
 * Lua function id, and reads back the JSON the bridge recorded for that id. setUp gives every test
 * freshly cleared singletons, the local platform servers and a game activity started with the SSO
 * parameter, and waits for channel init before the body runs. Steps that need a logged-in user or
 * a requested SMS code first wait for the answer to that earlier call.
 */
package cn.jj.xxdzz.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.jj.jjgamesdk.AccountManager;
import cn.jj.jjgamesdk.channelpay.ChannelHost;
import cn.jj.xxdzz.AppActivity;
import cn.jj.xxdzz.AppHost;

import java.security.Permission;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each GameSDK / JJGameSDK entry called as the Lua side calls it, from the running game activity
 * (started with an SSO parameter), against the platform server stand-in; each answer is the JSON
 * handed to Cocos2dxLuaJavaBridge.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSDKJobsTest {
	/**
	 * UserID 100123 is what the SSO check and the SSO login are expected to report back.
	 */
	private static final String SSO = "{\"UserID\":100123,\"Ticket\":\"t1\"}";
	/**
	 * Static and only ever incremented, so ids start at 5001 and never repeat within the JVM, and
	 * no call can read an answer recorded for another.
	 */
	private static final AtomicInteger ids = new AtomicInteger(5000);
	/**
	 * Kept so the exit test can check that the activity is finishing.
	 */
	private AppActivity game;

	@Before
	public void setUp() throws Exception {
		AppHost.resetSingletons();
		ChannelHost.hostPlatform();
		game = AppHost.game(SSO);
		assertTrue("channel init", AppHost.waitFor(() -> Config.initSuccess, 20000));
	}

	/** The JSON the Lua function id receives. */
	private static JSONObject lua(int id) throws Exception {
		String r = AppHost.luaResult(id, 20000);
		// A missing answer fails with the function id in the message instead of a JSON parse
		// error.
		assertTrue("no answer to Lua function " + id, r != null);
		return new JSONObject(r);
	}

	@Test
	public void ssoParameterAndSsoLogin() throws Exception {
		int id = ids.incrementAndGet();
		GameSDK.checkSSOLogin(id);
		JSONObject sso = lua(id);
		// checkSSOLogin answers with the SSO parameter's UserID under that key.
		assertEquals(0, sso.getInt("retCode"));
		assertEquals(100123, sso.getInt("UserID"));

		GameSDK.gameSSOLogin(1, id = ids.incrementAndGet());
		JSONObject login = lua(id);
		// gameSSOLogin's answer uses the key userId and carries channel 109.
		assertEquals(0, login.getInt("retCode"));
		assertEquals(100123, login.getInt("userId"));
		assertEquals(109, login.getInt("channel"));

		GameSDK.checkLastLogin(id = ids.incrementAndGet());
		// After the SSO login, checkLastLogin is expected to answer retCode 1.
		assertEquals(1, lua(id).getInt("retCode"));
	}

	@Test
	public void guestNameAndAutoLogin() throws Exception {
		int guest = ids.incrementAndGet();
		GameSDK.loginWithUnRegister(guest);
		// Both reads return the same recorded answer, so retCode and accountType come from one
		// reply.
		assertEquals(0, lua(guest).getInt("retCode"));
		assertEquals(0, lua(guest).getInt("accountType"));

		int id = ids.incrementAndGet();
		GameSDK.loginWithLoginName("player1", "pass1234", "", id);
		JSONObject named = lua(id);
		assertEquals(0, named.getInt("retCode"));
		assertEquals(1, named.getInt("accountType"));

		GameSDK.autoLogin(id = ids.incrementAndGet());
		assertEquals(0, lua(id).getInt("retCode"));
		// autoLogin must log back in as the user just logged in by name.
		assertEquals(named.getInt("userId"), lua(id).getInt("userId"));

		GameSDK.getUserInfo(id = ids.incrementAndGet());
		assertEquals("player1", lua(id).getString("loginName"));

		GameSDK.clearRecentLoginNames();
		// The recent login names list must be empty right after clearRecentLoginNames.
		assertTrue(GameSDK.getInstance().getRecentLoginNames().isEmpty());
	}

	@Test
	public void smsCodeThenMobileLoginRegisterResetAndUpgrade() throws Exception {
		int id = ids.incrementAndGet();
		GameSDK.getSMSCodeForLogin("13800000001", id);
		// Each step in this flow asserts only retCode 0; the second argument of getSMSCode differs
		// by flow (1 before registering, 2 before the reset, 1 again before the upgrade).
		assertEquals(0, lua(id).getInt("retCode"));
		GameSDK.loginWithMobileCode("13800000001", "123456", id = ids.incrementAndGet());
		assertEquals(0, lua(id).getInt("retCode"));

		GameSDK.getSMSCode("13800000002", 1, id = ids.incrementAndGet());
		assertEquals(0, lua(id).getInt("retCode"));
		GameSDK.registerWithPhoneNumber("13800000002", "nick2", "pass1234", "123456", id = ids.incrementAndGet());
		assertEquals(0, lua(id).getInt("retCode"));

		GameSDK.getSMSCode("13800000002", 2, id = ids.incrementAndGet());
		// Waits for the code request's answer without checking it, so the reset starts only after
		// the code request has finished.
		lua(id);
		GameSDK.resetPassword("13800000002", "123456", "pass5678", id = ids.incrementAndGet());
		assertEquals(0, lua(id).getInt("retCode"));

		GameSDK.loginWithUnRegister(id = ids.incrementAndGet());
		// The guest's userId is passed to the upgrade and to the account-type query that follows.
		int guestId = lua(id).getInt("userId");
		GameSDK.getSMSCode("13800000003", 1, id = ids.incrementAndGet());
		lua(id);
		GameSDK.upgradeUnRegister("13800000003", guestId, "pass1234", "123456", "nick3", id = ids.incrementAndGet());
		assertEquals(0, lua(id).getInt("retCode"));
		GameSDK.queryCurrentAccountIsUnRegister(guestId, id = ids.incrementAndGet());
		// After the upgrade, the same userId is expected to report accountType 1.
		assertEquals(1, lua(id).getInt("accountType"));
	}

	@Test
	public void accountAndPhoneQueries() throws Exception {
		int id = ids.incrementAndGet();
		GameSDK.loginWithUnRegister(id);
		int guestId = lua(id).getInt("userId");
		GameSDK.queryCurrentAccountIsUnRegister(guestId, id = ids.incrementAndGet());
		// A freshly created guest is expected to report accountType 0.
		assertEquals(0, lua(id).getInt("accountType"));

		GameSDK.loginWithLoginName("player1", "pass1234", "", id = ids.incrementAndGet());
		int userId = lua(id).getInt("userId");
		// queryBindPhoneNumber is called once by login name and once by user id, and both must
		// answer retCode 0.
		GameSDK.queryBindPhoneNumber("player1", id = ids.incrementAndGet());
		assertEquals(0, lua(id).getInt("retCode"));
		GameSDK.queryBindPhoneNumber(userId, id = ids.incrementAndGet());
		assertEquals(0, lua(id).getInt("retCode"));
		GameSDK.getSMSCode("13800000004", 3, id = ids.incrementAndGet());
		lua(id);
		GameSDK.bindPhoneNumber("13800000004", userId, "pass1234", "123456", id = ids.incrementAndGet());
		assertEquals(0, lua(id).getInt("retCode"));
		GameSDK.isPhoneNumberOccupied("13800000004", 1, id = ids.incrementAndGet());
		JSONObject occupied = lua(id);
		assertEquals(0, occupied.getInt("retCode"));
		// safeMobileStatus appears only when the occupancy formatter maps a status, so the whole
		// answer is printed if it is missing.
		assertTrue(occupied.toString(), occupied.has("safeMobileStatus"));
		GameSDK.isPasswordExist(id = ids.incrementAndGet());
		assertEquals(0, lua(id).getInt("retCode"));
	}

	@Test
	public void realIdCalls() throws Exception {
		int id = ids.incrementAndGet();
		// A named login comes first so that the real-ID calls run with a logged-in user.
		GameSDK.loginWithLoginName("player1", "pass1234", "", id);
		lua(id);
		GameSDK.queryRealIDFlag(1, id = ids.incrementAndGet());
		assertEquals(0, lua(id).getInt("retCode"));
		// its action name is a blank (hidden) string: it gets the service's own answer
		GameSDK.checkRealIDCondition(id = ids.incrementAndGet());
		// Two reads of the same id return the same answer, which must carry channel 109 and some
		// retCode.
		assertEquals(109, lua(id).getInt("channel"));
		assertTrue(lua(id).has("retCode"));
		GameSDK.authRealIDInfo("张三", 1, "110101199001011234", id = ids.incrementAndGet());
		assertEquals(0, lua(id).getInt("retCode"));
		GameSDK.setRealIDInfo("player1", "张三", 1, "110101199001011234", 1, id = ids.incrementAndGet());
		assertEquals(0, lua(id).getInt("retCode"));
		GameSDK.queryRealIDInfo(1, id = ids.incrementAndGet());
		assertEquals(0, lua(id).getInt("retCode"));
	}

	/** Their action names are blank (hidden) strings: each gets the service's own answer, formatted for Lua. */
	@Test
	public void financeWaresAndGrowInfoAnswerLua() throws Exception {
		int id = ids.incrementAndGet();
		GameSDK.loginWithLoginName("player1", "pass1234", "", id);
		lua(id);
		GameSDK.getUserFinanceInfo(id = ids.incrementAndGet());
		assertEquals(109, lua(id).getInt("channel"));
		GameSDK.getUserWaresInfo("3,7,12", id = ids.incrementAndGet());
		assertEquals(109, lua(id).getInt("channel"));
		GameSDK.getUserGrowInfo(5, id = ids.incrementAndGet());
		assertEquals(109, lua(id).getInt("channel"));
		// The bridge must have released the last function id once it was answered.
		assertTrue(Cocos2dxLuaJavaBridge.released.contains(id));
	}

	@Test
	public void channelLoginGoodsAndPayNotPaid() throws Exception {
		int id = ids.incrementAndGet();
		JJGameSDK.doChennelLogin(0, id);
		JSONObject login = lua(id);
		assertEquals(0, login.getInt("retCode"));
		// The channel login must produce a positive userId.
		assertTrue(login.getInt("userId") > 0);

		JJGameSDK.getGoodsList(id = ids.incrementAndGet());
		JSONObject goods = lua(id);
		assertEquals(0, goods.getInt("retCode"));
		// The first goods entry's GoodsID is expected to be "1001".
		assertEquals("1001", goods.getJSONArray("result").getJSONObject(0).getString("GoodsID"));

		// the pay methods whose goods hold the goods: the config's one, then none for goods it lacks
		JSONObject gold = goods.getJSONArray("result").getJSONObject(0);
		JJGameSDK.selectPayMethod(gold.toString(), id = ids.incrementAndGet());
		assertEquals("1", lua(id).getJSONArray("PayMethodList").getJSONObject(0).getString("PayMethodID"));
		// The copy made through new JSONObject(gold.toString()) keeps gold unchanged while GoodsID
		// becomes "9", for which no pay method is listed.
		JJGameSDK.selectPayMethod(new JSONObject(gold.toString()).put("GoodsID", "9").toString(), id = ids.incrementAndGet());
		assertEquals(0, lua(id).getJSONArray("PayMethodList").length());

		// the order as the game builds it from the goods list; the channel's pay stand-in answers not paid (5)
		JSONObject order = gold.put("AppOrder", "A" + id);
		JJGameSDK.doPay(order.toString(), id = ids.incrementAndGet());
		assertEquals(5, lua(id).getInt("retCode"));

		// Neither call waits for an answer; they only must not throw.
		JJGameSDK.gamePause(ids.incrementAndGet());
		JJGameSDK.uploadChannelUserInfo("{\"roleId\":\"1\",\"roleName\":\"r\"}");
	}

	@Test
	public void setTestRemoteSwitchesToTheTestServer() throws Exception {
		// userDataName is a static that setTestRemote changes, so it is restored in finally for
		// later tests.
		String saved = AccountManager.userDataName;
		try {
			GameSDK.setTestRemote(ids.incrementAndGet());
			assertEquals("cn.jj.jjgamesdk.user.test.data", AccountManager.userDataName);
			// the test server gets the password encrypted with the manifest's key
			int id = ids.incrementAndGet();
			GameSDK.loginWithLoginName("player1", "pass1234", "", id);
			assertEquals(0, lua(id).getInt("retCode"));
		} finally {
			AccountManager.userDataName = saved;
		}
	}

	@Test
	public void logoutAnswersAtOnceAndExitFinishesTheGame() throws Exception {
		int id = ids.incrementAndGet();
		JJGameSDK.logoutAccount(id);
		// Logout must answer at once with exactly this string.
		assertEquals("{\"retCode\": 0}", AppHost.luaResult(id, 20000));
		// the channel's exit answers as well: Lua is still answered and released once
		AppHost.idle(50);
		// After idling, the exit answer must not have added a second result or a second release
		// for the same id.
		assertEquals(1, Cocos2dxLuaJavaBridge.results.get(id).size());
		assertEquals(1, Collections.frequency(Cocos2dxLuaJavaBridge.released, id));

		// A one-element array, so the anonymous class can record the status.
		final int[] exitStatus = { -1 };
		SecurityManager sm = new SecurityManager() {
			// checkPermission is left empty so that installing this manager and every other check
			// pass, and only exit is intercepted.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				// Records the status and throws, so System.exit does not end the test JVM.
				exitStatus[0] = status;
				throw new SecurityException("exit " + status);
			}
		};
		System.setSecurityManager(sm);
		try {
			JJGameSDK.exit(id = ids.incrementAndGet());
			// Waits until checkExit has run; the SecurityException may surface on this thread,
			// which the empty catch absorbs.
			AppHost.waitFor(() -> exitStatus[0] != -1, 20000);
		} catch (SecurityException expected) {
		} finally {
			// The manager is removed in finally, so later tests run without it.
			System.setSecurityManager(null);
		}
		// Exit must still answer Lua with retCode 0, release its id, finish the game activity and
		// exit with status 0.
		assertEquals("{\"retCode\": 0}", AppHost.luaResult(id, 20000));
		assertTrue(Cocos2dxLuaJavaBridge.released.contains(id));
		assertTrue(game.isFinishing());
		assertEquals(0, exitStatus[0]);
	}
}
