/*
 * Wraps one goods entry taken from a quotation's goods table and reads its fields by the key
 * constants declared here. Reads go through getField, which returns "" for a missing object, an
 * empty key or an absent field. matches compares four of those fields against a request's
 * parameters.
 */
package cn.valtenex.client;

import org.json.JSONObject;

import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.StringUtils;

/**
 * 商品信息（对应于QuotationTable/GoodsTable字段）
 */
public class GoodsInfo {
	
	/**
	 * 商品ID
	 */
	public static final String GOODS_ID = "GoodsID";
	
	/**
	 * 商品名称
	 */
	public static final String GOODS_NAME = "GoodsName";
	
	/**
	 * 商品数量
	 */
	public static final String GOODS_AMOUNT = "GoodsAmount";
	
	/**
	 * 货币类型
	 */
	public static final String MONEY_TYPE = "MoneyType";
	
	/**
	 * 货币单位
	 */
	public static final String MONEY_NAME = "MoneyName";
	
	/**
	 * 支付总金额
	 */
	public static final String MONEY_AMOUNT = "MoneyAmount";
	
	/**
	 * 货币汇率
	 */
	public static final String MONEY_RATE = "MoneyRate";
	
	/**
	 * ECA充值方案ID
	 */
	public static final String ECA_SCHEME_ID = "ECASchemeID";
	
	/**
	 * ECA充值方案内容
	 */
	public static final String ECA_SCHEME_CONTENT = "ECASchemeContent";
	
	public static final String APP_SCHEME_ID = "AppSchemeID";
	
	public static final String APP_SCHEME_CONTENT = "AppSchemeContent";
	
	/**
	 * 支付通道编号
	 */
	public static final String PAY_CHANNEL_ID = "PayChannelID";
	
	/**
	 * 用于显示的金额
	 */
	public static final String SHOWN_MONEY = "ShownMoney";
	
	/**
	 * Lists all 13 field-name constants above, in declaration order.
	 */
	public static String[] KEYS = {
		GOODS_ID, GOODS_NAME, GOODS_AMOUNT,
		MONEY_TYPE, MONEY_NAME, MONEY_AMOUNT,
		MONEY_RATE,
		ECA_SCHEME_ID, ECA_SCHEME_CONTENT,
		APP_SCHEME_ID, APP_SCHEME_CONTENT,
		PAY_CHANNEL_ID, SHOWN_MONEY
	};
	
	public JSONObject json;
	
	public GoodsInfo(JSONObject json) {
		this.json = json;
	}
	
	/**
	 * A null json or an empty key returns "" before any lookup. A present key is read through
	 * JsonUtils.getString with "" as the fallback.
	 */
	public String getField(String key) {
		if (json == null || StringUtils.isEmpty(key)) {
			return "";
		}
		return JsonUtils.getString(json, key, "");
	}
	
	/**
	 * Compares only goods ID, goods amount, money type and money amount, as strings; name, rate,
	 * scheme and channel are ignored. A key absent on both sides still matches because each side
	 * falls back to "". For example, params {GoodsID:"7"} against goods {GoodsID:"7"}, with no
	 * amounts or types on either side, gives true.
	 */
	public boolean matches(JSONObject paramsJson) {
		String goodsId = JsonUtils.getString(paramsJson, GOODS_ID, "");
		String goodsAmount = JsonUtils.getString(paramsJson, GOODS_AMOUNT, "");
		String moneyType = JsonUtils.getString(paramsJson, MONEY_TYPE, "");
		String moneyAmount = JsonUtils.getString(paramsJson, MONEY_AMOUNT, "");
		return goodsId.equals(getField(GOODS_ID)) &&
				goodsAmount.equals(getField(GOODS_AMOUNT)) &&
				moneyType.equals(getField(MONEY_TYPE)) &&
				moneyAmount.equals(getField(MONEY_AMOUNT));
	}

}
