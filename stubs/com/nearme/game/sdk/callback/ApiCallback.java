/* Stand-in for the Oppo game-center SDK (com.nearme.game.sdk), which no registry serves. */
package com.nearme.game.sdk.callback;

public interface ApiCallback {
	void onSuccess(String result);

	void onFailure(String message, int code);
}
