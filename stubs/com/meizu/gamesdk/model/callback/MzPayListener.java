/* Stand-in for the Meizu game SDK's pay listener (com.meizu.gamesdk.model.callback.MzPayListener); no registry serves it. */
package com.meizu.gamesdk.model.callback;

import android.os.Bundle;

public interface MzPayListener {
	void onPayResult(int code, Bundle data, String msg);
}
