/*
 * Picks the account that launched the game by calling YSDKApi.switchUser(true). If the switch
 * returns false, the manager logs out.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.content.DialogInterface;

import com.tencent.ysdk.api.YSDKApi;

class YybPullAccountClick implements DialogInterface.OnClickListener {
	final YybAccountConflictTask task;

	YybPullAccountClick(final YybAccountConflictTask task) {
		super();
		this.task = task;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		boolean switched = YSDKApi.switchUser(true);
		if (!switched) {
			this.task.manager.logout();
		}
	}
}
