/* Stand-in for the Sogou single-game SDK's InitCallbackListener (com.sogou.singlegame.sdk.listener): the init's answer. */
package com.sogou.singlegame.sdk.listener;

public interface InitCallbackListener {
	void initSuccess();

	void initFail(int code, String info);
}
