/* Stand-in for Baidu's single-game SDK goods entry (com.duoku.platform.single.item.GamePropsInfo); no registry serves it. */
package com.duoku.platform.single.item;

public class GamePropsInfo {
	public GamePropsInfo(String propsId, String price, String title, String cpOrderSn) {
	}

	public void setThirdPay(String thirdPay) {
	}
}
