// Stand-in for XG push's com.tencent.android.tpush.XGPushManager (not served by any registry): it keeps
// the accounts registered and the local notifications it is given; nothing is sent anywhere.
package com.tencent.android.tpush;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class XGPushManager {
	private static final String TAG = "XGPushManager";

	public static final List<String> registeredAccounts = new ArrayList<String>();
	public static final List<XGLocalMessage> localNotifications = new ArrayList<XGLocalMessage>();

	public static synchronized void registerPush(Context context, String account) {
		Log.i(TAG, "registerPush " + account);
		registeredAccounts.add(account);
	}

	public static synchronized long addLocalNotification(Context context, XGLocalMessage msg) {
		Log.i(TAG, "addLocalNotification " + msg.getTitle() + " at " + msg.getDate() + " " + msg.getHour() + ":" + msg.getMin());
		localNotifications.add(msg);
		return localNotifications.size();
	}

	public static synchronized void clearLocalNotifications(Context context) {
		Log.i(TAG, "clearLocalNotifications");
		localNotifications.clear();
	}
}
