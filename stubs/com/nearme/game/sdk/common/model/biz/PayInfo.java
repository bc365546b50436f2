/* Stand-in for the Oppo game-center SDK (com.nearme.game.sdk), which no registry serves. */
package com.nearme.game.sdk.common.model.biz;

public class PayInfo {
	/**
	 * Keeps none of its arguments, while Oppo's own PayInfo holds them for the payment.
	 */
	public PayInfo(String order, String attach, int amount) {
	}

	public void setOrder(String order) {
	}

	public void setAttach(String attach) {
	}

	public void setProductName(String productName) {
	}

	public void setCallbackUrl(String callbackUrl) {
	}
}
