/*
 * Stand-in for Tencent YSDK (com.tencent.ysdk.api.YSDKApi), which no registry serves: an app store's QQ / WeChat
 * sign-in and billing, not rebuilt. Sign-in answers at once through the user listener with an account made from
 * the platform asked for and the package of the activity given to onCreate; the login record keeps it until
 * logout. A wake-up intent (int extra "wakeup_flag") given to handleIntent is answered through the user listener
 * once it is set. buyGoods answers not paid (cancelled: ret 1, payState 1, flag 4001). The lifecycle calls are
 * only logged.
 */
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.PersonInfo;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationListener;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.util.Vector;

public class YSDKApi {
	private static String packageName = "ysdk";
	private static UserListener userListener;
	private static UserLoginRet record;
	private static int wakeupFlag = -1;

	public static void onCreate(Activity activity) {
		packageName = activity.getPackageName();
		Log.i("YSDKApi", "onCreate");
	}

	public static void onResume(Activity activity) {
		Log.i("YSDKApi", "onResume");
	}

	public static void onPause(Activity activity) {
		Log.i("YSDKApi", "onPause");
	}

	public static void onStop(Activity activity) {
		Log.i("YSDKApi", "onStop");
	}

	public static void onDestroy(Activity activity) {
		Log.i("YSDKApi", "onDestroy");
	}

	public static void handleIntent(Intent intent) {
		if (intent != null && intent.hasExtra("wakeup_flag")) {
			wakeupFlag = intent.getIntExtra("wakeup_flag", -1);
		}
	}

	public static void setUserListener(UserListener listener) {
		userListener = listener;
		if (wakeupFlag != -1) {
			WakeupRet ret = new WakeupRet();
			ret.flag = wakeupFlag;
			wakeupFlag = -1;
			listener.OnWakeupNotify(ret);
		}
	}

	public static void login(ePlatform platform) {
		String name = platform == ePlatform.QQ ? "qq" : "wx";
		String openId = name + "-" + packageName;
		UserLoginRet ret = new UserLoginRet(platform == ePlatform.QQ ? 1 : 2, openId, "desktop_m_" + name,
				"pfkey-" + openId, "access-" + openId, "pay-" + openId);
		record = ret;
		if (userListener != null) {
			userListener.OnLoginNotify(ret);
		}
	}

	public static void logout() {
		record = null;
	}

	/** Fills ret from the login record; 1 for QQ, 2 for WeChat, 0 when nobody is logged in. */
	public static int getLoginRecord(UserLoginRet ret) {
		if (record == null) {
			return 0;
		}
		ret.copyFrom(record);
		return record.platform;
	}

	public static void queryUserInfo(ePlatform platform, UserRelationListener listener) {
		UserRelationRet ret = new UserRelationRet();
		ret.persons = new Vector<PersonInfo>();
		if (record != null) {
			PersonInfo person = new PersonInfo();
			person.nickName = record.open_id;
			person.pictureLarge = "";
			person.pictureMiddle = "";
			person.pictureSmall = "";
			ret.persons.add(person);
		}
		listener.OnRelationNotify(ret);
	}

	public static void buyGoods(String zoneId, String payInfo, byte[] icon, String ext, PayListener listener) {
		PayRet ret = new PayRet();
		ret.ret = 1;
		ret.payState = 1;
		ret.flag = 4001;
		ret.msg = "pay cancelled: " + payInfo;
		listener.OnPayNotify(ret);
	}

	/** Keeps (false) or takes (true) the woken-up account; false when nobody is logged in. */
	public static boolean switchUser(boolean useWakeupAccount) {
		// useWakeupAccount is not read and the login record stays as it is, whereas YSDK switches
		// to the woken-up account when it is true.
		return record != null;
	}
}
