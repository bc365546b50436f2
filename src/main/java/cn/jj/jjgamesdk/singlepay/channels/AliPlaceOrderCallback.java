/*
 * Handles the server's answer to an order request. A retCode of 300 with a non-empty PayInfo field
 * starts payment through manager.startPay, using the order number and activity saved at
 * construction. An empty PayInfo reports code 1 to payCallback. Every other retCode goes to
 * onOrderError.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;

import cn.jj.valtenex.client.listener.ResultListener;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.StringUtils;

class AliPlaceOrderCallback implements ResultListener {
	final TKOnlinePayManagerALi manager;
	/**
	 * The order number and activity are captured when the order is placed, so startPay can be
	 * called later from this asynchronous result.
	 */
	private final String orderNo;
	private final Activity activity;

	AliPlaceOrderCallback(final TKOnlinePayManagerALi manager, final String orderNo, final Activity activity) {
		super();
		this.manager = manager;
		this.orderNo = orderNo;
		this.activity = activity;
	}

	@Override
	public void onResult(final int retCode, final String resInfo) {
		Logger.error("TKOnlinePayManagerALi", new String[]{
				"doPay placeOrder onActionFinish retCode:" + retCode + ", resInfo:" + resInfo,
		});

		if (retCode == 300) {

			// A missing PayInfo key yields the "" default, so it lands in the empty branch instead
			// of throwing.
			String payInfo = JsonUtils.getString(resInfo, "PayInfo", "");
			if (StringUtils.isEmpty(payInfo)) {
				Logger.error("TKOnlinePayManagerALi", new String[]{
						"doPay placeOrder onActionFinish payInfo is empty",
				});
				manager.payCallback.onActionFinished(1, manager.getRcConfig("resInfo or payInfo is empty"));
			} else {
				this.manager.startPay(this.orderNo, payInfo, this.activity);
			}
		} else {
			Logger.error("TKOnlinePayManagerALi", new String[]{
					"doPay placeOrder onActionFinish dealPayOrderError",
			});
			// Other retCodes pass the raw resInfo to onOrderError.
			this.manager.onOrderError(1, resInfo, this.manager.payCallback);
		}
	}
}
