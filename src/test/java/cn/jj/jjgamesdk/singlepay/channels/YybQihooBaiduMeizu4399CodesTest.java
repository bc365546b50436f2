/*
 * Checks how the YYB, 360, Baidu, Meizu and 4399 channel callbacks map vendor results into SDK
 * codes. It reuses Codes and assertCodes from VendorResultCodesTest, so each expectation is an
 * ordered list of answers. Callbacks are driven directly with built result objects or JSON
 * strings. Managers receive their recorders through public fields or setStatusCallback before the
 * listener built on them reports. The YYB wake-up case builds a real Activity carrying an intent
 * extra and inspects the dialog Robolectric records.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import static cn.jj.jjgamesdk.singlepay.channels.VendorResultCodesTest.assertCodes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import cn.jj.jjgamesdk.singlepay.channels.VendorResultCodesTest.Codes;

import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * How the YYB, 360, Baidu, Meizu and 4399 managers turn their vendor's result codes into the SDK's
 * (TKAPIConst), the YYB wake-up with another account, and that a bad init config is answered once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YybQihooBaiduMeizu4399CodesTest {

	/** YSDK pay: ret 0 goes by payState, others by flag (the last answer is the mapped one). */
	@Test
	public void yybPayCodes() {
		// Each row is {ret, payState, flag, expected}. With ret 0, flag is 0 and payState decides:
		// 0 gives 0, 1 gives 5, and 2 or -1 give 1. With any other ret, flag decides: 4001 gives
		// 5, 4002 gives 4, 3100 gives 2 and 9999 gives 1.
		int[][] cases = {{0, 0, 0, 0}, {0, 1, 0, 5}, {0, 2, 0, 1}, {0, -1, 0, 1},
				{1, 1, 4001, 5}, {2, 0, 4002, 4}, {2, 0, 3100, 2}, {-1, 0, 9999, 1}};
		for (int[] c : cases) {
			// A new recorder per row keeps one row's answers out of the next.
			Codes pay = new Codes();
			PayRet ret = new PayRet();
			ret.ret = c[0];
			ret.payState = c[1];
			ret.flag = c[2];
			new YybPayListener(null, pay).OnPayNotify(ret);
			// Only the last answer is checked, so earlier answers in a row do not fail it. The
			// row's array is the failure message, which names the failing case.
			assertEquals(Arrays.toString(c), Integer.valueOf(c[3]), pay.last());
		}
	}

	/** YSDK login flags other than 0 end the login with 1; wake-up 3301 asks for a new login (2). */
	@Test
	public void yybLoginAndWakeupCodes() {
		TKSinglePayManagerYYB manager = new TKSinglePayManagerYYB();
		Codes status = new Codes();
		manager.setStatusCallback(status);
		YybUserListener listener = new YybUserListener(manager);
		// Seven login flags each give 1, wake-up 3301 gives 2 and 3302 adds nothing. That is why
		// nine calls yield eight codes.
		for (int flag : new int[] {1001, 1004, 2000, 2002, 3100, 3101, 4444}) {
			UserLoginRet ret = new UserLoginRet();
			ret.flag = flag;
			listener.OnLoginNotify(ret);
		}
		WakeupRet wakeup = new WakeupRet();
		wakeup.flag = 3301;
		listener.OnWakeupNotify(wakeup);
		wakeup.flag = 3302;
		listener.OnWakeupNotify(wakeup);
		assertCodes(status, 1, 1, 1, 1, 1, 1, 1, 2);
	}

	/** Woken up with another account: the game is asked which account to keep. */
	@Test
	public void yybWakeupWithAnotherAccountShowsTheChoice() {
		// The wake-up flag travels as an intent extra on the Activity that manager.onCreate is
		// given. The test expects onCreate to show the choice dialog from it.
		Intent intent = new Intent().putExtra("wakeup_flag", 3303);
		Activity activity = Robolectric.buildActivity(Activity.class, intent).setup().get();
		TKSinglePayManagerYYB manager = new TKSinglePayManagerYYB();
		manager.onCreate(activity);
		// Robolectric keeps only the latest AlertDialog, so a dialog shown after this one in the
		// same test would replace it.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("异账号提示", shadowOf(dialog).getTitle().toString());
	}

	/** A bad init config is answered once, with 1 (YYB: no pay icon; Meizu, 4399: no app id or key). */
	@Test
	public void badInitConfigIsAnsweredOnce() {
		Application app = RuntimeEnvironment.getApplication();
		Codes yyb = new Codes();
		// The config names drawableId 0 along with product and partner values, and init must
		// answer a single 1.
		new TKSinglePayManagerYYB().initSdk(app,
				"{\"drawableId\":0,\"prodcutID\":1,\"partnerID\":42,\"goodurl\":\"\"}", yyb);
		assertCodes(yyb, 1);
		Codes meizu = new Codes();
		new TKSinglePayManagerMeizu().initSdk(app, "{}", meizu);
		assertCodes(meizu, 1);
		Codes fourFourNineNine = new Codes();
		TKSinglePayManager4399 manager = new TKSinglePayManager4399();
		manager.initSdk(app, "{}", fourFourNineNine);
		// A successful init finish reported after the bad config has already answered 1 must not
		// add a 0, so the list keeps one entry.
		new FourFourNineNineInitListener(manager).onInitFinished(true, null);
		assertCodes(fourFourNineNine, 1);
	}

	@Test
	public void qihooCodes() {
		Codes pay = new Codes();
		Qihoo360PayResultCallback result = new Qihoo360PayResultCallback(null, pay);
		// error_code 0 gives 0, -2 gives 6, -1 gives 5, 4009911 and 4010201 both give 2, and 1 and
		// 7 both give 1. A reply that is not JSON also gives 1.
		for (String code : new String[] {"0", "-2", "-1", "4009911", "4010201", "1", "7"}) {
			result.onFinished("{\"error_code\":" + code + "}");
		}
		result.onFinished("not json");
		assertCodes(pay, 0, 6, 5, 2, 2, 1, 1, 1);

		Codes exit = new Codes();
		Qihoo360ExitCallback exitCallback = new Qihoo360ExitCallback(null, exit);
		// which 0 answers 1 and which 1 answers 0.
		exitCallback.onFinished("{\"which\":0}");
		exitCallback.onFinished("{\"which\":1}");
		assertCodes(exit, 1, 0);

		TKSinglePayManager360 manager = new TKSinglePayManager360();
		Codes login = new Codes();
		manager.setStatusCallback(login);
		Qihoo360LoginCallback loginCallback = new Qihoo360LoginCallback(manager);
		// errno -1 gives 6, errno 0 with an empty access_token gives 4, and errno 0 with no data
		// at all gives 1.
		loginCallback.onFinished("{\"errno\":-1}");
		loginCallback.onFinished("{\"errno\":0,\"data\":{\"access_token\":\"\"}}");
		loginCallback.onFinished("{\"errno\":0}");
		assertCodes(login, 6, 4, 1);
	}

	@Test
	public void baiduCodes() {
		TKSinglePayManagerBaidu manager = new TKSinglePayManagerBaidu();
		Codes pay = new Codes();
		// The pay callback reads the recorder from the manager's payCallback field, so it is set
		// before any response.
		manager.payCallback = pay;
		BaiduPayCallback callback = new BaiduPayCallback(manager);
		// Seven status codes yield six answers, so one of them sends nothing. The answers arrive
		// as 0, 1, 1, 5, 5 and 1.
		for (int code : new int[] {3010, 3011, 3013, 3012, 3014, 3015, 3099}) {
			callback.onResponse("{\"function_status_code\":" + code + "}");
		}
		assertCodes(pay, 0, 1, 1, 5, 5, 1);
	}

	@Test
	public void meizuCodes() {
		TKSinglePayManagerMeizu manager = new TKSinglePayManagerMeizu();
		Codes pay = new Codes();
		manager.payCallback = pay;
		for (int code : new int[] {0, -1, 2, 1}) {
			// 0 and -1 both give 0, 2 gives 5 and 1 gives 1.
			manager.onPayResult(code, null, "");
		}
		assertCodes(pay, 0, 0, 5, 1);
	}

	@Test
	public void fourFourNineNineCodes() {
		TKSinglePayManager4399 manager = new TKSinglePayManager4399();
		Codes pay = new Codes();
		manager.rechargeCallback = pay;
		FourFourNineNineRechargeListener recharge = new FourFourNineNineRechargeListener(manager);
		// Recharge success gives 0 and failure gives 1. Below, quitting false gives 1 and true
		// gives 0.
		recharge.onRechargeFinished(true, 0, "");
		recharge.onRechargeFinished(false, 5, "");
		assertCodes(pay, 0, 1);

		Codes exit = new Codes();
		FourFourNineNineQuitGameListener quit = new FourFourNineNineQuitGameListener(manager, exit);
		quit.onQuitGame(false);
		quit.onQuitGame(true);
		assertCodes(exit, 1, 0);

		Codes init = new Codes();
		// initCallback is set directly, without initSdk, so the init listener answers straight to
		// it: false gives 1 and true gives 0.
		manager.initCallback = init;
		FourFourNineNineInitListener initListener = new FourFourNineNineInitListener(manager);
		initListener.onInitFinished(false, null);
		initListener.onInitFinished(true, null);
		assertCodes(init, 1, 0);
	}
}
