/* Stand-in for the 360 game SDK's callback holder (com.qihoo.gamecenter.sdk.protocols.CPCallBackMgr); no registry serves it. */
package com.qihoo.gamecenter.sdk.protocols;

import android.content.Context;

public class CPCallBackMgr {
	public interface MatrixCallBack {
		void execute(Context context, int functionCode, String data);
	}
}
