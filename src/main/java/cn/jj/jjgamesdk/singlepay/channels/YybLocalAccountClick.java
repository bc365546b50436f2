/*
 * Keeps the local account by calling YSDKApi.switchUser(false). If the switch returns false, the
 * manager logs out.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.content.DialogInterface;

import com.tencent.ysdk.api.YSDKApi;

class YybLocalAccountClick implements DialogInterface.OnClickListener {
	final YybAccountConflictTask task;

	YybLocalAccountClick(final YybAccountConflictTask task) {
		super();
		this.task = task;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// The which argument is not checked, because this listener is bound to a single button.
		boolean switched = YSDKApi.switchUser(false);
		if (!switched) {
			this.task.manager.logout();
		}
	}
}
