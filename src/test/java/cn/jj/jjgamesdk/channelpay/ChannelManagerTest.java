/*
 * Tests ChannelManager below TKAPI: the pay and order-query parameter rules of PayParamValidator,
 * and how the manager behaves when the config names a channel code with no manager. The validator
 * gives its verdict as a boolean and hands the accepted JSON back through the Holder. For an
 * unknown channel, init still succeeds and each job answers without reaching a channel.
 */
package cn.jj.jjgamesdk.channelpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import cn.jj.common.model.Holder;
import cn.jj.jjgamesdk.channelpay.ChannelHost.Answers;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelManagerTest {

	static final String PAY = "{\"AppOrder\":\"A1\",\"PayMethodID\":\"9\",\"QuotationType\":\"1\",\"GoodsID\":\"7\","
			+ "\"GoodsAmount\":\"1\",\"MoneyType\":\"1\",\"MoneyAmount\":\"600\",\"GoodsName\":\"gold\"}";

	@Test
	public void payParamRules() throws Exception {
		Holder<String> out = new Holder<String>();
		assertTrue(PayParamValidator.isPayParamValid(PAY, out));
		assertEquals("gold", new JSONObject(out.getValue()).getString("GoodsName"));
		// Each of these seven keys is checked for both absence and emptiness; GoodsName is not
		// among them.
		for (String key : new String[]{"AppOrder", "PayMethodID", "QuotationType", "GoodsID", "GoodsAmount", "MoneyType", "MoneyAmount"}) {
			JSONObject missing = new JSONObject(PAY);
			missing.remove(key);
			assertFalse(key, PayParamValidator.isPayParamValid(missing.toString(), new Holder<String>()));
			// Putting "" turns the removed key into an empty one, so the second check covers the
			// empty value.
			missing.put(key, "");
			assertFalse(key, PayParamValidator.isPayParamValid(missing.toString(), new Holder<String>()));
		}
		assertFalse(PayParamValidator.isPayParamValid("not json", new Holder<String>()));
		assertFalse(PayParamValidator.isPayParamValid(null, new Holder<String>()));

		assertTrue(PayParamValidator.isOrderParamValid("{\"AppOrder\":\"A1\"}", out));
		// An order query is checked for AppOrder; JJOrder alone is rejected.
		assertFalse(PayParamValidator.isOrderParamValid("{\"JJOrder\":\"J1\"}", new Holder<String>()));
	}

	/** A code the factory does not know gives no manager: init goes on, the jobs answer without a channel. */
	@Test
	public void unknownChannelHasNoManager() throws Exception {
		ChannelHost.resetSingletons();
		ChannelManager cm = ChannelManager.getInstance();
		Answers status = new Answers();
		// Login answers go to the status listener rather than to a per-call Answers, so it is set
		// before login and checked at the end.
		cm.setStatusListener(status);
		Answers init = new Answers();
		cm.initChannel(RuntimeEnvironment.getApplication(), "{\"channel\":999}", init);
		// Init answers 0 at once even though channel 999 has no manager.
		assertEquals(Integer.valueOf(0), init.await(100));

		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Answers pay = new Answers();
		cm.pay(PAY, activity, pay, 0);
		// With no manager, pay answers 1 and exit answers 0.
		assertEquals(Integer.valueOf(1), pay.await(100));
		Answers exit = new Answers();
		cm.exit(activity, exit);
		assertEquals(Integer.valueOf(0), exit.await(100));
		cm.login(activity, 0);
		// The login answer comes through the status listener as 1.
		assertEquals(Integer.valueOf(1), status.await(100));
	}
}
