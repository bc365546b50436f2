/* Stand-in for the Samsung IAppPay SDK's IPayResultCallback (com.samsung.interfaces.callback): a payment's answer. */
package com.samsung.interfaces.callback;

public interface IPayResultCallback {
	void onPayResult(int resultCode, String signValue, String resultInfo);
}
