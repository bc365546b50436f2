/* Stand-in for the Gionee (JinLi) offline game SDK's QuitGameCallback: the quit dialog's answer. */
package com.gionee.game.offlinesdk.floatwindow;

public interface QuitGameCallback {
	void onCancel();

	void onQuit();
}
