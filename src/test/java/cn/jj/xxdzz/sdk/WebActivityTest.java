/*
 * Drives the in-game web page end to end under Robolectric. A real login yields a user id, and
 * openWebView then starts WebActivity. The test plays the page by calling its JavaScript interface
 * from a separate thread and idling the main looper so posted work runs. Answers the game receives
 * are read back per callback id from Cocos2dxLuaJavaBridge.results, so each test takes fresh ids
 * from a shared counter and never sees another call's answers.
 */
package cn.jj.xxdzz.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import cn.jj.jjgamesdk.channelpay.ChannelHost;
import cn.jj.xxdzz.AppHost;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The SSO web page: openWebView opens WebActivity, and the page's calls reach the game through onWebViewReturn. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
	/**
	 * Shared across tests so every callback id is new within the run; a reused id would merge two
	 * calls' answers under one key.
	 */
	private static final AtomicInteger ids = new AtomicInteger(7000);

	@Before
	public void setUp() throws Exception {
		// Resets the app's singletons and starts the platform host and game activity afresh, then
		// waits up to 20 s for SDK init to succeed, so a failed init stops the test here rather
		// than at the first SDK call.
		AppHost.resetSingletons();
		ChannelHost.hostPlatform();
		AppHost.game(null);
		assertTrue(AppHost.waitFor(() -> Config.initSuccess, 20000));
	}

	/** Runs r on another thread, as the WebView runs the page's calls on its bridge thread. */
	private static void fromPage(Runnable r) throws InterruptedException {
		Thread t = new Thread(r);
		t.start();
		t.join();
	}

	private static List<Integer> codes(int id) throws Exception {
		List<Integer> codes = new ArrayList<Integer>();
		// Locks the results map while reading, as page calls here run on other threads; each entry
		// is a JSON answer whose retCode is collected in arrival order.
		synchronized (Cocos2dxLuaJavaBridge.results) {
			for (String r : Cocos2dxLuaJavaBridge.results.get(id)) {
				codes.add(new JSONObject(r).getInt("retCode"));
			}
		}
		return codes;
	}

	@Test
	public void openWebViewOpensTheSsoPageAndEachPageCallReachesTheGame() throws Exception {
		int login = ids.incrementAndGet();
		GameSDK.loginWithLoginName("player1", "pass1234", "", login);
		int userId = new JSONObject(AppHost.luaResult(login, 20000)).getInt("userId");

		final int id = ids.incrementAndGet();
		GameSDK.openWebView(userId, id);
		Activity started = null;
		// Polls for up to 20 s, idling the main looper 10 ms at a time and launching whatever
		// activity was started, until one is a WebActivity.
		for (long end = System.currentTimeMillis() + 20000; !(started instanceof WebActivity) && System.currentTimeMillis() < end; ) {
			AppHost.idle(10);
			started = AppHost.launchNextStarted();
		}
		final WebActivity web = (WebActivity) started;
		WebView view = (WebView) web.findViewById(web.getResources().getIdentifier("webView", "id", web.getPackageName()));
		ShadowWebView page = shadowOf(view);
		String url = page.getLastLoadedUrl();
		// The user id appears as j and inside the TK ticket, and d must be a positive number; only
		// the shape is checked because d and the ticket's number are not fixed.
		assertTrue(url, url.matches("https://login\\.example/lobby/sdkssologin\\.php\\?j=" + userId
				+ "&d=[1-9][0-9]*&p=TK" + userId + "-[0-9]+&t=0&a=34&lm=2&g=https://sdk\\.portal\\.example/spa\\.php#award_center\\?hideback=true"));
		final IJS2Android js = (IJS2Android) page.getJavascriptInterface("JavaScriptInterface");

		fromPage(() -> js.startweb("https://sdk.portal.example/a", "A"));
		// A page call only queues the load for the main thread, so nothing changes until the
		// looper is idled.
		assertEquals("not loaded on the bridge thread", url, page.getLastLoadedUrl());
		AppHost.idle(0);
		assertEquals("https://sdk.portal.example/a", page.getLastLoadedUrl());
		fromPage(() -> js.startWebNew("https://sdk.portal.example/b", "B", false));
		AppHost.idle(0);
		assertEquals("https://sdk.portal.example/a", page.getLastLoadedUrl());
		fromPage(() -> js.startWebNew("https://sdk.portal.example/b", "B", true));
		fromPage(() -> js.and_gotopage(2, "https://sdk.portal.example/c"));
		AppHost.idle(0);
		assertEquals("https://sdk.portal.example/c", page.getLastLoadedUrl());
		// a link, redirect or page call to another site opens in the browser, out of the bridge's reach
		assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(view, "http://127.0.0.1/x"));
		fromPage(() -> js.startweb("http://127.0.0.1/y", "Y"));
		fromPage(() -> js.and_gotopage(2, "http://127.0.0.1/z"));
		AppHost.idle(0);
		assertEquals("https://sdk.portal.example/c", page.getLastLoadedUrl());
		// Robolectric hands back started activities newest first, so the three browser intents
		// come out in reverse order of the calls.
		for (String outside : new String[] { "http://127.0.0.1/z", "http://127.0.0.1/y", "http://127.0.0.1/x" }) { // latest first
			assertEquals(outside, shadowOf(web).getNextStartedActivity().getDataString());
		}
		web.onBackPressed();
		// Back asks the page first through web_gotopage(); a true answer means the page handled
		// it, so the game receives nothing.
		assertTrue(page.getLastEvaluatedJavascript().contains("web_gotopage()"));
		page.getLastEvaluatedJavascriptCallback().onReceiveValue("true");
		assertNull(Cocos2dxLuaJavaBridge.results.get(id));

		fromPage(() -> js.gotoLobby("{\"cbtype\":1,\"type\":4,\"url\":\"u\",\"back_url\":\"b\"}"));
		assertTrue(web.isFinishing());
		fromPage(() -> js.gotoLobby("{\"cbtype\":1,\"type\":1,\"url\":\"u\",\"back_url\":\"b\"}"));
		fromPage(() -> js.onLoginFail());
		AppHost.idle(0);
		assertEquals("登录失败！", ShadowToast.getTextOfLatestToast());
		fromPage(() -> js.and_gotopage(1));
		// The game has received retCodes 1, 2, 3 and 0, in that order, from the two gotoLobby
		// types, the failed login and and_gotopage(1).
		assertEquals("[1, 2, 3, 0]", codes(id).toString());
		// back on a page that failed to load or has no web_gotopage closes it as the page's own close does
		page.getLastEvaluatedJavascriptCallback().onReceiveValue("false");
		assertEquals("[1, 2, 3, 0, 0]", codes(id).toString());
	}

	@Test
	public void ticketErrorsAnswerWithoutOpeningThePage() throws Exception {
		int id = ids.incrementAndGet();
		// Registers the id directly as the ticket callback, so startWebActivity's error codes are
		// answered without a login or a page.
		GameSDK.callbacks.put("onQuerySSOTicketFinished", id);
		GameSDK.startWebActivity(1, "{}");
		GameSDK.startWebActivity(2, "{}");
		GameSDK.startWebActivity(20002, "{}");
		// Error codes 1, 2 and 20002 answer retCodes 4, 5 and 6, and no activity is started for
		// any of them.
		assertEquals("[4, 5, 6]", codes(id).toString());
		assertNull(AppHost.launchNextStarted());
	}
}
