/*
 * Translates server result codes into the client's own result codes, with one switch per
 * operation, and turns server JSON replies into maps keyed by client-side names. Most mappers send
 * -1 to 3 and any unlisted code to 1; the reset-password, real-name and mapToMcLoginCodeErrorCode
 * mappers differ. The short-key getters read raw fields with a default and accept a null object.
 * buildAccountInfoMap relies on those getters, while buildLoginResultMap mostly reads long keys
 * directly.
 */
package cn.valtenex.client;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jj.common.util.StringUtils;

/**
 * 结果码映射
 */
public class ResultCodeMapper {
	
	/**
	 * Several server codes can share a client code: 12 and 13 both give 2002, 10 gives 2001, and
	 * an unlisted code such as 11 gives 1.
	 */
	public static int mapToLoginErrorCode(int errorCode) {
		switch (errorCode) {
		case -1:
			return 3;
		case 10:
			return 2001;
		case 12:
		case 13:
			return 2002;
		case 14:
			return 2008;
		case 15:
			return 2006;
		case 16:
			return 2003;
		case 18:
			return 2004;
		case 22:
			return 2007;
		case 23:
			return 2005;
		default:
			return 1;
		}
	}
	
	/**
	 * Registration codes map into the 1001–1008 block; for example, 16 gives 1001 and 12 gives
	 * 1002.
	 */
	public static int mapToRegErrorCode(int errorCode) {
		switch (errorCode) {
		case -1:
			return 3;
		case 12:
			return 1002;
		case 16:
			return 1001;
		case 18:
			return 1003;
		case 19:
			return 1004;
		case 20:
			return 1005;
		case 22:
			return 1006;
		case 23:
			return 1007;
		case 78:
			return 1008;
		default:
			return 1;
		}
	}
	
	/**
	 * Only a server code of -1 overrides the string code: resolveCode(-1, 2005) is 3, and
	 * resolveCode(0, 2005) is 2005.
	 */
	public static int resolveCode(int serverCode, int stringCode) {
		if (-1 == serverCode) {
			return 3;
		} else {
			return stringCode;
		}
	}
	
	/**
	 * Reads the login reply's long-form keys directly, so a null json throws NullPointerException.
	 * Absent keys take the defaults shown: an empty object gives userId -1, nickname null,
	 * heartBeatInterval 5, validLoginInterval 15, msgInterval 5 and payStatus 0.
	 */
	public static Map<String, Object> buildLoginResultMap(JSONObject json) {
		Map<String, Object> map = new HashMap<String, Object>();
		// UserID is read as a string and then parsed, so "123" gives 123, but a non-numeric value
		// makes Integer.valueOf throw NumberFormatException.
		int userId = Integer.valueOf(json.optString("UserID", "-1")).intValue();
		map.put("userId", userId);
		
		String oidReqToken = json.optString("OIDToken", null);
		// The token is added only when its string form is non-empty, and then as the raw value
		// from opt; otherwise the key is left out of the map.
		if (!StringUtils.isEmpty(oidReqToken)) {
			map.put("oidReqToken", json.opt("OIDToken"));
		}
		
		String nickname = json.optString("Nickname", null);
		map.put("nickname", nickname);
		
		// Figure ID is the one field read through a short-key getter (FIG), with a default of
		// -1000.
		int figureid = getFigureId(json, -1000);
		map.put("figureid", figureid);
		
		boolean appLastLogin = json.optBoolean("AppLastLogin", false);
		map.put("appLastLogin", appLastLogin);
		
		boolean appUserChanged = json.optBoolean("AppUserChanged", false);
		map.put("appUserChanged", appUserChanged);
		
		int heartBeatInterval = json.optInt("HeartBeatInterval", 5);
		map.put("heartBeatInterval", heartBeatInterval);
		
		int validLoginInterval = json.optInt("ValidLoginInterval", 15);
		map.put("validLoginInterval", validLoginInterval);
		
		int msgInterval = json.optInt("GetMsgInterval", 5);
		map.put("msgInterval", msgInterval);
		
		int paySta = json.optInt("STA", 0);
		map.put("payStatus", paySta);
		
		return map;
	}
	
	/* 等级信息相关 */
	public static Map<String, Object> buildLevelInfoMap(JSONObject json) {
		// Each level field defaults to -1 when absent or not numeric; a null json throws
		// NullPointerException.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("isFree", json.optInt("IF", -1));
		map.put("levelId", json.optInt("LID", -1));
		map.put("payMoney", json.optInt("PM", -1));
		map.put("restModifyTimes", json.optInt("RT", -1));
		return map;
	}
	
	/**
	 * Same shape as the registration mapper but in the 3000 block, with 17 added as 3008 and 78
	 * giving 3009.
	 */
	public static int mapToUpgradeUnregErrorCode(int errorCode) {
		switch (errorCode) {
		case -1:
			return 3;
		case 12:
			return 3002;
		case 16:
			return 3001;
		case 17:
			return 3008;
		case 18:
			return 3003;
		case 19:
			return 3004;
		case 20:
			return 3005;
		case 22:
			return 3006;
		case 23:
			return 3007;
		case 78:
			return 3009;
		default:
			return 1;
		}
	}
	
	/**
	 * Every field here goes through the null-safe short-key getters. A null json gives
	 * accountType, userId 0, nickname null, figureid -1000, intervals 5 and 15, and no
	 * oidReqToken.
	 */
	public static Map<String, Object> buildAccountInfoMap(JSONObject json, int accountType) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("accountType", accountType);
		
		int userId = getPlatformId(json, 0);
		map.put("userId", userId);
		
		String nickname = getNicknameOr(json, null);
		map.put("nickname", nickname);
		
		int figureId = getFigureId(json, -1000);
		map.put("figureid", figureId);
		
		int heartBeatInterval = getHeartBeatInterval(json, 5);
		map.put("heartBeatInterval", heartBeatInterval);
		
		int validLoginInterval = getValidLoginInterval(json, 15);
		map.put("validLoginInterval", validLoginInterval);
		
		String oidRequestToken = getOidReqToken(json, null);
		if (!StringUtils.isEmpty(oidRequestToken)) {
			map.put("oidReqToken", oidRequestToken);
		}
		
		return map;
	}
	
	/**
	 * Maps a sparse set of codes, including five-digit server codes; for example, 20002 gives
	 * 7003.
	 */
	public static int mapToAuthUserErrorCode(int errorCode) {
		switch (errorCode) {
		case -1:
			return 3;
		case 922:
			return 2010;
		case 923:
			return 2011;
		case 20002:
			return 7003;
		case 20008:
			return 7004;
		case 20031:
			return 7005;
		default:
			return 1;
		}
	}
	
	/**
	 * Has no -1 case, so -1 gives 1 like any other unlisted code; only 74 to 77 map, to 9013–9016.
	 */
	public static int mapToRealNameErrorCode(int errorCode) {
		switch (errorCode) {
		case 74:
			return 9013;
		case 75:
			return 9014;
		case 76:
			return 9015;
		case 77:
			return 9016;
		default:
			return 1;
		}
	}
	
	public static int mapToPhoneErrorCode(int errorCode) {
		switch (errorCode) {
		case -1:
			return 3;
		case 63:
			return 9018;
		case 64:
			return 9019;
		case 66:
			return 9020;
		case 67:
			return 9021;
		default:
			return 1;
		}
	}
	
	/**
	 * Only 20009 has its own mapping here, giving 9022; mapToQueryEntityErrorCode sends the same
	 * server code to 9005.
	 */
	public static int mapToCardErrorCode(int errorCode) {
		switch (errorCode) {
		case -1:
			return 3;
		case 20009:
			return 9022;
		default:
			return 1;
		}
	}
	
	//------------------------------------原始字段解析
	
	public static int getResultCode(JSONObject json, int defaultValue) {
		// Like every getter below, a null json gives defaultValue. optInt and optString also
		// return defaultValue when the key is missing, and optInt returns it when the value can't
		// be read as a number.
		return (null == json) ? defaultValue : json.optInt("RC", defaultValue);
	}
	
	public static int getHeartBeatInterval(JSONObject json, int defaultValue) {
		return (null == json) ? defaultValue : json.optInt("HBI", defaultValue);
	}
	
	public static int getValidLoginInterval(JSONObject json, int defaultValue) {
		return (null == json) ? defaultValue : json.optInt("VLI", defaultValue);
	}
	
	public static String getNicknameOr(JSONObject json, String defaultValue) {
		return (null == json) ? defaultValue : json.optString("NIC", defaultValue);
	}
	
	public static int getFigureId(JSONObject json, int defaultValue) {
		return (null == json) ? defaultValue : json.optInt("FIG", defaultValue);
	}
	
	public static int getIntegral(JSONObject json, int defaultValue) {
		return (null == json) ? defaultValue : json.optInt("INTG", defaultValue);
	}
	
	public static String getOidReqToken(JSONObject json, String defaultValue) {
		return (null == json) ? defaultValue : json.optString("ORT", defaultValue);
	}
	
	public static int getLoginStatus(JSONObject json, int defaultValue) {
		return (null == json) ? defaultValue : json.optInt("LNS", defaultValue);
	}
	
	public static int getGovVerify(JSONObject json, int defaultValue) {
		return (null == json) ? defaultValue : json.optInt("GOVV", defaultValue);
	}
	
	public static int getFormType(JSONObject json, int defaultValue) {
		return (null == json) ? defaultValue : json.optInt("FRM", defaultValue);
	}
	
	public static String getBindMobile(JSONObject json, String defaultValue) {
		return (null == json) ? defaultValue : json.optString("BM", defaultValue);
	}
	
	public static int getSmsStatus(JSONObject json, int defaultValue) {
		return (null == json) ? defaultValue : json.optInt("SMS", defaultValue);
	}
	
	public static String getIdCard(JSONObject json, String defaultValue) {
		return (null == json) ? defaultValue : json.optString("IDC", defaultValue);
	}
	
	public static String getRealName(JSONObject json, String defaultValue) {
		return (null == json) ? defaultValue : json.optString("RN", defaultValue);
	}
	
	public static String getSignature(JSONObject json, String defaultValue) {
		return (null == json) ? defaultValue : json.optString("SIGN", defaultValue);
	}
	
	public static String getCbrTicket(JSONObject json, String defaultValue) {
		return (null == json) ? defaultValue : json.optString("CBRT", defaultValue);
	}
	
	public static int getPlatformId(JSONObject json, int defaultValue) {
		return (null == json) ? defaultValue : json.optInt("PID", defaultValue);
	}
	
	/**
	 * assetType chooses what is copied: 0 takes nine named fields, 1 and 3 take subsets, 2 and 4
	 * copy keys generically, and any other type returns an empty map. Named fields that are
	 * missing become 0.
	 */
	public static Map<String, Object> buildAssetMap(int assetType, JSONObject json, int... creditTypes) {
		Map<String, Object> result = new HashMap<String, Object>();
		switch (assetType) {
		case 0:
			// Cases 0, 1 and 3 read json without a null check, so a null json throws
			// NullPointerException there.
			result.put("gold", json.optInt("GD", 0));
			result.put("cert", json.optInt("CT", 0));
			result.put("autumnCard", json.optInt("TC", 0));
			//积分信息
			result.put("score", json.optInt("SC", 0));
			result.put("masterScore", json.optInt("MS", 0));
			//元宝信息
			result.put("ingot", json.optInt("CN", 0));
			result.put("giftCoupon", json.optInt("BN", 0));
			//赛事信息
			result.put("matchCount", json.optInt("MC", 0));
			result.put("matchTime", json.optInt("MT", 0));
			break;
		case 2:
		case 4:
			if (json != null) {
				// RC and TC are removed from the caller's own object before copying, so the JSON
				// passed in is changed.
				json.remove("RC");
				json.remove("TC");
				Iterator<String> iter = json.keys();
				while (iter.hasNext()) {
					String key = iter.next().toString();
					// Each remaining key is stored as an int, and a non-numeric value becomes 0.
					result.put(key, json.optInt(key, 0));
				}
				// Each requested credit type missing from the reply is added with 0. For example,
				// types 5 and 7 with the reply {"RC":0,"5":30} give {"5":30,"7":0}.
				if (creditTypes != null) {
					for (int type : creditTypes) {
						if (!result.containsKey(String.valueOf(type))) {
							result.put(String.valueOf(type), 0);
						}
					}
				}
			}
			break;
		case 1:
			result.put("ingot", json.optInt("CN", 0));
			result.put("giftCoupon", json.optInt("BN", 0));
			result.put("gold", json.optInt("GD", 0));
			result.put("cert", json.optInt("CT", 0));
			break;
		case 3:
			result.put("score", json.optInt("SC", 0));
			result.put("masterScore", json.optInt("MS", 0));
			result.put("matchCount", json.optInt("MC", 0));
			result.put("matchTime", json.optInt("MT", 0));
			break;
		default:
			break;
		}
		return result;
	}
	
	/**
	 * json must not be null. A missing Ticket or CrtTime becomes "" and a missing UserId becomes
	 * 0; this key is spelled UserId, unlike the UserID read in buildLoginResultMap.
	 */
	public static Map<String, Object> buildTicketMap(JSONObject json) {
		Map<String, Object> result = new HashMap<String, Object>();
		//ticket信息
		result.put("ticket", json.optString("Ticket", ""));
		result.put("crtTime", json.optString("CrtTime", ""));
		result.put("userId", json.optInt("UserId", 0));
		return result;
	}
	
	/**
	 * Converts the whole map to JSON only to read its NormalResult entry as a string and parse
	 * that string as an object. Returns null when the key is absent, or when parsing fails, in
	 * which case the error is printed.
	 */
	public static JSONObject parseNormalResult(Map<String, Object> map) {
		try {
			JSONObject json = new JSONObject(map);
			if (json.has("NormalResult")) {
				String normalresult = json.optString("NormalResult");
				JSONObject result = new JSONObject(normalresult);
				return result;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Unlisted codes give 5005 here instead of 1, so this mapper never returns 1.
	 */
	public static int mapToResetPasswdErrorCode(int errorCode) {
		switch (errorCode) {
		case -1:
			return 3;
		case 10:
			return 5004;
		case 110:
			return 5001;
		case 120:
			return 5002;
		case 240:
			return 5003;
		default:
			return 5005;
		}
	}
	
	/**
	 * Server code 1 has its own mapping here, giving 9089 instead of falling to the default.
	 */
	public static int mapToBindMobileErrorCode(int errorCode) {
		switch (errorCode) {
		case -1:
			return 3;
		case 1:
			return 9089;
		case 7:
			return 9081;
		case 66:
			return 9082;
		case 68:
			return 9083;
		case 69:
			return 9084;
		case 78:
			return 9085;
		case 110:
			return 9086;
		case 130:
			return 9087;
		case 140:
			return 9088;
		default:
			return 1;
		}
	}
	
	
	/**
	 * 21 gives 5208 and 22 gives 5207; 15 is unlisted and gives 1.
	 */
	public static int mapToModNickErrorCode(int errorCode) {
		switch (errorCode) {
		case -1:
			return 3;
		case 14:
			return 5201;
		case 16:
			return 5202;
		case 17:
			return 5203;
		case 18:
			return 5204;
		case 19:
			return 5205;
		case 20:
			return 5206;
		case 21:
			return 5208;
		case 22:
			return 5207;
		default:
			return 1;
		}
	}
	
	/**
	 * Unlisted codes here, such as 140, give 1, unlike the reset-password mapper's default of
	 * 5005.
	 */
	public static int mapToModPasswdErrorCode(int errorCode) {
		switch (errorCode) {
		case -1:
			return 3;
		case 10:
			return 5105;
		case 100:
			return 5102;
		case 110:
			return 5101;
		case 120:
			return 5103;
		case 130:
			return 5104;
		case 200:
			return 5107;
		default:
			return 1;
		}
	}
	
	/**
	 * Unlisted codes give 4001, so 0 and 1 both come out as 4001; only -1, 3 and 4 have their own
	 * mappings.
	 */
	public static int mapToMcLoginCodeErrorCode(int errorCode) {
		switch (errorCode) {
		case -1:
			return 3;
		case 3:
			return 4003;
		case 4:
			return 4004;
		default:
			return 4001;
		}
	}
	
	
	/**
	 * 10, 12, 13 and 14 map to 9001–9004 in that order.
	 */
	public static int mapToQueryEntityErrorCode(int errorCode) {
		switch (errorCode) {
		case -1:
			return 3;
		case 10:
			return 9001;
		case 12:
			return 9002;
		case 13:
			return 9003;
		case 14:
			return 9004;
		case 20009:
			return 9005;
		default:
			return 1;
		}
	}
	
	/**
	 * 47 gives 10009, apart from the run 48–50, which gives 10002–10004.
	 */
	public static int mapToAdviseNickErrorCode(int errorCode) {
		switch (errorCode) {
		case -1:
			return 3;
		case 18:
			return 10001;
		case 47:
			return 10009;
		case 48:
			return 10002;
		case 49:
			return 10003;
		case 50:
			return 10004;
		default:
			return 1;
		}
	}
	
	/**
	 * The listed codes 100–203 map in order to 21001–21008; codes in the gaps, such as 101 or 104,
	 * give 1.
	 */
	public static int mapToPartnerLoginErrorCode(int errorCode) {
		switch (errorCode) {
		case -1:
			return 3;
		case 100:
			return 21001;
		case 102:
			return 21002;
		case 105:
			return 21003;
		case 106:
			return 21004;
		case 107:
			return 21005;
		case 200:
			return 21006;
		case 201:
			return 21007;
		case 203:
			return 21008;
		default:
			return 1;
		}
	}
	
	/**
	 * Only server code 1 has its own mapping: 22010 here, and 22011 in mapToUserInfoErrorCode.
	 */
	public static int mapToRealIdFlagErrorCode(int errorCode) {
		switch (errorCode) {
		case -1:
			return 3;
		case 1:
			return 22010;
		default:
			return 1;
		}
	}
	
	public static int mapToUserInfoErrorCode(int errorCode) {
		switch (errorCode) {
		case -1:
			return 3;
		case 1:
			return 22011;
		default:
			return 1;
		}
	}
	
	public static int mapToQueryErrorCode(int errorCode) {
		switch (errorCode) {
		case -1:
			return 3;
		case 10:
			return 22001;
		case 82:
			return 22002;
		default:
			return 1;
		}
	}
	
	/**
	 * 82 gives 22002 here and in the query and set-real-ID mappers.
	 */
	public static int mapToAuthRealIdErrorCode(int errorCode) {
		switch (errorCode) {
		case -1:
			return 3;
		case 82:
			return 22002;
		case 83:
			return 22003;
		case 84:
			return 22004;
		default:
			return 1;
		}
	}
	
	/**
	 * Covers 79–84; 82 to 84 map exactly as in mapToAuthRealIdErrorCode.
	 */
	public static int mapToSetRealIdErrorCode(int errorCode) {
		switch (errorCode) {
		case -1:
			return 3;
		case 79:
			return 22005;
		case 80:
			return 22006;
		case 81:
			return 22007;
		case 82:
			return 22002;
		case 83:
			return 22003;
		case 84:
			return 22004;
		default:
			return 1;
		}
	}
	/**
	 * 203 gives 2002, the same client code the login mapper uses for 12 and 13.
	 */
	public static int mapToCheckErrorCode(int errorCode) {
		switch (errorCode) {
		case -1:
			return 3;
		case 201:
			return 2009;
		case 203:
			return 2002;
		default:
			return 1;
		}
	}


}
