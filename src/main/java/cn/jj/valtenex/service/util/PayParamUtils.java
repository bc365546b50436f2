/*
 * Helpers for the JSON parameter strings used in pay requests. They cover field getters with
 * defaults, removing or inserting fields through string maps, and two methods that enrich an order
 * JSON from the pay-channel list. Both enrichment methods parse that list with
 * SinglePayManagerBase.parseOrderList and pick the pay method whose ID equals the order's
 * PayMethodID. They then take the first quotation whose type equals QuotationType and copy fields
 * from the first GoodsInfo that matches the order. On a JSONException both print the trace and
 * return an empty string.
 */
package cn.jj.valtenex.service.util;

import cn.valtenex.client.GoodsInfo;
import cn.valtenex.client.PayMethod;
import cn.jj.jjgamesdk.singlepay.channels.SinglePayManagerBase;
import cn.valtenex.client.Quotation;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayParamUtils {
	/**
	 * Defaults when a key is missing: AppPackage gives an empty string, AppType gives 1 and AppID
	 * gives 0.
	 */
	public static String getAppPackage(String paramStr) {
		return JsonUtils.getString(paramStr, "AppPackage", ""); 
	}
	public static int getAppType(String paramStr) {
		return JsonUtils.getInt(paramStr, "AppType", 1);
	}
	public static int getAppId(String paramStr) {
		return JsonUtils.getInt(paramStr, "AppID", 0);
	}
	/**
	 * Removes the order identifiers, the order signature and the pay-authorization fields, and
	 * keeps every other key as a string value.
	 */
	public static String stripOrderFields(String paramStr) {
    	Map<String, String> all = JsonUtils.parseMap(paramStr);
    	all.remove("AppOrder");
    	all.remove("JJOrder");
    	all.remove("PayAuthType");
    	all.remove("PayAuthContent");
    	all.remove("JJOrderSign");
     	return JsonUtils.mapToString(all);
	}
	public static String convertOrderParams(final String payChannels, String orderParams) {
		JSONObject orderObj = null;
		try {
			// Unparsable orderParams throw here and end in the catch, which returns an empty
			// string.
			orderObj = new JSONObject(orderParams);
			
			List<PayMethod> payMethods = SinglePayManagerBase.parseOrderList(payChannels);
			
			for(PayMethod payMethod : payMethods) {
				String payMethodID = payMethod.getPayMethodId();
				// getString throws when the order has no PayMethodID, so the whole method returns
				// an empty string.
				if(payMethodID.equals(orderObj.getString("PayMethodID"))) {
					// The method-level PayChannelID is written first, so a matching goods entry
					// with its own PayChannelID overrides it below.
					if(payMethod.json.has("PayChannelID")) {
						orderObj.put("PayChannelID", payMethod.json.getString("PayChannelID")); 
					}
					
					List<Quotation> quotations = payMethod.getQuotations();
					for(Quotation quotation : quotations) {
						String type = quotation.getQuotationType();
						String quotationType = orderObj.getString("QuotationType");
						
						if(type.equals(quotationType)) {
							List<GoodsInfo> goodsList = quotation.getGoodsList();
							for(GoodsInfo goodsInfo : goodsList) {
								if(goodsInfo.matches(orderObj)) {
									// Integer arithmetic: MoneyRate 150 and MoneyAmount 600 give
									// 150*600/100 = 900, stored as the string "900".
									orderObj.put("CoinAmount", "" + 
											StringUtils.parseIntSafe(goodsInfo.getField("MoneyRate")) * StringUtils.parseIntSafe(orderObj.getString("MoneyAmount")) / 100);
								
									if(goodsInfo.json.has("PayChannelID")) {
										orderObj.put("PayChannelID", goodsInfo.getField("PayChannelID"));
									}
									orderObj.put("GoodsName", goodsInfo.getField("GoodsName"));
									orderObj.put("ECASchemeID", goodsInfo.getField("ECASchemeID"));
									// Only the first goods entry that matches is used.
									break;
								}
							}
							// only the first quotation of the requested type is used
							break;
						}
					}
					// Only the first pay method with a matching ID is considered.
					break;
				}
			}
			// These two keys are removed even when no pay method matched.
			orderObj.remove("AppOrder");
			orderObj.remove("AppExtendData");
			return orderObj.toString();
		} catch (JSONException e) {
		    e.printStackTrace();
		}
		return "";
	}
	
	public static int getReqType(String paramStr) {
		return JsonUtils.getInt(paramStr, "ReqType", 0);
	}
	public static int getSdkVersion(String paramStr) {
		return JsonUtils.getInt(paramStr, "SdkVersion", 1);
	}
	/**
	 * Wraps the raw result under NormalResult; a null result becomes an empty string, so the map
	 * never holds null.
	 */
	public static Map<String, String> toResultMap(String result) {
		if(result == null) {
			result = "";
		}
		Map<String, String> resultObj = new HashMap<String, String>();	
		resultObj.put("NormalResult", result);
		return resultObj;
	}
	/**
	 * Copies Nickname from jsonData into the order, or an empty string when jsonData lacks it.
	 */
	public static String addNickname(String paramOrder, String jsonData) {
		Map<String, String> map = JsonUtils.parseMap(paramOrder);
		map.put("Nickname", JsonUtils.getString(jsonData, "Nickname", ""));
		
		return JsonUtils.mapToString(map);
	}
	/**
	 * Keeps the Token key but blanks its value.
	 */
	public static String clearToken(String jsonData) {
		Map<String, String> map = JsonUtils.parseMap(jsonData);
		map.put("Token", "");
		return JsonUtils.mapToString(map);
	}
	/**
	 * Unlike convertOrderParams, returns as soon as a goods entry matches and copies PayChannelID
	 * without checking that it exists. If no goods entry matches, the order comes back with only
	 * PayMethodName added, or unchanged when no method ID matched.
	 */
	public static String addPayMethodInfo(String payChannels, String orderParams) {
		JSONObject orderObj = null;
		try {
			orderObj = new JSONObject(orderParams);
			
			List<PayMethod> payMethods = SinglePayManagerBase.parseOrderList(payChannels);
			
			for(PayMethod payMethod : payMethods) {
				String payMethodID = payMethod.getPayMethodId();
				if(payMethodID.equals(orderObj.getString("PayMethodID"))) {
					orderObj.put("PayMethodName", payMethod.getPayMethodName());
					
					List<Quotation> quotations = payMethod.getQuotations();
					for(Quotation quotation : quotations) {
						String type = quotation.getQuotationType();
						String quotationType = orderObj.getString("QuotationType");
						
						if(type.equals(quotationType)) {
							List<GoodsInfo> goodsList = quotation.getGoodsList();
							for(GoodsInfo goodsInfo : goodsList) {
								if(goodsInfo.matches(orderObj)) {									
									orderObj.put("GoodsName", goodsInfo.getField("GoodsName"));
									orderObj.put("MoneyName", goodsInfo.getField("MoneyName"));
									orderObj.put("ECASchemeID", goodsInfo.getField("ECASchemeID"));
									orderObj.put("ECASchemeContent", goodsInfo.getField("ECASchemeContent"));
									orderObj.put("AppSchemeContent", goodsInfo.getField("AppSchemeContent"));
									orderObj.put("PayChannelID", goodsInfo.getField("PayChannelID"));
									return orderObj.toString();
								}
							}
							// only the first quotation of the requested type is used
							break;
						}
					}
					break;
				}
			}
			// Reached when no goods entry matched.
			return orderObj.toString();
		} catch (JSONException e) {
		    e.printStackTrace();
		}
		return "";
	}
}
