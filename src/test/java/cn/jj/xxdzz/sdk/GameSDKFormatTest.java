/*
 * Pins GameSDK's static formatters, which turn a result code and a JSON string into the text
 * handed to Lua, and isSameSSOParam, which compares a new SSO parameter with the saved one. Each
 * formatter either merges fields into a parsed object or falls back to the bare string {"retCode":
 * N}. The last test changes private static state and restores it.
 */
package cn.jj.xxdzz.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules by which GameSDK shapes the JSON it hands to Lua, and isSameSSOParam. */
@RunWith(RobolectricTestRunner.class)
public class GameSDKFormatTest {

	@Test
	public void formatResultMergesRetCodeAndChannelIntoTheObject() throws Exception {
		// The argument code replaces the input's retCode (9 becomes 3), channel becomes 109
		// whatever it was, and other keys such as "a" are kept.
		JSONObject o = new JSONObject(GameSDK.formatResult(3, "{\"a\":1,\"retCode\":9,\"channel\":0}"));
		assertEquals(1, o.getInt("a"));
		assertEquals(3, o.getInt("retCode"));
		assertEquals(109, o.getInt("channel"));
		// A null body yields an object holding only retCode and channel.
		assertEquals(2, new JSONObject(GameSDK.formatResult(0, null)).length());
		// A body that is not a JSON object, here an array, gives exactly the bare retCode string.
		assertEquals("{\"retCode\": 5}", GameSDK.formatResult(5, "[1]"));
	}

	@Test
	public void formatResultGoodsListParsesEachElementAsAnObject() throws Exception {
		// Elements may be objects or strings that hold a JSON object; the second element, a
		// string, is parsed into an object with id 2.
		JSONObject o = new JSONObject(GameSDK.formatResultGoodsList(0, "[{\"id\":1},\"{\\\"id\\\":2}\"]"));
		assertEquals(2, o.getJSONArray("result").getJSONObject(1).getInt("id"));
		assertEquals(109, o.getInt("channel"));
		// A body that is not an array, or an array holding a non-object element, gives only the
		// bare retCode.
		assertEquals("{\"retCode\": 0}", GameSDK.formatResultGoodsList(0, "{}"));
		assertEquals("{\"retCode\": 0}", GameSDK.formatResultGoodsList(0, "[1]"));
	}

	@Test
	public void formatResultAccountTypeMapsGuestAndRegisteredAndHidesOtherCodes() throws Exception {
		// Code 0 maps to accountType 0 and code 9005 to accountType 1, with 9005 kept as retCode.
		assertEquals(0, new JSONObject(GameSDK.formatResultAccountType(0, "{}")).getInt("accountType"));
		JSONObject reg = new JSONObject(GameSDK.formatResultAccountType(9005, null));
		assertEquals(1, reg.getInt("accountType"));
		assertEquals(9005, reg.getInt("retCode"));
		// Any other code, 7 here, is replaced by 18001, and the answer carries neither accountType
		// nor channel.
		JSONObject other = new JSONObject(GameSDK.formatResultAccountType(7, "{}"));
		assertEquals(18001, other.getInt("retCode"));
		assertFalse(other.has("accountType"));
		assertFalse(other.has("channel"));
	}

	@Test
	public void formatResultBindMapsBindErrorCodes() throws Exception {
		// Each pair is an input code and the retCode expected back; two inputs may share a target,
		// while 0 and the unlisted 9090 pass through unchanged.
		int[][] map = { { 9081, 9001 }, { 9082, 9007 }, { 9083, 9008 }, { 9084, 9009 }, { 9085, 9010 },
				{ 9086, 9005 }, { 9087, 9003 }, { 8002, 9003 }, { 9088, 9002 }, { 8003, 9002 }, { 9089, 9004 }, { 0, 0 },
				{ 9090, 9090 } };
		for (int[] m : map) {
			JSONObject o = new JSONObject(GameSDK.formatResultBind(m[0], "{}"));
			assertEquals("code " + m[0], m[1], o.getInt("retCode"));
			// No bind answer carries a channel field, whichever code is mapped.
			assertFalse(o.has("channel"));
		}
	}

	@Test
	public void formatResultPhoneNumberOccupiedMapsBothStatusesOrFallsBack() throws Exception {
		// loginNameStatus 9013 is rewritten in place to 20001, and securityMobileStatus 9016 is
		// kept while safeMobileStatus 20004 is added beside it.
		JSONObject o = new JSONObject(GameSDK.formatResultPhoneNumberOccupied(0,
				"{\"loginNameStatus\":9013,\"securityMobileStatus\":9016}"));
		assertEquals(20001, o.getInt("loginNameStatus"));
		assertEquals(20004, o.getInt("safeMobileStatus"));
		assertEquals(9016, o.getInt("securityMobileStatus"));
		// Statuses outside the mapped ones, 1 here, add no safeMobileStatus.
		assertFalse(new JSONObject(GameSDK.formatResultPhoneNumberOccupied(0,
				"{\"loginNameStatus\":1,\"securityMobileStatus\":1}")).has("safeMobileStatus"));
		// A nonzero code gives the bare retCode string, whatever the body holds.
		assertEquals("{\"retCode\": 9011}", GameSDK.formatResultPhoneNumberOccupied(9011, "{}"));
	}

	@Test
	public void isSameSSOParamDiffersOnlyOnAnotherUserIdInSsoMode() throws Exception {
		// loginMode is a private static, so it is read and written through reflection and restored
		// in finally along with ssoParam.
		Field mode = GameSDK.class.getDeclaredField("loginMode");
		mode.setAccessible(true);
		String saved = GameSDK.ssoParam;
		Object savedMode = mode.get(null);
		try {
			GameSDK.ssoParam = null;
			mode.setInt(null, 1);
			// With no saved parameter, any new one counts as the same.
			assertTrue(GameSDK.isSameSSOParam("{\"UserID\":2}"));
			GameSDK.ssoParam = "{\"UserID\":1}";
			assertFalse(GameSDK.isSameSSOParam("{\"UserID\":2}"));
			assertTrue(GameSDK.isSameSSOParam("{\"UserID\":1}"));
			// A new parameter that does not parse as JSON counts as the same.
			assertTrue(GameSDK.isSameSSOParam("not json"));
			mode.setInt(null, 2);
			// Outside loginMode 1, a different UserID still counts as the same.
			assertTrue(GameSDK.isSameSSOParam("{\"UserID\":2}"));
		} finally {
			GameSDK.ssoParam = saved;
			mode.set(null, savedMode);
		}
	}
}
