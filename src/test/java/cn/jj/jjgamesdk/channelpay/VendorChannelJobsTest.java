package cn.jj.jjgamesdk.channelpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import cn.jj.jjgamesdk.TKAPI;
import cn.jj.jjgamesdk.channelpay.ChannelHost.Answers;
import cn.jj.valtenex.service.JJCombPlatService;

import java.lang.reflect.Field;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The channel jobs of the Oppo (1, 101), Vivo (2, 102), Huawei (3) and Xiaomi (4) builds from
 * TKAPI, as the game calls them, through the platform service and the stand-ins of the vendor SDK,
 * the token exchange and the platform server (its pay info made the vendor's by PayInfoRelay).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class VendorChannelJobsTest {

	static final String PAY = "{\"AppOrder\":\"A%s\",\"PayMethodID\":\"1\",\"QuotationType\":\"1\",\"GoodsID\":\"1001\","
			+ "\"GoodsAmount\":\"1\",\"MoneyType\":\"1\",\"MoneyAmount\":\"600\",\"GoodsName\":\"Gold60\"}";
	/** Role info with the keys of every manager that uploads it. */
	static final String ROLE = "{\"gameId\":\"920804\",\"service\":\"s1\",\"role\":\"r1\",\"grade\":\"3\",\"roleId\":\"7\","
			+ "\"roleLevel\":\"3\",\"roleName\":\"r1\",\"serverId\":\"1\",\"serverName\":\"s1\",\"balance\":\"0\","
			+ "\"area\":\"s1\",\"rank\":\"3\",\"sociaty\":\"g1\"}";

	@ParameterizedRobolectricTestRunner.Parameters(name = "channel {0}")
	public static Collection<Object[]> channels() {
		// channel, its config keys, the pay info the platform prepares for it (null: the stand-in's),
		// then the answers of pay (not paid), order query, exit and role upload (null: none)
		return Arrays.asList(new Object[][] {
				{1, "\"appSecret\":\"oppo-secret\"", null, 5, 5, 0, null},
				{101, "\"appSecret\":\"oppo-secret\"",
						"order=JJ1&attch=A1&productName=Gold60&callbackUrl=http://127.0.0.1/notify&amount=600", 1, 0, 0, 0},
				{2, "\"appId\":\"vivo-app\",\"debug\":false", "transNo=JJ1&orderTime=20261215010101&price=6", 5, 0, 0, null},
				{102, "\"appId\":\"vivo-app\"", "productName=Gold60&productDes=Gold60&productPrice=6.00&vivoSignature=sig"
						+ "&appId=vivo-app&transNo=JJ1&extInfo=A1", 5, 0, 0, 0},
				{3, "\"pay_pub_key\":\"\"", "amount=6.00&productName=Gold60&productDesc=Gold60&applicationID=10001"
						+ "&requestId=JJ1&merchantId=20001&serviceCatalog=X6&merchantName=JJ&sdkChannel=1"
						+ "&url=http://127.0.0.1/notify&sign=sig", 5, 0, null, 0},
				{4, "\"appId\":\"mi-app\",\"appKey\":\"mi-key\"", "cpOrderId=JJ1&amount=600&cpUserInfo=A1", 5, 0, 0, 0}});
	}

	/** The game's callback: the account jobs' answers to an unregistered login count as login answers. */
	static class GameAnswers extends Answers {
		@Override
		public void onUnRegLoginFinished(int status, String user) {
			onActionFinished(status, user);
		}
	}

	private static PayInfoRelay relay;

	final int channel;
	final String config;
	final String payInfo;
	final Integer payCode, queryCode, exitCode, uploadCode;
	TKAPI tkapi;
	Activity activity;
	GameAnswers game = new GameAnswers();

	public VendorChannelJobsTest(int channel, String keys, String payInfo, Integer payCode, Integer queryCode,
			Integer exitCode, Integer uploadCode) {
		this.channel = channel;
		this.config = "{\"gameId\":\"920804\",\"orientation\":1,\"channel\":" + channel + "," + keys + "}";
		this.payInfo = payInfo;
		this.payCode = payCode;
		this.queryCode = queryCode;
		this.exitCode = exitCode;
		this.uploadCode = uploadCode;
	}

	@Before
	public void initChannel() throws Exception {
		ChannelHost.resetSingletons();
		ChannelHost.hostPlatform();
		Application app = RuntimeEnvironment.getApplication();
		relayPlatform(app);

		tkapi = TKAPI.createInstance(app);
		tkapi.setTKAPICallback(game);
		Answers init = new Answers();
		tkapi.init(app, 34, 1, config, init);
		assertEquals(Integer.valueOf(0), init.await(2000));
		assertEquals(1, init.codes.size());
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		tkapi.onCreate(activity);
	}

	/** Binds the platform service again, now to the platform server through the relay. */
	private void relayPlatform(Application app) throws Exception {
		String pkg = app.getPackageName();
		Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(pkg).applicationInfo.metaData;
		if (relay == null) {
			relay = new PayInfoRelay(meta.getInt("cn.jj.valtenex.server.port"));
		}
		relay.payInfo = payInfo;
		meta.putInt("cn.jj.valtenex.server.port", relay.getPort());
		for (String name : new String[] {"JJCombPlatService", "UserSessionManager", "CombPlatRequestManager"}) {
			Field field = Class.forName("cn.jj.valtenex.service." + name).getDeclaredField("instance");
			field.setAccessible(true);
			field.set(null, null);
		}
		ComponentName component = new ComponentName(pkg, JJCombPlatService.class.getName());
		Intent intent = new Intent().setComponent(component);
		intent.putExtra("bind_combplatsrv", "{\"JointPackage\":\"" + pkg + "\",\"JointTag\":\"test\"}");
		JJCombPlatService service = Robolectric.buildService(JJCombPlatService.class, intent).create().get();
		shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(intent));
	}

	/**
	 * Vendor sign-in, then the platform bind or SSO login, then the game's login callback. The
	 * single-pay Oppo and Vivo builds leave the sign-in to the platform: an unregistered login.
	 */
	private void login() throws Exception {
		tkapi.doChannelLogin(activity, 0);
		assertEquals(game.result(), Integer.valueOf(0), game.await(10000));
		assertTrue(game.result(), game.result().contains("userId"));
	}

	@Test
	public void loginReachesTheGame() throws Exception {
		login();
	}

	/** A placed platform order goes to the vendor's pay, which answers not paid; the order can then be queried. */
	@Test
	public void payIsPlacedAndAnsweredNotPaid() throws Exception {
		login();
		Answers pay = new Answers();
		tkapi.doPay(String.format(PAY, channel), activity, pay, 0);
		assertEquals(pay.result(), payCode, pay.await(10000));

		Answers query = new Answers();
		tkapi.queryOrderStatus("A" + channel, query);
		assertEquals(query.result(), queryCode, query.await(10000));
		assertTrue(query.result(), query.result().contains("JJOrder"));
	}

	@Test
	public void exitAndRoleUpload() throws Exception {
		Answers exit = new Answers();
		tkapi.exit(activity, exit);
		assertEquals(exitCode, exit.await(exitCode == null ? 100 : 2000));
		Answers upload = new Answers();
		tkapi.uploadChannelUserInfo(ROLE, upload);
		assertEquals(uploadCode, upload.await(uploadCode == null ? 100 : 2000));
	}
}
