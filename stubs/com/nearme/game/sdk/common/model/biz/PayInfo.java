/* Stand-in for the Oppo game-center SDK (com.nearme.game.sdk), which no registry serves. */
package com.nearme.game.sdk.common.model.biz;

public class PayInfo {
	public String order;
	public String attach;
	public int amount;
	public String productName;
	public String callbackUrl;

	public PayInfo(String order, String attach, int amount) {
		this.order = order;
		this.attach = attach;
		this.amount = amount;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public void setAttach(String attach) {
		this.attach = attach;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}
}
