/*
 * Wraps one payment-method JSON object and reads its ID, name and quotation table. getQuotations
 * turns each QuotationTable element into a Quotation, and getFirstQuotation takes the first one.
 */
package cn.valtenex.client;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import cn.jj.common.util.JsonUtils;

/**
 * 支付方式信息
 */
public class PayMethod {
	
	/**
	 * 支付方式ID
	 */
	public static final String PAY_METHOD_ID = "PayMethodID";
	
	/**
	 * 支付方式名称
	 */
	public static final String PAY_METHOD_NAME = "PayMethodName";
	
	/**
	 * 报价列表（Quotation）
	 */
	public static final String QUOTATION_TABLE = "QuotationTable";
	
	public static String[] KEYS = {PAY_METHOD_ID, PAY_METHOD_NAME, QUOTATION_TABLE};
	
	public JSONObject json;
	
	public PayMethod(JSONObject json) {
		this.json = json;
	}
	
	public String getPayMethodId() {
		return (null == json) ? "" : JsonUtils.getString(json, PAY_METHOD_ID, "");
	}
	
	public String getPayMethodName() {
		return (null == json) ? "" : JsonUtils.getString(json, PAY_METHOD_NAME, "");
	}
	
	/**
	 * A parse error, such as a missing QuotationTable or a non-object element, is printed and the
	 * quotations built so far are returned. The list may be partial or empty but is never null.
	 */
	public List<Quotation> getQuotations() {
		List<Quotation> quotations = new ArrayList<Quotation>();
		try {
			if (null != json) {
				JSONArray iter = json.getJSONArray(QUOTATION_TABLE);
				for (int i = 0; i < iter.length(); ++i) {
					JSONObject elem = iter.getJSONObject(i);
					quotations.add(new Quotation(elem));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return quotations;
	}
	
	/**
	 * Returns null rather than throwing when the table is missing, unreadable or empty.
	 */
	public Quotation getFirstQuotation() {
		List<Quotation> quotations = getQuotations();
		return quotations.isEmpty() ? null : quotations.get(0);
	}

}
