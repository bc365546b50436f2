/* Stand-in for the Huawei HMS SDK (com.huawei.hms), which no registry serves. */
package com.huawei.hms.support.api.pay;

/**
 * A pay result: the paid order's text and the store's signature over it.
 */
public class PayResultInfo {
	private final String content;
	private final String sign;

	public PayResultInfo(String content, String sign) {
		this.content = content;
		this.sign = sign;
	}

	public String getContent() {
		return content;
	}

	public String getSign() {
		return sign;
	}
}
