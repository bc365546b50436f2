/*
 * Static helper that reports device model, OS release and API level, the active network's type and
 * subtype, the Wi-Fi MAC address and the telephony device id. The context saved by setContext or
 * initData is shared by every method that looks up a system service. One of those two must run
 * first, or getSystemService is called on null and throws NullPointerException. initData also runs
 * the native init after storing the context.
 */
package com.selrenor.utility;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

public class SelrenorDevice
{
    private static Context CurrentContext = null;

    public static void setContext(Activity act)
    {
        CurrentContext = act;
    }

    public static boolean initData(Activity act)
    {
        CurrentContext = act;
        init();
        // The result is false whatever init did, so it carries no status.
        return false;
    }

    private native static void init();

    public static String getDeviceName()
    {
        return android.os.Build.MODEL;
    }

    public static int getNetStat()
    {
        ConnectivityManager cm = (ConnectivityManager) CurrentContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();

        // With no active network this returns 0, which is the same value as
        // ConnectivityManager.TYPE_MOBILE, so callers get 0 for both cases.
        if (ni == null) return 0;

        return ni.getType();
    }

    public static int getNetId()
    {
        ConnectivityManager cm = (ConnectivityManager) CurrentContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();

        // As in getNetStat, no active network yields 0, which matches
        // TelephonyManager.NETWORK_TYPE_UNKNOWN.
        if (ni == null) return 0;

        return ni.getSubtype();
    }

    public static String getSystemName()
    {
        return android.os.Build.VERSION.RELEASE;
    }

    public static int getSystemId()
    {
        return Build.VERSION.SDK_INT;
    }

    public static String getMac()
    {
        WifiManager wifi = (WifiManager) CurrentContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    public static String getDeviceId()
    {
        TelephonyManager tm = (TelephonyManager) CurrentContext.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }
}
