/*
 * Wraps one QuotationTable element and reads its type and goods table, turning each GoodsTable
 * entry into a GoodsInfo.
 */
package cn.valtenex.client;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import cn.jj.common.util.JsonUtils;

/**
 * 报价信息（对应于QuotationTable中的元素）
 */
public class Quotation {

	/**
	 * 报价类型
	 */
	public static final String QUOTATION_TYPE = "QuotationType";
	
	/**
	 * 商品列表
	 */
	public static final String GOODS_TABLE = "GoodsTable";
	
	public static String[] KEYS = {
		QUOTATION_TYPE, GOODS_TABLE
	};
	
	public JSONObject json;
	
	public Quotation(JSONObject json) {
		this.json = json;
	}
	
	public String getQuotationType() {
		return (null == json) ? "" : JsonUtils.getString(json, QUOTATION_TYPE, "");
	}
	
	/**
	 * As in PayMethod.getQuotations, a missing table or a bad element stops the loop and prints
	 * the error. The goods gathered so far are returned, so the list is never null.
	 */
	public List<GoodsInfo> getGoodsList() {
		List<GoodsInfo> goods = new ArrayList<GoodsInfo>();
		try {
			if (null != json) {
				JSONArray iter = json.getJSONArray(GOODS_TABLE);
				for (int i = 0; i < iter.length(); ++i) {
					JSONObject elem = iter.getJSONObject(i);
					goods.add(new GoodsInfo(elem));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return goods;
	}
	
}
