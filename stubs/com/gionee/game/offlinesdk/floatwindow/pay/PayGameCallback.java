/* Stand-in for the Gionee (JinLi) offline game SDK's PayGameCallback: a payment's answer. */
package com.gionee.game.offlinesdk.floatwindow.pay;

public interface PayGameCallback {
	void onFail(String code, String msg);

	void onSuccess();
}
