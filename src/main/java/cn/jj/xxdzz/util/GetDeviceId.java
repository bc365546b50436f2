/*
 * Reads device identifiers through TelephonyManager, WifiManager, Settings.Secure and Build, and
 * folds them into one MD5 hex id. Each reader turns null into "". The IMEI and MAC readers also
 * log any exception and return "", so a field the app cannot read just drops out of the combined
 * string.
 */
package cn.jj.xxdzz.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import cn.jj.common.util.Logger;

/**
 * Device fields for AndroidInterface. A field the app may not read (no permission, no service)
 * comes back as an empty string.
 */
public class GetDeviceId {
	private static final String TAG = "GetDeviceId";
	/**
	 * Used for system services and the content resolver, and kept for the object's lifetime.
	 */
	private Context mContext;

	public GetDeviceId(Context context) {
		mContext = context;
	}

	public String getIMEI() {
		try {
			TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = tm.getDeviceId();
			return imei == null ? "" : imei;
		} catch (Exception e) {
			Logger.warn(TAG, "getIMEI: " + e);
			return "";
		}
	}

	public String getWLANMAC() {
		try {
			WifiManager wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();
			// getConnectionInfo can give null, so the MAC is read only when info exists.
			String mac = info == null ? null : info.getMacAddress();
			return mac == null ? "" : mac;
		} catch (Exception e) {
			Logger.warn(TAG, "getWLANMAC: " + e);
			return "";
		}
	}

	private String getAndroidId() {
		String id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}

	/** A stable id: the MD5 of IMEI, ANDROID_ID, WLAN MAC and the build's board, brand and model. */
	public String getCombinedId() {
		// Fields are joined with no separator in this fixed order. Changing the order, or adding
		// or removing a field, changes the resulting id for every device.
		String all = getIMEI() + getAndroidId() + getWLANMAC() + Build.BOARD + Build.BRAND + Build.MODEL;
		return DigestUtils.md5DigestString(all.getBytes());
	}

	public String getSystemName() {
		return Build.VERSION.RELEASE;
	}

	public String getModel() {
		return Build.MODEL;
	}

	public String getBrand() {
		return Build.BRAND;
	}
}
