/*
 * Exercises PlatformClient and ClientParams against a bound JJCombPlatService and the in-process
 * PlatformServer, with each answer reaching a Replies that the test waits on. setUp resets
 * PlatformHost's singletons, starts the server, binds the service and configures the client with
 * app id 34 before any test. tearDown destroys the service so the next test binds afresh. Most
 * tests start with guestLogin, because the later calls rely on the user and token it leaves
 * behind.
 */
package cn.valtenex.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import cn.jj.common.util.JsonUtils;
import cn.jj.valtenex.server.PlatformServer;
import cn.jj.valtenex.service.JJCombPlatService;
import cn.valtenex.client.PlatformHost.Replies;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.Map;

/**
 * The platform client's jobs as the account SDK and the channel managers call them: from
 * PlatformClient / ClientParams through the task, the bound service and the platform server
 * stand-in back to the listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlatformClientJobsTest {

	/**
	 * Order fields in the JSON shape that placeOrder and send take; every value is a string, the
	 * amounts included.
	 */
	static final String ORDER = "{\"AppOrder\":\"A1\",\"PayMethodID\":\"1\",\"QuotationType\":\"1\",\"GoodsID\":\"1001\","
			+ "\"GoodsAmount\":\"1\",\"MoneyType\":\"1\",\"MoneyAmount\":\"600\",\"GoodsName\":\"Gold60\"}";

	Application app;
	ServiceController<JJCombPlatService> service;
	PlatformClient client;

	@Before
	public void setUp() throws Exception {
		PlatformHost.resetSingletons();
		app = RuntimeEnvironment.getApplication();
		PlatformHost.server();
		service = PlatformHost.bindService();
		client = PlatformClient.getInstance(app);
		client.setSdkVersion("1.3.0");
		// setAppIdAndConfig answers with the app id it was given.
		assertEquals(34, client.setAppIdAndConfig(34, new JSONObject()));
	}

	@After
	public void tearDown() {
		service.destroy();
	}

	/** The first answer's code (waits up to 30 s); the answer's map or string stays in the Replies. */
	static int code(Replies r) throws InterruptedException {
		// A timeout gives null, which fails with "no answer" rather than with an unboxing
		// exception.
		Integer code = r.await(30000);
		assertNotNull("no answer", code);
		return code;
	}

	/** Guest login, a server-function login action: sets the client's user and the service's token. */
	Map guestLogin() throws Exception {
		Replies r = new Replies();
		// Guest login goes through unregister; a 0 code must also leave the client logged in.
		client.unregister(r);
		assertEquals(0, code(r));
		assertTrue(client.isLoggedIn());
		return r.map();
	}

	@Test
	public void getInstanceStartsTheService() {
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(PlatformHost.SERVICE, started.getComponent().getClassName());
		// The start extra is JSON naming this app's package as JointPackage.
		assertEquals(app.getPackageName(), JsonUtils.getString(started.getStringExtra("start_combplatsrv"), "JointPackage", null));
	}

	/** SSO login with the refresh token the guest login left in the service. */
	@Test
	public void ssoLogin() throws Exception {
		int userId = (Integer) guestLogin().get("userId");
		Replies r = new Replies();
		client.loginWithUserId(0, 1, userId, r);
		assertEquals(0, code(r));
		assertEquals(userId, r.map().get("userId"));
		// The server names each user "user" followed by the id.
		assertEquals("user" + userId, r.map().get("nickname"));
	}

	/** Without a refresh token the SSO login answers RC 922, which the client gives as 2010. */
	@Test
	public void ssoLoginWithoutRefreshToken() throws Exception {
		Replies r = new Replies();
		client.loginWithUserId(0, 1, 100, r);
		// No guest login has run, so the service holds no refresh token and the client answers
		// 2010.
		assertEquals(2010, code(r));
	}

	/** The account calls that go to the server as server functions. */
	@Test
	public void serverFunctionCalls() throws Exception {
		assertEquals(0, guestLogin().get("accountType"));
		Replies mcCode = new Replies();
		client.getMobileLoginCode("13800000000", mcCode);
		assertEquals(0, code(mcCode));
		Replies sms = new Replies();
		client.getSmsCode("13800000000", 4, sms);
		assertEquals(0, code(sms));
		// Each row pairs a label with a call, and the label becomes the assertion message so a
		// failing row is named. Rows run in order, so registration comes before the login that
		// uses its name and password.
		Object[][] calls = {
				{"register", (Call) r -> client.generalReg("name1", "nick1", "pwd123", "", r)},
				{"general login", (Call) r -> client.generalLogin("name1", "pwd123", "", r)},
				{"mobile-code login", (Call) r -> client.mobileCodeLogin("13800000000", "1234", r)},
				{"nickname check", (Call) r -> client.checkModNick(r)},
				{"nickname modify", (Call) r -> client.modNick("nick2", 1, r)},
				{"nickname advise", (Call) r -> client.adviseNick("nick", 2, r)},
				{"bind mobile", (Call) r -> client.bindMobile("name1", "pwd123", "13800000000", "1234", r)},
				{"query bind mobile", (Call) r -> client.queryBindMobile("13800000000", r)},
				{"query bind mobile of user", (Call) r -> client.queryBindMobileEx(r)},
				{"real-name info", (Call) r -> client.getRealIdInfo(1, r)},
				{"real-name auth", (Call) r -> client.authRealId("Zhang San", 1, "110101199001011234", r)},
				{"real-name set", (Call) r -> client.setRealIdInfo("name1", "Zhang San", 1, "110101199001011234", 1, r)},
				{"reset password", (Call) r -> client.resetPrimaryPasswd("name1", "1234", "pwd456", r)},
				{"change password", (Call) r -> client.modPasswd("pwd123", "pwd456", r)},
				{"sso request token", (Call) r -> client.getSsoToken("name1", r)},
				{"digital sign", (Call) r -> client.getDigitalSign("src", r)}};
		for (Object[] call : calls) {
			Replies r = new Replies();
			((Call) call[1]).run(r);
			assertEquals((String) call[0], 0, code(r));
		}
	}

	/**
	 * Lets the lambdas sit in an Object table and be run with the Replies each row makes.
	 */
	interface Call {
		void run(Replies r);
	}

	@Test
	public void ssoTicket() throws Exception {
		int userId = (Integer) guestLogin().get("userId");
		Replies r = new Replies();
		client.askUserTicket(r);
		assertEquals(0, code(r));
		assertEquals(userId, r.map().get("userId"));
		// The ticket answer carries the logged-in user's id and a non-empty ticket.
		assertTrue(((String) r.map().get("ticket")).length() > 0);
	}

	/** The channel pay config, remote procedure 6488065, as SinglePayManagerBase asks for it. */
	@Test
	public void channelPayConfig() throws Exception {
		guestLogin();
		Replies r = new Replies();
		client.queryOrder("{\"MKT\":\"109\"}", r);
		assertEquals(0, code(r));
		// The answer's AppPayConf must equal what the server builds for market 109.
		assertEquals(PlatformServer.payConf("109"), r.map().get("AppPayConf"));
	}

	/** Place an order (PayTask), then submit / query it (QueryOrderTask): the order stays unpaid. */
	@Test
	public void placeAndQueryOrder() throws Exception {
		guestLogin();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Replies placed = new Replies();
		ClientParams.placeOrder(activity, ORDER, null, placed);
		// A placed order answers 300 with a JJOrder id starting with JJ; submitting it with the
		// app's order id then answers 500 with OrderStatus 0, as nothing was paid.
		assertEquals(300, code(placed));
		String jjOrder = JsonUtils.getString(placed.string(), "JJOrder", "");
		assertTrue(jjOrder.startsWith("JJ"));

		Replies query = new Replies();
		ClientParams.submitAppOrder(app, "{\"AppOrder\":\"A1\",\"JJOrder\":\"" + jjOrder + "\"}", query);
		assertEquals(500, code(query));
		assertEquals("0", JsonUtils.getString(query.string(), "OrderStatus", ""));
	}

	/** Place an order through PayWithExtraTask, as the XiaoMi / Vivo / YYB managers call it. */
	@Test
	public void placeOrderWithExtra() throws Exception {
		guestLogin();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Replies placed = new Replies();
		// send goes through the same placement and answers 300 as placeOrder does.
		ClientParams.send(activity, ORDER, null, placed);
		assertEquals(300, code(placed));
	}

	/** The service cannot be bound: every call form answers, a server function with 5, a pay call with 1. */
	@Test
	public void serviceUnreachable() throws Exception {
		PlatformHost.refuseService();
		Replies login = new Replies();
		client.unregister(login);
		assertEquals(5, code(login));
		Replies pay = new Replies();
		ClientParams.submitAppOrder(app, ORDER, pay);
		assertEquals(1, code(pay));
	}
}
