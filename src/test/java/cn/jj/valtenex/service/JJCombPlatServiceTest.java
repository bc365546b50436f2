/*
 * Drives JJCombPlatService end to end under Robolectric. setUp clears the service,
 * UserSessionManager and CombPlatRequestManager singletons by reflection. It starts one
 * PlatformServer on a free port for the whole class and writes that port into the app's meta-data.
 * startService then starts and binds the service, so calls go through the JointService binder.
 * Each call hands over a Reply whose stub records the first answer, and awaitTrue pumps the main
 * looper until that answer arrives. Tests check answer codes, JSON fields, and the tokens, orders
 * and configs kept in the user manager and the shared database, which openDb opens again.
 */
package cn.jj.valtenex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import cn.jj.common.model.StringMap;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.SystemUtils;
import cn.jj.valtenex.server.PlatformServer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * The service's jobs from its own start: built and bound as the client binds it, called through
 * ServiceBinder, answered by the platform server stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JJCombPlatServiceTest {

	/**
	 * Static so that one server answers every test. setUp switches answering back on after
	 * silentServerGivesFailureCode turns it off.
	 */
	private static PlatformServer server;

	private Application app;
	private String pkg;
	private ServiceController<JJCombPlatService> controller;
	private JJCombPlatService service;
	private JointService binder;

	/** Records the first answer of a map or string callback. */
	static class Reply {
		/**
		 * Null until the first answer. Later answers are ignored, so a callback invoked twice
		 * cannot overwrite the one checked.
		 */
		Integer code;
		Object result;

		MapResultStub map() {
			return new MapResultStub() {
				@Override
				public void onResult(int retCode, Map map) {
					if (code == null) {
						code = retCode;
						result = map;
					}
				}
			};
		}

		ResultStub string() {
			return new ResultStub() {
				@Override
				public void onResult(int retCode, String json) {
					if (code == null) {
						code = retCode;
						result = json;
					}
				}
			};
		}

		/**
		 * Blocks the test until the first answer arrives, failing after thirty seconds.
		 */
		int await() {
			awaitTrue(() -> code != null);
			return code;
		}

		String get(String key) {
			// Map answers are read by key and string answers are parsed as JSON, with null passed
			// as the default for a missing key.
			Object value = (result instanceof Map) ? ((Map) result).get(key) : JsonUtils.getString((String) result, key, null);
			return (String) value;
		}

		/** A key of the JSON under NormalResult. */
		String normal(String key) {
			// NormalResult holds JSON text, so the key is read from a second parse. For example,
			// reply.normal("UserID") gives "1001" after signing in uid 1001.
			return JsonUtils.getString(get("NormalResult"), key, null);
		}
	}

	static void awaitTrue(BooleanSupplier done) {
		// Thirty seconds. Each round pumps the main looper so answers posted there reach the
		// stubs, then sleeps 5 ms.
		long end = System.currentTimeMillis() + 30000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		pkg = app.getPackageName();
		// singletons of an earlier test belong to another Application
		for (Class<?> c : new Class<?>[] {JJCombPlatService.class, UserSessionManager.class, CombPlatRequestManager.class}) {
			// Each class keeps its singleton in a static field named instance. Nulling it means
			// the next lookup has to build one for this test's Application.
			Field field = c.getDeclaredField("instance");
			field.setAccessible(true);
			field.set(null, null);
		}
		if (server == null) {
			server = new PlatformServer(0).start();
		}
		server.setAnswering(true);
		// The server's port goes into the package's meta-data under cn.jj.valtenex.server.port
		// before any test starts the service.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(pkg).applicationInfo.metaData
				.putInt("cn.jj.valtenex.server.port", server.getPort());
	}

	@After
	public void tearDown() {
		if (controller != null) {
			// Only tests that called startService have a controller to destroy.
			controller.destroy();
		}
	}

	/** Starts the service and binds it as the client does; bindService gets the service's binder. */
	private void startService() {
		Intent intent = new Intent().setComponent(new ComponentName(pkg, JJCombPlatService.class.getName()));
		String joint = "{\"JointPackage\":\"" + pkg + "\",\"JointTag\":\"test\"}";
		// The same JointPackage/JointTag JSON goes under both the start and the bind extra, so one
		// intent serves startCommand and onBind.
		intent.putExtra("start_combplatsrv", joint).putExtra("bind_combplatsrv", joint);
		controller = Robolectric.buildService(JJCombPlatService.class, intent).create().startCommand(0, 1);
		service = controller.get();
		// Robolectric's bindService only delivers a binder registered for the component.
		// Registering the one from service.onBind gives the connection the service's own binder.
		shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), service.onBind(intent));
		app.bindService(intent, new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder b) {
				binder = JointServiceStub.asInterface(b);
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
			}
		}, Context.BIND_AUTO_CREATE);
		// The connection callback is delivered through the main looper, so the binder is only set
		// once awaitTrue pumps it.
		awaitTrue(() -> binder != null);
	}

	private String req(int reqType, String extra) {
		// extra's keys are merged into the common request. Tests pass AppPackage there to name a
		// package other than this one.
		return JsonUtils.mergeJson("{\"ReqType\":" + reqType + ",\"AppPackage\":\"" + pkg + "\",\"SdkVersion\":1}", extra);
	}

	private Reply ssoLogin(int uid, String loginExtra) throws Exception {
		Reply reply = new Reply();
		// The token is "LT" plus the uid, for example LT1001 for uid 1001, and loginExtra can add
		// keys such as IMEI or LoginUseRef.
		String login = JsonUtils.mergeJson("{\"UserID\":" + uid + ",\"GameID\":5,\"AppID\":5,\"Token\":\"LT" + uid + "\"}", loginExtra);
		binder.ssoLoginSync(req(225280, "{}"), login, "", null, reply.map());
		reply.await();
		return reply;
	}

	private Reply invoke(int action, String commExtra, String first, String second, String third) throws Exception {
		Reply reply = new Reply();
		// The protocol id follows the action: 32768 gives 225288, 65536 gives 225289 and 8 gives
		// 225290. Other actions, such as 4 and 32, get 0.
		int protoId = action == 32768 ? 225288 : action == 65536 ? 225289 : action == 8 ? 225290 : 0;
		binder.dispatch(action, req(protoId, commExtra), first, second, third, reply.map());
		reply.await();
		return reply;
	}

	private UserConf user() {
		return service.userManager.getUserConfByApp(pkg);
	}

	private ShareDbHelper openDb() {
		ShareDbHelper db = new ShareDbHelper();
		db.setConfig(1, true);
		// The same database file the service uses, under the app's cn.jj.valtenex directory.
		db.openDatabase(app.getDir("cn.jj.valtenex", Context.MODE_PRIVATE).getAbsolutePath() + "/valtenex");
		return db;
	}

	@Test
	public void ssoLoginStoresTokensInDatabase() throws Exception {
		startService();
		Reply reply = ssoLogin(1001, "{}");
		// Sign-in answers 200, and the server's OIDToken is "OID" plus the uid.
		assertEquals(200, (int) reply.code);
		assertEquals("1001", reply.normal("UserID"));
		assertEquals("OID1001", reply.normal("OIDToken"));
		ShareDbHelper db = openDb();
		UserConf stored = db.getUserConf("1001");
		db.close();
		// Both tokens must be stored as non-empty values, which badStoredKeyKeepsNoPlainText
		// contrasts.
		assertNotEquals("", stored.accToken);
		assertNotEquals("", stored.refToken);
	}

	@Test
	public void placeOrderThenQueryStatusUnpaid() throws Exception {
		startService();
		ssoLogin(1002, "{}");
		Reply placed = new Reply();
		binder.createOrderAsync(req(225281, "{}"), "{\"AppOrder\":\"A1\",\"PayMethodID\":\"1\",\"QuotationType\":\"1\","
				+ "\"GoodsID\":\"1001\",\"GoodsAmount\":\"1\",\"MoneyAmount\":\"600\",\"MoneyType\":\"1\"}", null, null, placed.string());
		// Placing an order answers 300, echoes AppOrder and returns a JJOrder starting with "JJ",
		// with the goods in OrderInfo JSON.
		assertEquals(300, placed.await());
		assertEquals("A1", placed.get("AppOrder"));
		assertTrue(placed.get("JJOrder").startsWith("JJ"));
		assertEquals("1001", JsonUtils.getString(placed.get("OrderInfo"), "GoodsID", null));

		Reply status = new Reply();
		binder.queryOrderAsync(req(225282, "{}"), "{\"AppOrder\":\"A1\"}", null, null, status.string());
		// Querying by AppOrder answers 500 for the same JJOrder, with OrderStatus "0" since
		// nothing was paid.
		assertEquals(500, status.await());
		assertEquals(placed.get("JJOrder"), status.get("JJOrder"));
		assertEquals("0", status.get("OrderStatus"));
	}

	/** A sign-in with the held access token keeps the tokens working; a refused one answers the server's code. */
	@Test
	public void accessTokenSignInThenOrderAndRefresh() throws Exception {
		startService();
		ssoLogin(1009, "{}");
		// A second sign-in while tokens are held also answers 200. Ordering and refreshing (920)
		// still work after it.
		assertEquals(200, (int) ssoLogin(1009, "{}").code);
		Reply placed = new Reply();
		binder.createOrderAsync(req(225281, "{}"), "{\"AppOrder\":\"A3\"}", null, null, placed.string());
		assertEquals(300, placed.await());
		assertEquals(920, (int) invoke(4, "{}", "", "", "").code);
		// The held access token is replaced with one the server does not know. The next sign-in is
		// refused with 201 and the server's RC 20001 in NormalResult.
		user().accToken = "stale";
		Reply refused = ssoLogin(1009, "{}");
		assertEquals(201, (int) refused.code);
		assertEquals("20001", refused.normal("RC"));
	}

	@Test
	public void callServerFunctionSignsInUser() throws Exception {
		startService();
		Reply reply = invoke(65536, "{\"UserID\":0,\"AppID\":5}", "UsrGeneralLogin", "{\"LoginName\":\"alice\"}", "");
		// The server function signs the user in and answers 900. The PID it returns becomes the
		// stored userId, with a non-empty access token.
		assertEquals(900, (int) reply.code);
		int uid = Integer.parseInt(reply.normal("PID"));
		assertEquals(String.valueOf(uid), user().userId);
		assertNotEquals("", user().accToken);
	}

	/** A server function sends no device values; the session key still follows the IMEI a later sign-in gives. */
	@Test
	public void sessionKeyFollowsImeiAfterServerFunction() throws Exception {
		startService();
		invoke(65536, "{\"UserID\":0,\"AppID\":5}", "UsrGeneralLogin", "{\"LoginName\":\"bob\"}", "");
		ssoLogin(1010, "{\"IMEI\":\"860000000000001\"}");
		// The cached session key is the IMEI followed by "S": 860000000000001 gives
		// 860000000000001S, as in RequestEncodingTest.refreshRequest.
		assertEquals("860000000000001S", CombPlatRequestManager.getInstance().cachedSessionKey);
	}

	@Test
	public void loadConfigsWithoutSharedDatabase() {
		UserSessionManager manager = UserSessionManager.getInstance();
		// With init(false), loading configs finds no user for the package, and the lookup returns
		// null rather than failing.
		manager.init(false);
		manager.loadConfigs(pkg);
		assertNull(manager.getUserConfByApp(pkg));
	}

	@Test
	public void askUserParamAnswersTicket() throws Exception {
		startService();
		ssoLogin(1003, "{}");
		Reply reply = invoke(32768, "{}", "AskUserTicket", "", "");
		// The ticket request answers 600, with the signed-in uid as UserId and some Ticket
		// present.
		assertEquals(600, (int) reply.code);
		assertEquals("1003", reply.normal("UserId"));
		assertNotNull(reply.normal("Ticket"));
	}

	@Test
	public void remoteProcedurePayConfigIsSaved() throws Exception {
		startService();
		Reply reply = invoke(8, "{\"UserID\":1004,\"AppID\":5}", "6488065", "", "");
		// Action 8 answers 950 and returns the server's pay config as NormalResult. The same text
		// is kept as the package's pay config, and the UserID of the common request is stored in
		// the app config.
		assertEquals(950, (int) reply.code);
		assertEquals(PlatformServer.payConf(""), reply.get("NormalResult"));
		assertEquals(PlatformServer.payConf(""), service.userManager.getPayConf(pkg));
		assertEquals("1004", service.userManager.getAppConf(pkg).userId);
	}

	@Test
	public void directAndTimerTokenRefresh() throws Exception {
		startService();
		ssoLogin(1005, "{}");
		String first = user().accToken;
		Reply reply = invoke(4, "{}", "", "", "");
		// A direct refresh answers 920 with the user's id and replaces the held access token.
		assertEquals(920, (int) reply.code);
		assertEquals("1005", reply.get("UserID"));
		String second = user().accToken;
		assertNotEquals(first, second);

		// the timer's task refreshes once the access token is near expiry
		user().accExpires = String.valueOf(SystemUtils.currentUnixTime() + 100);
		service.tickListener.onDone();
		awaitTrue(() -> !second.equals(user().accToken));
		assertTrue(user().getAccExpiresIn() > 660);
	}

	@Test
	public void loginStateFollowsAccessToken() throws Exception {
		startService();
		// Login state answers 1 before any sign-in and 0 with a fresh token. It answers 2 once the
		// access token expires within 30 seconds.
		assertEquals(1, invoke(32, "{}", "", "", "").code.intValue());
		ssoLogin(1006, "{}");
		assertEquals(0, invoke(32, "{}", "", "", "").code.intValue());
		user().accExpires = String.valueOf(SystemUtils.currentUnixTime() + 30);
		assertEquals(2, invoke(32, "{}", "", "", "").code.intValue());
	}

	@Test
	public void orderHistoryIsTrimmedAtStart() throws Exception {
		ShareDbHelper db = openDb();
		// Saves 205 orders into a fresh table with ids 1 to 205. Trimming to 200 at service start
		// removes the five oldest, leaving a count of 200 and a smallest id of 6.
		for (int i = 0; i < 205; i++) {
			OrderHistory order = new OrderHistory();
			order.appOrder = order.orderDetail = order.jjOrder = order.orderTime = "A" + i;
			order.status = "0";
			order.userId = "1";
			order.appPackage = pkg;
			db.saveOrder(order);
		}
		db.close();
		startService();
		ShareDbHelper check = openDb();
		// The trim runs after startService returns, so the check polls until both numbers match.
		awaitTrue(() -> {
			List<StringMap> rows = check.queryRows("select count(*) as cnt, min(id) as first from order_history", "cnt", "first");
			return rows != null && rows.get(0).getOrEmpty("cnt").equals("200") && rows.get(0).getOrEmpty("first").equals("6");
		});
		check.close();
	}

	/** A stored key that is no AES key (three bytes): a saved token is not kept as plain text. */
	@Test
	public void badStoredKeyKeepsNoPlainText() throws Exception {
		ShareDbHelper db = openDb();
		db.database.execSQL("update db_info set info3 = 'AAAA'");
		db.close();
		// Reopening makes the helper use the key stored in info3 rather than the one it had.
		db = openDb();
		UserConf conf = new UserConf();
		conf.userId = "1010";
		conf.accToken = "token1010";
		db.saveUserConf(conf);
		List<StringMap> rows = db.queryRows("select acc_token from user_conf", "acc_token");
		db.close();
		// The saved token ends up as an empty string, not as "token1010".
		assertEquals("", rows.get(0).getOrEmpty("acc_token"));
	}

	@Test
	public void silentServerGivesFailureCode() throws Exception {
		startService();
		server.setAnswering(false);
		// With the server silent, sign-in answers 201 with RC "-1" in NormalResult.
		Reply reply = ssoLogin(1007, "{}");
		assertEquals(201, (int) reply.code);
		assertEquals("-1", reply.normal("RC"));
	}

	@Test
	public void invalidUserAndNonSensitiveActionsAreRefused() throws Exception {
		startService();
		Reply order = new Reply();
		// An order for another package answers 5 and still echoes AppOrder. The ticket request for
		// that package also answers 5. A server function with no name, or named GetBatchBroadMsg,
		// answers 7.
		binder.createOrderAsync(req(225281, "{\"AppPackage\":\"cn.jj.other\"}"), "{\"AppOrder\":\"A2\"}", null, null, order.string());
		assertEquals(5, order.await());
		assertEquals("A2", order.get("AppOrder"));
		assertEquals(5, invoke(32768, "{\"AppPackage\":\"cn.jj.other\"}", "AskUserTicket", "", "").code.intValue());
		assertEquals(7, invoke(65536, "{}", "", "", "").code.intValue());
		assertEquals(7, invoke(65536, "{}", "GetBatchBroadMsg", "", "").code.intValue());
	}

	@Test
	public void expiredRefreshTokenGives923() throws Exception {
		startService();
		ssoLogin(1008, "{}");
		// With the refresh token expiring 300 seconds ahead, a direct refresh answers 921 with RC
		// "923". A sign-in using the refresh token (LoginUseRef 1) answers 201 with the same RC in
		// NormalResult.
		user().refExpires = String.valueOf(SystemUtils.currentUnixTime() + 300);
		Reply direct = invoke(4, "{}", "", "", "");
		assertEquals(921, (int) direct.code);
		assertEquals("923", direct.get("RC"));
		Reply sso = ssoLogin(1008, "{\"LoginUseRef\":1}");
		assertEquals(201, (int) sso.code);
		assertEquals("923", sso.normal("RC"));
	}
}
