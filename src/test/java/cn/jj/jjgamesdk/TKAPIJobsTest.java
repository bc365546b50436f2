/*
 * Runs each account job end to end. A TKAPI call goes through AccountManager and the platform
 * client to the bound service and the local platform server, and the test waits for the matching
 * ITKAPICallback answer. expect checks the callback method and status together, and user() reads
 * TKAPI's stored user info, so most tests compare an answer's JSON with what TKAPI now reports.
 * Jobs that need a session log in first, and SMS-based jobs request a code before sending 1234.
 */
package cn.jj.jjgamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.jj.jjgamesdk.channelpay.ChannelHost;
import cn.jj.jjgamesdk.channelpay.ChannelHost.AccountAnswers;
import cn.jj.jjgamesdk.channelpay.ChannelHost.Answer;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The account jobs from their TKAPI call through AccountManager, the platform client, the bound
 * service and the platform server stand-in back to ITKAPICallback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TKAPIJobsTest {

	/**
	 * The one phone number used by every SMS, bind and upgrade job.
	 */
	static final String PHONE = "13800000001";

	AccountAnswers game = new AccountAnswers();
	TKAPI api;

	@Before
	public void setUp() throws Exception {
		ChannelHost.resetSingletons();
		ChannelHost.hostPlatform();
		api = game.api();
	}

	/** Runs the call and checks the answer's callback method and status. */
	Answer expect(String method, int code, Runnable call) throws Exception {
		// The answer's full text is the assertion message, so a mismatch also shows its JSON.
		Answer answer = game.call(call);
		assertEquals(answer.toString(), method + "/" + code, answer.method + "/" + answer.code);
		return answer;
	}

	JSONObject user() throws Exception {
		return new JSONObject(api.getUserInfo());
	}

	@Test
	public void init() throws Exception {
		// The assertions read answer[0] right after init returns, so the init listener must have
		// run by then.
		int[] answer = {-1};
		api.init(RuntimeEnvironment.getApplication(), 34, 1, "{\"channel\":0}", (code, text) -> answer[0] = code);
		assertEquals(0, answer[0]);
		// The same app with 7 as the third argument is answered with 1 instead of 0.
		api.init(RuntimeEnvironment.getApplication(), 34, 7, "{\"channel\":0}", (code, text) -> answer[0] = code);
		assertEquals(1, answer[0]);
	}

	@Test
	public void registerWithPhoneNumber() throws Exception {
		// The second argument of getSMSCode differs per job: 1 before registering or upgrading, 2
		// before a reset, 3 before binding.
		expect("onGetSmsCodeFinished", 0, () -> api.getSMSCode(PHONE, 1));
		JSONObject user = expect("onRegFinished", 0, () -> api.registerWithPhoneNumber(PHONE, "secret1", "1234", "nick1")).obj();
		// A positive userId and a nickname show that the platform created the account.
		assertTrue(user.toString(), user.getInt("userId") > 0 && user.has("nickname"));
	}

	@Test
	public void loginWithLoginName() throws Exception {
		Answer answer = expect("onLoginFinished", 0, () -> api.loginWithLoginName("name1", "secret1"));
		// loginType tells the login kinds apart: 2 for a name login here, 1 for a mobile code, 0
		// for a guest and 4 for an SSO token.
		assertEquals(2, answer.obj().getInt("loginType"));
		// The answer's userId must match what TKAPI stores as the current user.
		assertEquals(answer.obj().getInt("userId"), user().getInt("userId"));
		assertEquals("name1", user().getString("loginName"));
		assertTrue(api.isCurrentLogined());
	}

	@Test
	public void loginWithMobileCode() throws Exception {
		expect("onGetSmsCodeFinished", 0, () -> api.getSMSCodeForLogin(PHONE));
		Answer answer = expect("onLoginFinished", 0, () -> api.loginWithMobileCode(PHONE, "1234"));
		assertEquals(1, answer.obj().getInt("loginType"));
	}

	@Test
	public void guestLoginQueryAndUpgrade() throws Exception {
		Answer guest = expect("onUnRegLoginFinished", 0, () -> api.loginWithUnRegister());
		assertEquals(0, guest.obj().getInt("loginType"));
		assertEquals(0, user().getInt("accountType"));
		int userId = guest.obj().getInt("userId");
		expect("onQueryAccountIsUnregFinished", 0, () -> api.queryCurrentAccountIsUnRegister(userId));
		expect("onGetSmsCodeFinished", 0, () -> api.getSMSCode(PHONE, 1));
		String nickname = user().getString("nickname");
		// The upgrade keeps the guest's userId and nickname but sets accountType to 1 and makes
		// the phone number the login name.
		expect("onUnRegUpgradeFinished", 0, () -> api.upgradeUnRegister(PHONE, 0, "nick1", "secret1", "1234"));
		assertEquals(1, user().getInt("accountType"));
		assertEquals(PHONE, user().getString("loginName"));
		assertEquals(userId, user().getInt("userId"));
		assertEquals(nickname, user().getString("nickname"));
		// After the upgrade the same query answers 9005.
		expect("onQueryAccountIsUnregFinished", 9005, () -> api.queryCurrentAccountIsUnRegister(userId));
	}

	/** autoLogin resumes the last login type; the last-account login uses the saved name and password. */
	@Test
	public void autoAndLastAccountLogin() throws Exception {
		// With no earlier login, autoLogin answers onLoginFinished with 1.
		expect("onLoginFinished", 1, () -> api.autoLogin());
		expect("onUnRegLoginFinished", 0, () -> api.loginWithUnRegister());
		expect("onUnRegLoginFinished", 0, () -> api.autoLogin());
		expect("onLoginFinished", 0, () -> api.loginWithLoginName("name1", "secret1"));
		// Once the name login is the latest, autoLogin and the last-account login both give
		// loginType 2.
		assertEquals(2, expect("onLoginFinished", 0, () -> api.autoLogin()).obj().getInt("loginType"));
		assertEquals(2, expect("onLoginFinished", 0, () -> api.loginWithLastLoginName()).obj().getInt("loginType"));
		expect("onLoginFinished", 0, () -> api.loginWithHistoryUser("name1"));
	}

	@Test
	public void resetAndChangePassword() throws Exception {
		expect("onGetSmsCodeFinished", 0, () -> api.getSMSCode(PHONE, 2));
		expect("onResetPasswordFinished", 0, () -> api.resetPassword(PHONE, "1234", "secret2"));
		// The new password must work for a name login that uses the phone number as the name.
		expect("onLoginFinished", 0, () -> api.loginWithLoginName(PHONE, "secret2"));
		expect("onModifyPasswordFinished", 0, () -> api.modifyPassword("secret2", "secret3"));
		// (newPassword, originPassword): a short original is the old one refused
		expect("onModifyPasswordFinished", 5102, () -> api.modifyPassword("secret4", "short"));
	}

	@Test
	public void bindAndQueryPhone() throws Exception {
		expect("onLoginFinished", 0, () -> api.loginWithLoginName("name1", "secret1"));
		expect("onGetSmsCodeFinished", 0, () -> api.getSMSCode(PHONE, 3));
		// Binding needs a logged-in user and the type 3 SMS code sent to the phone.
		expect("onBindMobileFinished", 0, () -> api.bindPhoneNumber(1, PHONE, "1234", "secret1"));
		assertTrue(expect("onQueryPhoneNumFinished", 0, () -> api.queryBindPhoneNumber(PHONE)).obj().has("changeBindRemainTime"));
		// The bound number can be queried by the phone number or by 0, and both answers carry
		// changeBindRemainTime.
		assertTrue(expect("onQueryPhoneNumFinished", 0, () -> api.queryBindPhoneNumber(0)).obj().has("changeBindRemainTime"));
	}

	@Test
	public void phoneOccupiedAndPasswordExist() throws Exception {
		expect("onLoginFinished", 0, () -> api.loginWithLoginName("name1", "secret1"));
		assertTrue(expect("onIsPhoneNumberOccupied", 0, () -> api.isPhoneNumberOccupied(PHONE, false)).obj().has("loginNameStatus"));
		expect("onIsPasswordExist", 0, () -> api.isPasswordExist());
	}

	@Test
	public void nickName() throws Exception {
		expect("onLoginFinished", 0, () -> api.loginWithLoginName("name1", "secret1"));
		// An unused nickname answers 0, the user's own nickname gives 9003 and an empty one gives
		// 9004.
		expect("onQueryNickNameExistFinished", 0, () -> api.queryNickNameExist("freshname9"));
		String nickname = user().getString("nickname");
		expect("onQueryNickNameExistFinished", 9003, () -> api.queryNickNameExist(nickname));
		expect("onQueryNickNameExistFinished", 9004, () -> api.queryNickNameExist(""));
		assertTrue(expect("onModifyNickCheckFinished", 0, () -> api.modifyNickNameCheck()).obj().has("restModifyTimes"));
		expect("onModifyNickNameFinished", 0, () -> api.modifyNickName("nick2", 0, 1));
		expect("onCommendNickNameFinished", 0, () -> api.commendNickName());
		expect("onEmendNickNameFinished", 0, () -> api.emendNickName("nick2"));
	}

	@Test
	public void ssoTokenLoginAndTicket() throws Exception {
		expect("onLoginFinished", 0, () -> api.loginWithLoginName("name1", "secret1"));
		assertTrue(expect("onGetSSOReqTokenFinished", 0, () -> api.getSSORequestToken("name1")).obj().getString("ssoReqToken").length() > 0);
		// authUser takes a JSON string of UserID and Token, logs in with loginType 4 and becomes
		// the current user.
		Answer login = expect("onAuthUserFinished", 0, () -> api.authUser("{\"UserID\":\"0\",\"Token\":\"T1\"}"));
		assertEquals(4, login.obj().getInt("loginType"));
		assertEquals(login.obj().getInt("userId"), user().getInt("userId"));
		Answer ticket = expect("onQuerySSOTicketFinished", 0, () -> api.querySSOTicket(0));
		// The ticket names the same userId as the token login before it.
		assertEquals(login.obj().getInt("userId"), ticket.obj().getInt("userId"));
		assertTrue(ticket.obj().getString("ticket").length() > 0);
	}

	/** The real-ID calls; the condition query names a blank server action and gets the service's own refusal. */
	@Test
	public void realId() throws Exception {
		expect("onLoginFinished", 0, () -> api.loginWithLoginName("name1", "secret1"));
		expect("onQueryRealIDFlagFinished", 0, () -> api.queryRealIDFlag(1));
		expect("onSetRealIDInfoFinished", 0, () -> api.setRealIDInfo("name1", "Zhang San", 1, "110101199001011234", 1));
		assertTrue(expect("onQueryRealIDInfoFinished", 0, () -> api.queryRealIDInfo(1)).obj().has("idCardNum"));
		expect("onAuthRealIDInfoFinished", 0, () -> api.authRealIDInfo("Zhang San", 1, "110101199001011234"));
		// Only the callback method is checked, since the status here is the service's own refusal.
		assertEquals("onCheckRealIDConditionFinished", game.call(() -> api.checkRealIDCondition()).method);
	}

	/** Finance, wares and growth info name a blank server action: each answers its own callback. */
	@Test
	public void financeWaresGrowInfo() throws Exception {
		expect("onLoginFinished", 0, () -> api.loginWithLoginName("name1", "secret1"));
		// Only the method is checked: each query must answer through its own callback whatever its
		// status.
		assertEquals("onGetFinanceInfoFinished", game.call(() -> api.getUserFinanceInfo()).method);
		assertEquals("onGetWaresInfoFinished", game.call(() -> api.getUserWaresInfo(1, 2)).method);
		assertEquals("onGetGrowInfoFinished", game.call(() -> api.getUserGrowInfo(90, 3)).method);
	}

	/** Test mode: the probe finds the stand-in named by the manifest; logins then keep their own record. */
	@Test
	public void testMode() throws Exception {
		expect("onLoginFinished", 0, () -> api.loginWithLoginName("name1", "secret1"));
		// openTestMode switches AccountManager to a separate preferences name, so the recent list
		// starts empty and the earlier name login is not in it.
		assertTrue(api.openTestMode());
		assertEquals("cn.jj.jjgamesdk.user.test.data", AccountManager.userDataName);
		assertEquals(Arrays.asList(), api.getRecentLoginNames());
		expect("onUnRegLoginFinished", 0, () -> api.loginWithUnRegister());
		// A guest login in test mode goes into that separate record and reads back loginType 0.
		assertEquals(0, user().getInt("loginType"));
	}
}
