/* Stand-in for the Meizu game SDK's login listener (com.meizu.gamesdk.model.callback.MzLoginListener); no registry serves it. */
package com.meizu.gamesdk.model.callback;

import com.meizu.gamesdk.model.model.MzAccountInfo;

public interface MzLoginListener {
	void onLoginResult(int code, MzAccountInfo account, String msg);
}
