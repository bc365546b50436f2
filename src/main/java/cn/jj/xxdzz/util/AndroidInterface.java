/*
 * Keeps one shared application Context, set by init, plus a GetDeviceId built from it. Static
 * getters pass device queries to that object and read the channel meta-data, version name and
 * version code from the PackageManager. Push helpers use XGPushManager to register a user account
 * and to schedule or clear local notifications. init must run before any static method, because
 * they all use mContext or deviceInfo.
 */
package cn.jj.xxdzz.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.android.tpush.XGLocalMessage;
import com.tencent.android.tpush.XGPushManager;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class AndroidInterface {
	/**
	 * Static and set only by init, so every static method works from the most recent init call.
	 */
	private static Context mContext;
	private static AndroidInterface _instance;
	private static GetDeviceId deviceInfo;
	/**
	 * Created on the first call; all its state lives in static fields, so the instance holds
	 * nothing of its own.
	 */
	public static AndroidInterface getInstance(){
        if(_instance == null){
        	_instance = new AndroidInterface();
        }
        return _instance;
    }
	/**
	 * Each call replaces the context and builds a new GetDeviceId for it.
	 */
	public void init(Context context){
		mContext = context;
		deviceInfo = new GetDeviceId(mContext);
	}
	public Context getContext(){
		return mContext;
	}
    public static String getIMEI() {
        return deviceInfo.getIMEI();
    }
    public static String getDeviceId() {
        return deviceInfo.getCombinedId();
    }
	public static String getDeviceMac(){
        return deviceInfo.getWLANMAC();
    }    
    public static String getSystemName(){
        return deviceInfo.getSystemName();
    }
    public static String getModel(){
        return deviceInfo.getModel();
    }
    public static String getBrand(){
        return deviceInfo.getBrand();
    }
    
    public static void registerUserId(int userId) {
    	// The numeric id is passed to registerPush as its decimal string.
    	XGPushManager.registerPush(getInstance().getContext(), String.valueOf(userId));
    }
    /** needTime 距通知推送的秒数，msg 推送内容 */
    public static void registerPowerNotification(int needTime, String msg) {
    	XGLocalMessage local_msg = new XGLocalMessage();  
    	local_msg.setType(1);  
    	local_msg.setTitle(msg);  
    	local_msg.setContent(msg);  
    	// Worked example: at 10:59:30 with needTime 90 the target is 11:01:00, giving hour "11"
    	// and minute "01"; seconds are dropped.
    	Date now = new Date(System.currentTimeMillis()+needTime*1000);
    	// Date, hour and minute are all formatted from the same instant, so they stay consistent
    	// when the target falls after midnight.
    	SimpleDateFormat ft = new SimpleDateFormat("yyyyMMdd");
    	local_msg.setDate(ft.format(now));
    	ft = new SimpleDateFormat("HH");
    	local_msg.setHour(ft.format(now));
    	ft = new SimpleDateFormat("mm");
    	local_msg.setMin(ft.format(now));
    	XGPushManager.addLocalNotification(getInstance().getContext(), local_msg);
    }
    public static void clearAllLocalNotification() {
    	XGPushManager.clearLocalNotifications(getInstance().getContext());
    }
	public static String getChannel() {
		String channelId = "";
		try {
			ApplicationInfo appInfo = mContext.getPackageManager()
					.getApplicationInfo(mContext.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle metaData = appInfo.metaData;
			// Bundle.getInt returns 0 when the key is absent or not an integer, so such a build
			// reports "0".
			channelId = metaData.getInt("channelid") + "";
		} catch (PackageManager.NameNotFoundException e) {
		}
		if (channelId == null)
			channelId = "";
		return channelId;
	}

	public static String getVersion() {
		String version = "";
		PackageManager pm = mContext.getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), 0);
			version = pi.versionName;

		} catch (PackageManager.NameNotFoundException e) {

		}
		// versionName is null when the manifest declares none, so "" is returned instead.
		if (version == null) {
			version = "";
		}
		return version;
	}
	 public static int getVersionCode() {
        int versionCode = 0;
        PackageManager pm = mContext.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {  
    	}
        // Stays 0 when the package lookup fails.
        return versionCode;
    }
}
