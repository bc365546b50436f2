/* Stand-in for the Gionee (JinLi) offline game SDK's OrderInfo: what a payment is for. */
package com.gionee.game.offlinesdk.floatwindow.pay;

public class OrderInfo {
	public String cpOrderNum;
	public String subject;
	public String productName;
	public String totalFee;
	public String dealPrice;
	public int payMethod;

	public void setCpOrderNum(String cpOrderNum) {
		this.cpOrderNum = cpOrderNum;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}

	public void setDealPrice(String dealPrice) {
		this.dealPrice = dealPrice;
	}

	public void setPayMethod(int payMethod) {
		this.payMethod = payMethod;
	}
}
