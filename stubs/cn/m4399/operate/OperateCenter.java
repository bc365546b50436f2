/*
 * Stand-in for the 4399 operate SDK (cn.m4399.operate.OperateCenter), which no registry serves: an app store's
 * sign-in and billing, not rebuilt. init answers done; sign-in answers with a user made from the game key of the
 * config and is kept until logout; a recharge answers not paid (cancelled); the quit dialog is confirmed; the
 * game server set is only logged.
 */
package cn.m4399.operate;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class OperateCenter {
	private static OperateCenter instance;

	private OperateCenterConfig config;
	private OnInitGloabListener initListener;
	private User user;

	public static synchronized OperateCenter getInstance() {
		if (instance == null) {
			instance = new OperateCenter();
		}
		return instance;
	}

	public static String getResultMsg(int code) {
		return code == 0 ? "success" : "failed (" + code + ")";
	}

	public void setConfig(OperateCenterConfig config) {
		this.config = config;
	}

	public void init(Context context, OnInitGloabListener listener) {
		initListener = listener;
		listener.onInitFinished(true, user);
	}

	public boolean isLogin() {
		return user != null;
	}

	public User getCurrentAccount() {
		return user;
	}

	public void login(Activity activity, OnLoginFinishedListener listener) {
		if (config == null || config.gameKey == null || config.gameKey.length() == 0) {
			listener.onLoginFinished(false, 1, null);
			return;
		}
		user = new User("4399-" + config.gameKey, "state-" + config.gameKey);
		listener.onLoginFinished(true, 0, user);
	}

	public void shouldQuitGame(Activity activity, OnQuitGameListener listener) {
		listener.onQuitGame(true);
	}

	public void logout() {
		user = null;
		if (initListener != null) {
			initListener.onUserAccountLogout(true, 0);
		}
	}

	public void setServer(String server) {
		Log.i("OperateCenter", "setServer " + server);
	}

	public void recharge(Activity activity, int amount, String mark, String subject,
			OnRechargeFinishedListener listener) {
		listener.onRechargeFinished(false, 5, "recharge cancelled: " + mark);
	}

	public void destroy() {
		synchronized (OperateCenter.class) {
			if (instance == this) {
				instance = null;
			}
		}
	}

	public interface OnInitGloabListener {
		void onInitFinished(boolean success, User user);

		void onUserAccountLogout(boolean fromUser, int code);

		void onSwitchUserAccountFinished(boolean success, User user);
	}

	public interface OnLoginFinishedListener {
		void onLoginFinished(boolean success, int resultCode, User user);
	}

	public interface OnQuitGameListener {
		void onQuitGame(boolean quit);
	}

	public interface OnRechargeFinishedListener {
		void onRechargeFinished(boolean success, int resultCode, String message);
	}
}
