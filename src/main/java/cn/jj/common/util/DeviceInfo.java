/*
 * Reads device, network and telephony facts from Android system services and java.net and exposes
 * them as static helpers. Each lookup that can fail catches its exception, logs it and falls back
 * to null, -1, 0 or "" instead of throwing. The only shared state is the cached local IPv4
 * address: getLocalIp writes it on success, and getCachedIp reads it, running a lookup while it is
 * still empty. getMacAsLong builds on getMacAddress, and the telephony getters share one
 * TelephonyManager helper.
 */
package cn.jj.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.Collections;

/**
 * Device and network facts. The String getters never return null ("" when unknown).
 */
public class DeviceInfo
{
	/**
	 * Holds the last non-empty result of getLocalIp; it starts empty and is never set back to
	 * empty once filled.
	 */
	private static String cachedIp = "";

	public static boolean isNetworkConnected(Context context)
	{
		// A null from getActiveNetwork counts as not connected, whether no network is active or
		// the lookup threw.
		NetworkInfo ni = getActiveNetwork(context);
		return ni != null && ni.isConnected();
	}

	/**
	 * Type of the active network (ConnectivityManager.TYPE_*), -1 when there is none.
	 */
	public static int getNetworkType(Context context)
	{
		NetworkInfo ni = getActiveNetwork(context);
		return (ni != null) ? ni.getType() : -1;
	}

	private static NetworkInfo getActiveNetwork(Context context)
	{
		NetworkInfo ni = null;
		try
		{
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			// Yields null both when nothing is active and when the service call fails, so every
			// caller checks for null.
			ni = cm.getActiveNetworkInfo();
		}
		catch(Exception e)
		{
			Logger.warn("DeviceInfo", "read network info failed, exception=" + e.toString());
		}
		return ni;
	}

	public static boolean isReachableWithTimeout(String host, int port, int timeoutMs)
	{
		boolean ret = false;
		// Created outside the try so the finally block can close it whether connect succeeded,
		// timed out or threw.
		Socket socket = new Socket();
		try
		{
			// InetSocketAddress resolves the host here; an unresolvable host makes connect throw,
			// which ends in false. As with Socket.connect, a timeout of 0 waits without limit.
			socket.connect(new InetSocketAddress(host, port), timeoutMs);
			ret = true;
		}
		catch(Exception e)
		{
			Logger.debug("DeviceInfo", "unreachable: " + host + ":" + port + ", " + e.toString());
		}
		finally
		{
			try
			{
				// Close errors are swallowed so they cannot change the result already decided.
				socket.close();
			}
			catch(Exception e)
			{
			}
		}
		return ret;
	}

	/**
	 * First IPv4 address of an interface that is up and not loopback.
	 */
	public static String getLocalIp()
	{
		String ret = "";
		try
		{
			for(NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
			{
				if(!ni.isUp() || ni.isLoopback())
				{
					continue;
				}
				for(InetAddress addr : Collections.list(ni.getInetAddresses()))
				{
					if(addr instanceof Inet4Address && !addr.isLoopbackAddress())
					{
						ret = addr.getHostAddress();
						// This break leaves only the address loop; the check below ends the
						// interface scan once an address is found.
						break;
					}
				}
				if(!ret.equals(""))
				{
					break;
				}
			}
		}
		catch(Exception e)
		{
			Logger.warn("DeviceInfo", "read local ip failed, exception=" + e.toString());
		}
		// Only a found address overwrites the cache, so a failed scan keeps the previous address
		// for getCachedIp.
		if(!ret.equals(""))
		{
			cachedIp = ret;
		}
		return ret;
	}

	/**
	 * The address getLocalIp found last; looked up once when there is none yet.
	 */
	public static String getCachedIp()
	{
		// If this lookup also finds nothing, cachedIp stays empty and the next call scans again.
		if(StringUtils.isEmpty(cachedIp))
		{
			getLocalIp();
		}
		return cachedIp;
	}

	/**
	 * "a.b.c.d" as a.b.c.d in big-endian order; 0 for anything else.
	 */
	public static int ipToInt(String ip)
	{
		int ret = 0;
		if(!StringUtils.isEmpty(ip))
		{
			String[] parts = ip.split("\\.");
			if(parts.length == 4)
			{
				try
				{
					for(String part : parts)
					{
						ret = (ret << 8) | (Integer.parseInt(part) & 0xff);
					}
				}
				catch(NumberFormatException e)
				{
					// Any non-numeric part, including an empty one as in "1..2.3", makes the whole
					// result 0.
					ret = 0;
				}
			}
		}
		return ret;
	}

	public static String getMacAddress(Context context)
	{
		String ret = null;
		try
		{
			WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();
			if(info != null)
			{
				ret = info.getMacAddress();
			}
		}
		catch(Exception e)
		{
			Logger.warn("DeviceInfo", "read mac failed, exception=" + e.toString());
		}
		return (ret != null) ? ret : "";
	}

	/**
	 * The MAC's six bytes as one number; 0 when the MAC is unknown.
	 */
	public static long getMacAsLong(Context context)
	{
		long ret = 0;
		// Both ":" and "-" separators are stripped, so either style yields twelve hex digits.
		String hex = getMacAddress(context).replace(":", "").replace("-", "");
		if(hex.length() == 12)
		{
			try
			{
				// Twelve hex digits are at most 48 bits, so the value fits and is never negative:
				// "aa:bb:cc:dd:ee:ff" gives 0xaabbccddeeff.
				ret = Long.parseLong(hex, 16);
			}
			catch(NumberFormatException e)
			{
				ret = 0;
			}
		}
		return ret;
	}

	/**
	 * No try here; each caller wraps the whole chain, so a failure in this lookup also falls back
	 * to "".
	 */
	private static TelephonyManager getTelephony(Context context)
	{
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	public static String getDeviceId(Context context)
	{
		String ret = null;
		try
		{
			ret = getTelephony(context).getDeviceId();
		}
		catch(Exception e)
		{
			Logger.warn("DeviceInfo", "read device id failed, exception=" + e.toString());
		}
		return (ret != null) ? ret : "";
	}

	public static String getSubscriberId(Context context)
	{
		String ret = null;
		try
		{
			ret = getTelephony(context).getSubscriberId();
		}
		catch(Exception e)
		{
			Logger.warn("DeviceInfo", "read subscriber id failed, exception=" + e.toString());
		}
		return (ret != null) ? ret : "";
	}

	public static String getPhoneNumber(Context context)
	{
		String ret = null;
		try
		{
			ret = getTelephony(context).getLine1Number();
		}
		catch(Exception e)
		{
			Logger.warn("DeviceInfo", "read phone number failed, exception=" + e.toString());
		}
		return (ret != null) ? ret : "";
	}

	/**
	 * The SIM operator code (MCC+MNC), "" without a SIM.
	 */
	public static String getSimOperatorType(Context context)
	{
		String ret = null;
		try
		{
			ret = getTelephony(context).getSimOperator();
		}
		catch(Exception e)
		{
			Logger.warn("DeviceInfo", "read sim operator failed, exception=" + e.toString());
		}
		return (ret != null) ? ret : "";
	}

	public static DisplayMetrics getDisplayMetrics(Context context)
	{
		return context.getResources().getDisplayMetrics();
	}

	public static String getOsVersion()
	{
		return nonNull(Build.VERSION.RELEASE);
	}

	public static String getModel()
	{
		return nonNull(Build.MODEL);
	}

	public static String getManufacturer()
	{
		return nonNull(Build.MANUFACTURER);
	}

	public static String getProduct()
	{
		return nonNull(Build.PRODUCT);
	}

	@SuppressWarnings("deprecation")
	public static String getSerial()
	{
		return nonNull(Build.SERIAL);
	}

	/**
	 * The Build getters pass their fields through this so they keep the class's no-null rule.
	 */
	private static String nonNull(String s)
	{
		return (s != null) ? s : "";
	}
}
