/*
 * Calls each vendor callback class directly with vendor result values and checks the SDK codes
 * they pass on, without TKAPI or a running vendor SDK. Pay callbacks are given a Codes as their
 * listener. Login callbacks answer through the manager's status callback, so the login part of
 * each test sets that first. assertCodes compares the recorded codes in the order the calls were
 * made.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import static cn.jj.jjgamesdk.singlepay.channels.VendorResultCodesTest.assertCodes;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;
import android.os.Message;

import cn.jj.jjgamesdk.singlepay.channels.VendorResultCodesTest.Codes;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * How the JinLi, Sogou, Lenovo, Samsung and Nubia managers turn their vendor's result codes into
 * the SDK's (TKAPIConst), and that a bad init config is answered once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JinLiSoGouLenovoSamsungNubiaCodesTest {

	@Test
	public void jinliCodes() {
		TKSinglePayManagerJinLi manager = new TKSinglePayManagerJinLi();
		Codes codes = new Codes();
		new JinLiGamePayCallback(manager, codes).onSuccess();
		new JinLiGamePayCallback(manager, codes).onFail("-1", "cancelled");
		new JinLiPlaceOrderCallback(manager, "{}", codes, null, 0).onResult(20002, "");
		new JinLiQuitCallback(manager, codes).onQuit();
		new JinLiQuitCallback(manager, codes).onCancel();
		// In call order: success gives 0, failure 1, a place-order result of 20002 gives 8, quit 0
		// and a cancelled quit 1.
		assertCodes(codes, 0, 1, 8, 0, 1);
	}

	@Test
	public void sogouCodes() {
		TKSinglePayManagerSoGou manager = new TKSinglePayManagerSoGou();
		Codes codes = new Codes();
		new SoGouPayListener(manager, codes).paySuccess(1, "Gold60", "0", 6);
		new SoGouPayListener(manager, codes).payFail(-1, "cancelled", "");
		new SoGouPlaceOrderCallback(manager, codes, "{}", null).onResult(300, "{\"PayInfo\":\"\"}");
		new SoGouPlaceOrderCallback(manager, codes, "{}", null).onResult(20002, "");
		// A place-order result of 300 with an empty PayInfo answers 1, as does 20002.
		assertCodes(codes, 0, 1, 1, 1);
	}

	@Test
	public void lenovoCodes() {
		TKOnlinePayManagerLenovo manager = new TKOnlinePayManagerLenovo();
		Codes pay = new Codes();
		LenovoPayResultListener result = new LenovoPayResultListener(manager, pay);
		result.onPayResult(1001, "T1", "");
		result.onPayResult(1003, "", "");
		result.onPayResult(1002, "", "");
		new LenovoPlaceOrderCallback(manager, pay, null).onResult(20002, "");
		new LenovoLoginCallback(manager, pay).onFinished(false, "");
		// In call order: 1001 gives 0, 1003 gives 5, 1002 gives 1, the place-order result 20002
		// gives 8, and a failed login during pay gives 0.
		assertCodes(pay, 0, 5, 1, 8, 0);

		Codes login = new Codes();
		manager.setStatusCallback(login);
		new LenovoAuthResultListener(manager).onFinished(true, "");
		new LenovoAuthResultListener(manager).onFinished(false, "t");
		LenovoAuthHandler auth = new LenovoAuthHandler(manager, Looper.getMainLooper());
		// In each message, what is 1000 and arg1 the result; this one has arg1 2 and no body.
		auth.handleMessage(Message.obtain(null, 1000, 2, 0));
		auth.handleMessage(Message.obtain(null, 1000, 1, 0, "{\"status\":0}"));
		auth.handleMessage(Message.obtain(null, 1000, 1, 0, "{\"data\":{\"userID_OUT\":\"1\"}}"));
		new LenovoTokenCallback(auth).onResult(20001, new HashMap());
		// In call order: the successful auth gives 4, the failed auth 1, then each handler message
		// 1 (including the one that carries userID_OUT), and the token result 20001 gives 1.
		assertCodes(login, 4, 1, 1, 1, 1, 1);
	}

	@Test
	public void samsungCodes() {
		TKOnlinePayManagerSamsung manager = new TKOnlinePayManagerSamsung();
		Codes pay = new Codes();
		SamsungPayResultCallback result = new SamsungPayResultCallback(manager, pay);
		result.onPayResult(0, "sign", "");
		result.onPayResult(2, "", "");
		result.onPayResult(3, "", "");
		new SamsungPlaceOrderCallback(manager, pay, null).onResult(20002, "");
		assertCodes(pay, 0, 5, 1, 1);

		Codes login = new Codes();
		manager.setStatusCallback(login);
		new SamsungLoginCallback(manager).onCanceled();
		new SamsungLoginCallback(manager).onFaild("1", "failed");
		new SamsungDigitalSignCallback(manager, null).onResult(5, new HashMap());
		new SamsungDigitalSignCallback(manager, null).onResult(0, new HashMap());
		SamsungAuthHandler auth = new SamsungAuthHandler(manager);
		auth.handleMessage(Message.obtain(null, 1000, 2, 0));
		// The handler keeps partnerUserID_OUT as the manager's userId, which is checked below.
		auth.handleMessage(Message.obtain(null, 1000, 1, 0, "{\"data\":{\"partnerUserID_OUT\":\"P1\"}}"));
		new SamsungSsoTokenCallback(auth).onResult(20001, new HashMap());
		// Cancelled login gives 6, and the failure, both sign results and both handler messages
		// give 1 each. The token result 20001 is passed on unchanged.
		assertCodes(login, 6, 1, 1, 1, 1, 1, 20001);
		assertEquals("P1", manager.userId);
	}

	@Test
	public void nubiaCodes() {
		TKOnlinePayManagerNubia manager = new TKOnlinePayManagerNubia();
		Codes pay = new Codes();
		NubiaPayCallback result = new NubiaPayCallback(manager, pay);
		// In order, these give 0, 5, 3, 6 and 1; an unknown code such as 7 gives 1.
		for (int code : new int[] {0, 10001, 10002, 10003, 7}) {
			result.callback(code, "");
		}
		new NubiaPlaceOrderCallback(manager, pay, "{}", null).onResult(300, "{}");
		new NubiaPlaceOrderCallback(manager, pay, "{}", null).onResult(20002, "");
		// Both place-order failures follow with 1: 300 with an empty body, then 20002.
		assertCodes(pay, 0, 5, 3, 6, 1, 1, 1);

		Codes login = new Codes();
		manager.setStatusCallback(login);
		new NubiaLoginCallback(manager).callback(-1, null);
		new NubiaLoginListener(manager).onResult(2, new HashMap());
		// A login callback of -1 gives 1, and the listener passes its result 2 on unchanged.
		assertCodes(login, 1, 2);
	}

	/** A bad channel config is answered with 1 only, not 1 and then "init success". */
	@Test
	public void badInitConfigAnswersFailureOnly() {
		Application app = RuntimeEnvironment.getApplication();
		Codes jinli = new Codes();
		new TKSinglePayManagerJinLi().initSdk(app, "{}", jinli);
		// An empty config gives a single 1, with no later init-success answer.
		assertCodes(jinli, 1);
		Codes sogou = new Codes();
		new TKSinglePayManagerSoGou().initSdk(app, "{\"appName\":\"a\"}", sogou);
		new TKSinglePayManagerSoGou().initSdk(app, "not json", sogou);
		// Both a config missing keys and a non-JSON config answer 1 once each.
		assertCodes(sogou, 1, 1);
		Codes others = new Codes();
		new TKOnlinePayManagerLenovo().initSdk(app, "{\"appId\":\"a\"}", others);
		new TKOnlinePayManagerSamsung().initSdk(app, "{\"appId\":\"a\"}", others);
		new TKOnlinePayManagerNubia().initSdk(app, "{\"appKey\":\"k\"}", others);
		// Each manager answers exactly one 1 for a config that lacks its other keys.
		assertCodes(others, 1, 1, 1);
	}
}
