/* Stand-in for the Gionee (JinLi) offline game SDK's OrderInfo: what a payment is for. */
package com.gionee.game.offlinesdk.floatwindow.pay;

public class OrderInfo {
	String cpOrderNum;

	public void setCpOrderNum(String cpOrderNum) {
		this.cpOrderNum = cpOrderNum;
	}

	/**
	 * Dropped here; the SDK's order keeps it.
	 */
	public void setSubject(String subject) {
	}

	public void setProductName(String productName) {
	}

	public void setTotalFee(String totalFee) {
	}

	public void setDealPrice(String dealPrice) {
	}

	public void setPayMethod(int payMethod) {
	}
}
