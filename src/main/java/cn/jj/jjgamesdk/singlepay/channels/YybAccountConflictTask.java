/*
 * Runnable that shows a dialog asking the user to choose between the local account and the account
 * that launched the game. The two buttons switch user through YybLocalAccountClick or
 * YybPullAccountClick.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.AlertDialog;

class YybAccountConflictTask implements Runnable {
	final TKSinglePayManagerYYB manager;

	YybAccountConflictTask(final TKSinglePayManagerYYB manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void run() {
		// Creating and showing the dialog needs a thread with a Looper, normally the main thread.
		AlertDialog.Builder builder = new AlertDialog.Builder(this.manager.activity);
		builder.setTitle("异账号提示");
		builder.setMessage("你当前拉起的账号与你本地的账号不一致，请选择使用哪个账号登陆：");
		builder.setPositiveButton("本地账号", new YybLocalAccountClick(this));
		builder.setNeutralButton("拉起账号", new YybPullAccountClick(this));
		builder.show();
	}
}
