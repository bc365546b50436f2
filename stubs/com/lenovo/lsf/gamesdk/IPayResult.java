/* Stand-in for the Lenovo game SDK's IPayResult (com.lenovo.lsf.gamesdk): a payment's answer. */
package com.lenovo.lsf.gamesdk;

public interface IPayResult {
	void onPayResult(int resultCode, String transId, String message);
}
