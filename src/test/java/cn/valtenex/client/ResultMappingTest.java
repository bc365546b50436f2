/*
 * Tests how the client's callbacks turn a service reply into a listener code and client state. A
 * reply is a retCode plus a map whose NormalResult holds JSON text. Most tests call the callbacks'
 * onResult directly, with no service involved. The last two tests check that requests made before
 * setAppIdAndConfig, or without a logged-in user, answer nothing or answer once. setUp clears the
 * singletons so each test gets a fresh PlatformClient on its own Application.
 */
package cn.valtenex.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import cn.valtenex.client.PlatformHost.Replies;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The callbacks' mapping of the service's answers (retCode + NormalResult) to the client's codes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultMappingTest {

	PlatformClient client;

	@Before
	public void setUp() throws Exception {
		PlatformHost.resetSingletons();
		client = PlatformClient.getInstance(RuntimeEnvironment.getApplication());
	}

	/**
	 * Builds the one-entry map the callbacks read, holding NormalResult JSON text or "".
	 */
	static Map<String, Object> answer(String normalResult) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("NormalResult", normalResult);
		return map;
	}

	/** Binding failures (1/2/3) reach the listener as 5, whatever callback stands between. */
	@Test
	public void bindingFailuresBecomeServiceInvokeFailed() {
		// One Replies serves both callbacks, so index 0 is ModNickCallback's answer and index 1 is
		// QueryBindMobileCallback's. A new Replies on each pass keeps those indexes valid for rc
		// 1, 2 and 3.
		for (int rc = 1; rc <= 3; rc++) {
			Replies r = new Replies();
			new ModNickCallback(client, r).onResult(rc, answer(""));
			new QueryBindMobileCallback(client, r).onResult(rc, answer(""));
			assertEquals(Integer.valueOf(5), r.codes.get(0));
			assertEquals(Integer.valueOf(5), r.codes.get(1));
		}
	}

	/** Server function answers: 900 with RC 0 succeeds; a server RC goes through the callback's mapper. */
	@Test
	public void serverFunctionCodes() {
		Replies login = new Replies();
		// Worked case: 900 with RC 0 maps to code 0 and accountType 1 in the answered map. The PID
		// 5 is stored as client.userId.
		new GeneralLoginCallback(client, login, System.currentTimeMillis()).onResult(900, answer("{\"RC\":0,\"PID\":5,\"NIC\":\"a\"}"));
		assertEquals(Integer.valueOf(0), login.codes.get(0));
		assertEquals(1, login.map().get("accountType"));
		assertEquals(5, client.userId);

		Replies badPwd = new Replies();
		new GeneralLoginCallback(client, badPwd, System.currentTimeMillis()).onResult(901, answer("{\"RC\":10}"));
		assertEquals(Integer.valueOf(2001), badPwd.codes.get(0));

		Replies nick = new Replies();
		new ModNickCallback(client, nick).onResult(900, answer("{\"RC\":21}"));
		assertEquals(Integer.valueOf(5208), nick.codes.get(0));

		Replies noBind = new Replies();
		new QueryBindMobileCallback(client, noBind).onResult(900, answer("{\"RC\":120}"));
		assertEquals(Integer.valueOf(6002), noBind.codes.get(0));

		Replies code = new Replies();
		// The SCC and SAI of the reply are kept on the client as sessionToken "tok" and
		// sessionVersion 3.
		new McLoginCodeCallback(client, code).onResult(900, answer("{\"RC\":0,\"SCC\":\"tok\",\"SAI\":3}"));
		assertEquals("tok", client.sessionToken);
		assertEquals(3, client.sessionVersion);

	}

	/** Before setAppIdAndConfig every request returns without an answer; a negative appId is refused. */
	@Test
	public void callsBeforeConfigureDoNothing() throws Exception {
		Replies r = new Replies();
		client.generalReg("name", "nick", "pwd", "", r);
		client.askUserTicket(r);
		client.queryOrder("{}", r);
		// A null result means none of the three calls answered within 50 ms.
		assertNull(r.await(50));
		assertEquals(-1, client.setAppIdAndConfig(-1, null));
	}

	/** A query that needs a user answers 2 once when nobody is logged in, and sends nothing. */
	@Test
	public void queryWithoutUserAnswersOnce() throws Exception {
		// With binding refused, any answer must come from the client itself, not from the service.
		PlatformHost.refuseService();
		client.setAppIdAndConfig(34, null);
		Replies r = new Replies();
		client.queryEntityEx("", 2, false, r);
		// The 300 ms sleep gives a possible second answer time to arrive. await(0) then idles the
		// looper once, so comparing the whole list against [2] proves exactly one answer came.
		Thread.sleep(300);
		r.await(0);
		assertEquals(Arrays.asList(2), r.codes);
	}
}
