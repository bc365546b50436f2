/* Stand-in for the Samsung IAppPay SDK's ILoginResultCallback (com.samsung.interfaces.callback): a sign-in's answer. */
package com.samsung.interfaces.callback;

import java.util.Map;

public interface ILoginResultCallback {
	void onCanceled();

	void onFaild(String errorCode, String errorMessage);

	void onSuccess(String signValue, Map<String, String> responseMap);
}
