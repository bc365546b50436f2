/*
 * On retCode 300, reads PayInfo from the order response and passes it with the callback to
 * manager.payWithPayInfo. Malformed JSON, a missing PayInfo or any other retCode reports code 1.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import org.json.JSONException;
import org.json.JSONObject;

class YybPlaceOrderCallback implements ResultListener {
	final TKSinglePayManagerYYB manager;
	private final ITKChannelCallback callback;

	YybPlaceOrderCallback(final TKSinglePayManagerYYB manager, final ITKChannelCallback callback) {
		super();
		this.manager = manager;
		this.callback = callback;
	}

	@Override
	public void onResult(final int retCode, final String resInfo) {
		if (retCode == 300) {
			try {
				JSONObject result = new JSONObject(resInfo);
				// getString throws JSONException when PayInfo is absent, so the catch covers both
				// bad JSON and a missing key.
				String payInfo = result.getString("PayInfo");
				this.manager.payWithPayInfo(payInfo, this.callback);
			} catch (JSONException e) {
				this.callback.onActionFinished(1, "下单返回goodurltoken错误");
			}
		} else {
			this.callback.onActionFinished(1, "下单返回token错误");
		}
	}
}
