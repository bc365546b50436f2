/* Stand-in for the Xiaomi game-center SDK (com.xiaomi.gamecenter.sdk), which no registry serves. */
package com.xiaomi.gamecenter.sdk.entry;

import android.os.Bundle;

public class MiBuyInfo {
	/**
	 * Each setter drops its value, unlike the SDK's buy info.
	 */
	public void setCpOrderId(String cpOrderId) {
	}

	public void setCpUserInfo(String cpUserInfo) {
	}

	public void setAmount(int amount) {
	}

	public void setExtraInfo(Bundle extraInfo) {
	}
}
