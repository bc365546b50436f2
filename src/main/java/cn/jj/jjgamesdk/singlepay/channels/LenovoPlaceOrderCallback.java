/*
 * On a retCode of 300, parses the PayInfo field of the order response as a query string into a
 * map. It passes that map, the callback and the activity to manager.startLenovoPay. Any other
 * retCode reports code 8 to the callback.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.common.util.JsonUtils;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import java.util.HashMap;
import java.util.Map;

class LenovoPlaceOrderCallback implements ResultListener {
	final TKOnlinePayManagerLenovo manager;
	private final ITKChannelCallback callback;
	private final Activity activity;

	LenovoPlaceOrderCallback(final TKOnlinePayManagerLenovo manager, final ITKChannelCallback callback, final Activity activity) {
		super();
		this.manager = manager;
		this.callback = callback;
		this.activity = activity;
	}

	@Override
	public void onResult(final int retCode, final String resInfo) {
		if (300 == retCode) {
			// When PayInfo is absent, the "" default splits into one empty pair, so the map holds
			// a single "" key with value "" instead of being empty.
			String payInfo = JsonUtils.getString(resInfo, "PayInfo", "");

			// PayInfo is a query string: key1=value1&key2=value2
			String[] pairs = payInfo.split("&");
			// If a key repeats in the query string, the later pair overwrites the earlier value.
			Map params = new HashMap();
			for (String pair : pairs) {
				// Example: "a=1&b&c=x=y" gives a=1, b="" and c="x=y", because only the first "="
				// splits.
				String[] keyValue = pair.split("=", 2);
				if (keyValue.length == 2) {
					params.put(keyValue[0], keyValue[1]);
				} else {
					params.put(keyValue[0], "");
				}
			}

			this.manager.startLenovoPay(this.callback, params, this.activity);
		} else {
			this.callback.onActionFinished(8, "jj下单失败");
		}
	}
}
