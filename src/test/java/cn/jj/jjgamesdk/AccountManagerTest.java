/*
 * Drives AccountManager through TKAPI under Robolectric with the platform service bound. It checks
 * codes that come back without reaching the platform, a platform code translated for the game, and
 * the recent-login list kept across a reset of the singletons. It also checks that an encrypted
 * name which no longer decrypts yields no login name. Each answer is read back through
 * AccountAnswers as the callback method's name and status.
 */
package cn.jj.jjgamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.jj.common.util.AesUtils;
import cn.jj.common.util.HashUtils;
import cn.jj.common.util.PrefsUtils;
import cn.jj.jjgamesdk.channelpay.ChannelHost;
import cn.jj.jjgamesdk.channelpay.ChannelHost.AccountAnswers;
import cn.jj.jjgamesdk.channelpay.ChannelHost.Answer;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * AccountManager's own rules: input checks answered before any request, a platform error code
 * mapped to the SDK's code, and the recent-user list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountManagerTest {

	/**
	 * Collects every ITKAPICallback answer; each test asks it for the one answer a call gives.
	 */
	AccountAnswers game = new AccountAnswers();
	TKAPI api;

	/**
	 * Fresh singletons and a newly bound service for each test keep one test's login state out of
	 * the next.
	 */
	@Before
	public void setUp() throws Exception {
		ChannelHost.resetSingletons();
		ChannelHost.hostPlatform();
		api = game.api();
	}

	/**
	 * Nulls the two singletons and builds api again, so only what was stored in preferences
	 * survives, as after an app restart.
	 */
	void restart() throws Exception {
		for (String f : new String[] {"AccountManager", "TKAPI"}) {
			Field field = Class.forName("cn.jj.jjgamesdk." + f).getDeclaredField("instance");
			field.setAccessible(true);
			field.set(null, null);
		}
		api = game.api();
	}

	/**
	 * Folds an answer into "method/code" so a whole expectation is one string comparison.
	 */
	String answer(Runnable call) throws Exception {
		Answer answer = game.call(call);
		return answer.method + "/" + answer.code;
	}

	/** Empty name or password, a phone number that is not one, an ID number not 18 long. */
	@Test
	public void inputChecksAnswerBeforeAnyRequest() throws Exception {
		Object[][] checks = {
				{"onLoginFinished/2005", (Runnable) () -> api.loginWithLoginName("", "secret1")},
				{"onLoginFinished/2007", (Runnable) () -> api.loginWithLoginName("name1", "12345")},
				{"onRegFinished/1002", (Runnable) () -> api.registerWithPhoneNumber("", "secret1", "1234", "nick1")},
				{"onResetPasswordFinished/5001", (Runnable) () -> api.resetPassword("13800000001", "1234", "")},
				{"onLoginFinished/2005", (Runnable) () -> api.loginWithMobileCode("1380000000", "1234")},
				{"onGetSmsCodeFinished/4002", (Runnable) () -> api.getSMSCodeForLogin("1380000000a")},
				{"onIsPhoneNumberOccupied/9011", (Runnable) () -> api.isPhoneNumberOccupied("12345", false)},
				{"onBindMobileFinished/9087", (Runnable) () -> api.bindPhoneNumber(1, "138", "1234", "secret1")},
				{"onAuthRealIDInfoFinished/22003", (Runnable) () -> api.authRealIDInfo("Zhang San", 1, "11010119900101123")},
				{"onSetRealIDInfoFinished/22003", (Runnable) () -> api.setRealIDInfo("name1", "Zhang San", 1, "1101011990010112345", 1)},
				{"onModifyNickNameFinished/5208", (Runnable) () -> api.modifyNickName("nick2", 0, 4)}};
		// Each row's call breaks one input rule, and the expected method and code must be the
		// first answer that call gives.
		for (Object[] check : checks) {
			assertEquals(check[0], answer((Runnable) check[1]));
		}
		// None of the refused calls left a user logged in.
		assertFalse(api.isCurrentLogined());
	}

	/** The last-account login on a fresh install: the platform has no refresh token (RC 922), the SDK answers 2010. */
	@Test
	public void platformErrorMappedToSdkCode() throws Exception {
		assertEquals("onLoginFinished/2010", answer(() -> api.loginWithLastLoginName()));
	}

	/** The channel token login's answer keeps figureid, which applying the login config strips from the reply. */
	@Test
	public void tokenLoginKeepsFigureId() throws Exception {
		Map<String, Object> reply = new HashMap<String, Object>();
		reply.put("userId", 7);
		reply.put("nickname", "user7");
		reply.put("figureid", 3);
		Map[] answer = {null};
		// The callback is invoked directly with code 0 and a hand-built reply, with no platform
		// round trip.
		new TokenLoginCallback(AccountManager.getInstance(RuntimeEnvironment.getApplication()), (code, map) -> answer[0] = map).onResult(0, reply);
		assertEquals("3", String.valueOf(answer[0].get("figureid")));
		// The reply's nickname must also have reached the stored user info.
		assertEquals("user7", new JSONObject(api.getUserInfo()).optString("nickname"));
	}

	/** Newest first, at most five, kept across a restart, removed one by one or cleared. */
	@Test
	public void recentUsersKeptOrderedCleared() throws Exception {
		for (String name : new String[] {"n1", "n2", "n3", "n4", "n5", "n6", "n2"}) {
			assertEquals("onLoginFinished/0", answer(() -> api.loginWithLoginName(name, "secret1")));
		}
		// Seven logins with a cap of five: n1 falls off when n6 arrives, and the second n2 moves
		// to the front instead of appearing twice.
		assertEquals(Arrays.asList("n2", "n6", "n5", "n4", "n3"), api.getRecentLoginNames());

		restart();
		assertEquals(Arrays.asList("n2", "n6", "n5", "n4", "n3"), api.getRecentLoginNames());
		assertTrue(api.removeUserFromRecentList("n6"));
		// The cap already dropped n1, so removing it reports false.
		assertFalse(api.removeUserFromRecentList("n1"));
		// A name taken off the list can no longer be used for a history login.
		assertEquals("onLoginFinished/2007", answer(() -> api.loginWithHistoryUser("n6")));
		assertEquals("onLoginFinished/0", answer(() -> api.loginWithHistoryUser("n4")));
		// Logging in n4 moves it to the front, and the rest keep their order.
		assertEquals(Arrays.asList("n4", "n2", "n5", "n3"), api.getRecentLoginNames());
		assertTrue(api.clearRecentLoginNames());
		assertEquals(Arrays.asList(), api.getRecentLoginNames());
	}

	/** Version 2 data written under another device id's key (the id now reads otherwise) upgrades to no login name, not garbage. */
	@Test
	public void upgradeUnderOtherDeviceKeyGivesNoGarbage() throws Exception {
		// Sixteen characters of the MD5 hex digest give a 16-byte AES key.
		byte[] oldKey = HashUtils.md5("860000000000001KEY_SEED_PLACEHOLDER").substring(10, 26).getBytes();
		Application app = RuntimeEnvironment.getApplication();
		PrefsUtils.putInt(app, AccountManager.userDataName, "user.extend.temp.info8", 2);
		// The login name is stored encrypted under that key, and the restart then has to read it
		// back.
		PrefsUtils.putString(app, AccountManager.userDataName, "user.extend.temp.info4", AesUtils.encryptString(oldKey, "name1"));
		restart();
		assertEquals("", new JSONObject(api.getUserInfo()).optString("loginName"));
	}
}
