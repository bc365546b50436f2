/*
 * Checks that the vendor channel callbacks turn vendor results into SDK codes. Each callback class
 * is driven directly, and whatever reaches a shared Codes recorder is inspected. Managers are
 * subclassed anonymously so that the pay step only captures the parsed pay-info map instead of
 * calling a vendor SDK. Codes serves as both ITKChannelCallback and ChannelStatusListener, so one
 * instance collects pay, exit and login answers in arrival order. assertCodes compares the whole
 * sequence, so the order of calls in each test is part of its expectation.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import cn.jj.jjgamesdk.channelpay.ChannelStatusListener;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.huawei.hms.support.api.pay.PayResultInfo;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * How the Oppo, Vivo, Huawei and Xiaomi managers turn their vendor's result codes into the SDK's
 * (TKAPIConst), that a bad init config is answered once, and how each channel reads its pay info.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VendorResultCodesTest {

	/** Records the codes given to a channel callback or status listener (shared by the other codes tests). */
	static class Codes implements ITKChannelCallback, ChannelStatusListener {
		/**
		 * Codes in the order they arrived. Duplicates are kept, so a callback that answers twice
		 * shows up as two entries.
		 */
		final List<Integer> list = new ArrayList<Integer>();

		@Override
		public void onActionFinished(int retCode, String result) {
			list.add(retCode);
		}

		@Override
		public void onChannelResult(int retCode, String result) {
			list.add(retCode);
		}

		/**
		 * Gives null when nothing was recorded, so comparing against an expected code fails
		 * cleanly instead of throwing an index error.
		 */
		Integer last() {
			return list.isEmpty() ? null : list.get(list.size() - 1);
		}
	}

	static void assertCodes(Codes codes, Integer... expected) {
		// Compares the full list, not just its contents: an extra answer, a missing one or a
		// different order all fail. With no expected codes it asserts that nothing was recorded.
		assertEquals(Arrays.asList(expected), codes.list);
	}

	/** A pay info value keeps every "=" after its key's (a padded sign, an inner "="), as each manager gets it. */
	@Test
	public void payInfoValuesKeepTheirEquals() {
		// The value splits on '&' into a plain entry, one whose value ends in two '=' and one
		// whose value itself holds '='. The expected map therefore needs each entry cut at its
		// first '=' only: order=7, sign=c2ln==, ext=a=b.
		String reply = "{\"PayInfo\":\"order=7&sign=c2ln==&ext=a=b\"}";
		final List<Map<String, String>> paid = new ArrayList<Map<String, String>>();
		// Every place-order callback gets 300 with the reply. The overridden pay step records the
		// map it is handed, so the list gains one map per callback.
		new OppoPlaceOrderCallback(new TKOnlinePayManagerOppo() {
			@Override
			void doOppoPay(ITKChannelCallback callback, Map<String, String> map, Activity activity) {
				paid.add(map);
			}
		}, null, null).onResult(300, reply);
		new JinLiPlaceOrderCallback(new TKSinglePayManagerJinLi() {
			@Override
			void startPay(String orderInfo, ITKChannelCallback callback, Map<String, String> map, Activity activity,
					int payMode) {
				paid.add(map);
			}
		}, "{}", null, null, 0).onResult(300, reply);
		new LenovoPlaceOrderCallback(new TKOnlinePayManagerLenovo() {
			@Override
			void startLenovoPay(ITKChannelCallback callback, Map<String, String> map, Activity activity) {
				paid.add(map);
			}
		}, null, null).onResult(300, reply);
		new MeizuPlaceOrderCallback(new TKSinglePayManagerMeizu() {
			@Override
			void launchSinglePay(Map<String, String> map, Activity activity, int channel) {
				paid.add(map);
			}
		}, null, 0).onResult(300, reply);
		new Qihoo360PlaceOrderCallback(new TKSinglePayManager360() {
			@Override
			void invokePay(ITKChannelCallback callback, Map<String, String> map, Activity activity, int payType) {
				paid.add(map);
			}
		}, null, null, 0).onResult(300, reply);
		new BaiduPlaceOrderCallback(new TKSinglePayManagerBaidu() {
			@Override
			void invokePay(Map<String, String> map, Activity activity, int payType) {
				paid.add(map);
			}
		}, null, 0).onResult(300, reply);
		new FourFourNineNinePlaceOrderCallback(new TKSinglePayManager4399() {
			@Override
			void recharge(ITKChannelCallback callback, Map<String, String> map, Activity activity) {
				paid.add(map);
			}
		}, null, null).onResult(300, reply);
		Map<String, String> expected = new HashMap<String, String>();
		expected.put("order", "7");
		expected.put("sign", "c2ln==");
		expected.put("ext", "a=b");
		// Seven callbacks each add one map, so nCopies(7, expected) also fails if any manager
		// reached its pay step twice or not at all.
		assertEquals(Collections.nCopies(7, expected), paid);
	}

	@Test
	public void oppoCodes() {
		Codes pay = new Codes();
		// The single-pay listener, the online callback and OppoResultCallback share one recorder.
		// Single pay gives success 0, 1004 gives 5, 1010 gives 6 and 1 gives 1. Online pay gives
		// success 0, but 1004 gives 1, unlike single pay. A result of 500 gives 5.
		OppoPayListener single = new OppoPayListener(null, pay);
		single.onSuccess("");
		single.onFailure("", 1004);
		single.onFailure("", 1010);
		single.onFailure("", 1);
		OppoPayResultCallback online = new OppoPayResultCallback(null, pay);
		online.onSuccess("");
		online.onFailure("", 1004);
		new OppoResultCallback(null, pay).onResult(500, "");
		assertCodes(pay, 0, 5, 6, 1, 0, 1, 5);

		TKOnlinePayManagerOppo manager = new TKOnlinePayManagerOppo();
		Codes login = new Codes();
		// The login check reports through the manager's status callback rather than a callback of
		// its own. Results 0 and 5 come through as 0 and 5, and 3 becomes 1.
		manager.setStatusCallback(login);
		OppoCheckLoginCallback bind = new OppoCheckLoginCallback(manager);
		bind.onResult(0, new HashMap());
		bind.onResult(5, new HashMap());
		bind.onResult(3, new HashMap());
		assertCodes(login, 0, 5, 1);
	}

	@Test
	public void vivoCodes() {
		TKSinglePayManagerVivo single = new TKSinglePayManagerVivo();
		Codes pay = new Codes();
		// The single-pay listener gets its callback from the manager's channelCallback field, so
		// the field is set before the listener reports. The online callback takes the recorder as
		// an argument instead.
		single.channelCallback = pay;
		VivoPayListener singlePay = new VivoPayListener(single);
		// Single pay maps "0" to 0, "-1" to 5, "-3" to 4 and "-2" to 1. Online pay maps "0" to 0
		// and "-1" to 5, but "-3" to 1, so the same vendor code differs between the two.
		singlePay.onVivoPayResult("T1", true, "0");
		singlePay.onVivoPayResult("T1", false, "-1");
		singlePay.onVivoPayResult("T1", false, "-3");
		singlePay.onVivoPayResult("T1", false, "-2");
		VivoPayResultCallback onlinePay = new VivoPayResultCallback(new TKOnlinePayManagerVivo(), pay);
		onlinePay.onVivoPayResult("T1", true, "0");
		onlinePay.onVivoPayResult("T1", false, "-1");
		onlinePay.onVivoPayResult("T1", false, "-3");
		assertCodes(pay, 0, 5, 4, 1, 0, 5, 1);

		Codes exit = new Codes();
		// Cancelling exit answers 1 from both the online and the single exit listener.
		new VivoExitListener(null, exit).onExitCancel();
		new VivoSingleExitListener(null, exit).onExitCancel();
		assertCodes(exit, 1, 1);
	}

	@Test
	public void huaweiCodes() throws Exception {
		// A fresh RSA key pair signs exactly "requestId=JJ1" with SHA256withRSA, and the manager
		// gets the Base64 public key. Only the first result below carries content that matches the
		// signature.
		KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		Signature signer = Signature.getInstance("SHA256withRSA");
		signer.initSign(keys.getPrivate());
		signer.update("requestId=JJ1".getBytes(StandardCharsets.UTF_8));
		String sign = Base64.getEncoder().encodeToString(signer.sign());

		TKSinglePayManagerHuaWei manager = new TKSinglePayManagerHuaWei();
		manager.payPublicKey = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
		Codes pay = new Codes();
		HuaWeiPayResultCallback result = new HuaWeiPayResultCallback(new HuaWeiPlaceOrderCallback(manager, pay, null), pay);
		// The matching result gives 0. The same signature over "requestId=JJ2" gives 7, as do
		// -1005, 30002 and 30005. After those, 30000 gives 5, 30001 gives 4 and 1 gives 1.
		result.a(0, new PayResultInfo("requestId=JJ1", sign));
		result.a(0, new PayResultInfo("requestId=JJ2", sign));
		for (int code : new int[] {-1005, 30002, 30005, 30000, 30001, 1}) {
			result.a(code, null);
		}
		// An order reply of 500 is answered 0, 20002 is passed on unchanged, and the sign
		// callback's value below gives 1.
		new HuaWeiOrderCallback(manager, pay).onResult(500, "");
		new HuaWeiOrderCallback(manager, pay).onResult(20002, "");
		new HuaWeiSignCallback(manager, pay).a(907135003);
		assertCodes(pay, 0, 7, 7, 7, 7, 5, 4, 1, 0, 20002, 1);

		Codes login = new Codes();
		manager.setStatusCallback(login);
		HuaWeiLoginCallback signIn = new HuaWeiLoginCallback(manager, null);
		// Three login results reach the manager's status listener as 2, 6 and 1, in call order.
		signIn.a();
		signIn.a(7004, null);
		signIn.a(1, null);
		assertCodes(login, 2, 6, 1);
	}

	@Test
	public void xiaomiCodes() {
		Codes pay = new Codes();
		XiaoMiPayListener listener = new XiaoMiPayListener(null, "JJ1", "{\"JJOrder\":\"A1\"}", pay);
		// Pay maps 0 to 0, -18006 to 6, -18004 and -12 both to 5, -102 to 2 and 1 to 1. Exit then
		// gives 10001 as 0 and 10002 as 1.
		for (int code : new int[] {0, -18006, -18004, -12, -102, 1}) {
			listener.finishPayProcess(code);
		}
		new XiaoMiExitListener(null, pay).onExit(10001);
		new XiaoMiExitListener(null, pay).onExit(10002);
		assertCodes(pay, 0, 6, 5, 5, 2, 1, 0, 1);

		TKSinglePayManagerXiaoMi manager = new TKSinglePayManagerXiaoMi();
		Codes login = new Codes();
		manager.setStatusCallback(login);
		XiaoMiLoginListener signIn = new XiaoMiLoginListener(manager, null);
		// Three login results but only two answers: one of them reports nothing to the status
		// listener, and the answers that arrive are 6 then 1.
		signIn.finishLoginProcess(-12, null);
		signIn.finishLoginProcess(-18006, null);
		signIn.finishLoginProcess(-1, null);
		assertCodes(login, 6, 1);
	}

	/** A pay info field is read from the entry of its own name, not from a longer name or a bare key. */
	@Test
	public void payInfoFieldByItsOwnName() {
		// The entries are a longer key (productDesc), the bare key with no '=', and the real entry
		// last. Only a match on the whole name followed by '=' returns "goods".
		String[] payInfo = "productDesc=d&productDes&productDes=goods".split("&");
		assertEquals("goods", new TKOnlinePayManagerVivo().findParam("productDes", payInfo));
	}

	/** A bad channel config is answered with 1 only, not 1 and then "init success". */
	@Test
	public void badInitConfigAnswersFailureOnly() {
		Application app = RuntimeEnvironment.getApplication();
		Codes oppo = new Codes();
		// Each config lacks what its manager needs, and each init call must answer a single 1.
		// That is why two Xiaomi calls give exactly two entries.
		new TKSinglePayManagerOppo().initSdk(app, "{}", oppo);
		assertCodes(oppo, 1);
		Codes vivo = new Codes();
		new TKSinglePayManagerVivo().initSdk(app, "{\"appId\":\"a\"}", vivo);
		assertCodes(vivo, 1);
		Codes xiaomi = new Codes();
		new TKSinglePayManagerXiaoMi().initSdk(app, "{\"appId\":\"a\"}", xiaomi);
		new TKSinglePayManagerXiaoMi().initSdk(app, "not json", xiaomi);
		assertCodes(xiaomi, 1, 1);
	}
}
