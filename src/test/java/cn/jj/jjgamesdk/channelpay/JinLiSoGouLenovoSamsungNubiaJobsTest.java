package cn.jj.jjgamesdk.channelpay;

import static cn.jj.jjgamesdk.channelpay.VendorChannelJobsTest.lastLogged;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.jj.jjgamesdk.channelpay.VendorChannelJobsTest.StartedApp;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The channel jobs of the JinLi (6), Sogou (13), Lenovo (111), Samsung (112) and Nubia (116)
 * builds from TKAPI, as the game calls them, through the platform service and the stand-ins of the
 * vendor SDK, the token exchange and the platform server. Samsung and Nubia are started by the
 * game activity, the others by the Application.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class JinLiSoGouLenovoSamsungNubiaJobsTest {

	@ParameterizedRobolectricTestRunner.Parameters(name = "channel {0}")
	public static Collection<Object[]> channels() {
		// channel, whether the channel signs in, then the answers of pay (not paid) and exit (null: none)
		return Arrays.asList(new Object[][] {
				{6, false, 1, 0},
				{13, false, 1, 0},
				{111, true, 5, 0},
				{112, true, 5, null},
				{116, true, 5, null}});
	}

	/**
	 * Row values. signsIn chooses a channel login or the platform's unregistered login. A null
	 * exitCode means exit must give no answer.
	 */
	final int channel;
	final boolean signsIn;
	final Integer payCode, exitCode;
	StartedApp app;

	public JinLiSoGouLenovoSamsungNubiaJobsTest(int channel, boolean signsIn, Integer payCode, Integer exitCode) {
		this.channel = channel;
		this.signsIn = signsIn;
		this.payCode = payCode;
		this.exitCode = exitCode;
	}

	@Before
	public void start() throws Exception {
		// Built before every test, so each test gets new singletons and a newly initialised
		// channel.
		app = new StartedApp(channel);
	}

	/**
	 * The channel's sign-in, then the token exchange and SSO login (Lenovo, Samsung) or the
	 * platform bind (Nubia), then the game's login callback. JinLi and Sogou leave the sign-in to
	 * the platform.
	 */
	private void login() throws Exception {
		if (signsIn) {
			app.login(0);
		} else {
			app.loginThroughPlatform();
		}
	}

	@Test
	public void loginReachesTheGame() throws Exception {
		login();
	}

	/** A placed platform order goes to the vendor's pay, which answers not paid. */
	@Test
	public void payIsPlacedAndAnsweredNotPaid() throws Exception {
		login();
		// Passing null for the query code skips the order query for these channels.
		app.pay(channel, payCode, null);
	}

	@Test
	public void exitAnswers() throws Exception {
		// answer waits 2 s when a code is expected, but only 100 ms when exitCode is null;
		// channels 112 and 116 therefore pass by giving no answer.
		assertEquals(exitCode, app.answer(a -> app.tkapi.exit(app.activity, a), exitCode != null));
	}

	/** JinLi starts its float window on create; Sogou shows its float menu on resume and hides it on pause. */
	@Test
	public void lifecycleForwards() throws Exception {
		// This is checked before any TKAPI lifecycle call, because channel 6 logs its start during
		// StartedApp's onCreate; every other channel logs nothing under that tag.
		assertEquals(channel == 6 ? "startFloatWindowsService" : null, lastLogged("GamePlatform"));
		app.tkapi.onStart(app.activity);
		app.tkapi.onResume(app.activity);
		assertEquals(channel == 13 ? "show" : null, lastLogged("FloatMenu"));
		app.tkapi.onPause(app.activity);
		assertEquals(channel == 13 ? "hide" : null, lastLogged("FloatMenu"));
		app.tkapi.onStop(app.activity);
		// Stop and destroy are only forwarded; nothing is checked after them.
		app.tkapi.onDestroy(app.activity);
	}
}
