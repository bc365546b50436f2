/* Stand-in for the Sogou single-game SDK's PayCallbackListener (com.sogou.singlegame.sdk.listener): a payment's answer. */
package com.sogou.singlegame.sdk.listener;

public interface PayCallbackListener {
	void paySuccess(int orderId, String goodsName, String time, int price);

	void payFail(int code, String msg, String appData);
}
