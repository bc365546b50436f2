/*
 * Stand-in for the Gionee (JinLi) offline game SDK's GamePlayByTradeData (com.gionee.game.offlinesdk.floatwindow.pay),
 * which no registry serves: an app store's billing, not rebuilt. A payment answers not paid (cancelled) unless
 * a test sets paid.
 */
package com.gionee.game.offlinesdk.floatwindow.pay;

import android.app.Activity;

public class GamePlayByTradeData {
	/** Set by a test only: the next payments succeed. */
	public static boolean paid = false;
	/** The order of the last payment. */
	public static OrderInfo lastOrder;

	private static final GamePlayByTradeData instance = new GamePlayByTradeData();

	public static GamePlayByTradeData getInstance() {
		return instance;
	}

	public void pay(Activity activity, OrderInfo info, PayGameCallback callback) {
		lastOrder = info;
		if (paid) {
			callback.onSuccess();
		} else {
			callback.onFail("-1", "pay cancelled");
		}
	}
}
