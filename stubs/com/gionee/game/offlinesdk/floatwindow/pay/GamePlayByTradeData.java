/*
 * Stand-in for the Gionee (JinLi) offline game SDK's GamePlayByTradeData (com.gionee.game.offlinesdk.floatwindow.pay),
 * which no registry serves: an app store's billing, not rebuilt. A payment answers not paid (cancelled).
 */
package com.gionee.game.offlinesdk.floatwindow.pay;

import android.app.Activity;

public class GamePlayByTradeData {
	private static final GamePlayByTradeData instance = new GamePlayByTradeData();

	public static GamePlayByTradeData getInstance() {
		return instance;
	}

	public void pay(Activity activity, OrderInfo info, PayGameCallback callback) {
		callback.onFail("-1", "pay cancelled: " + info.cpOrderNum);
	}
}
