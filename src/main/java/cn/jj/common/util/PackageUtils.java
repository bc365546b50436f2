/*
 * Wraps PackageManager lookups for the current app's manifest meta-data, PackageInfo and version
 * name. It also checks whether another package is installed and builds the path of a
 * SharedPreferences XML file. Lookup failures are printed and returned as null or an empty string
 * rather than thrown.
 */
package cn.jj.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.List;

public class PackageUtils
{
	public static Bundle getMetaData(Context context)
	{
		Bundle ret = null;
		if(context != null)
		{
			try
			{
				// GET_META_DATA is required for metaData to be filled in; it is still null when
				// the manifest declares none.
				ret = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			}
			catch (PackageManager.NameNotFoundException e)
			{
				e.printStackTrace();
			}
		}
		return ret;
	}
	
	/**
	 * 查询指定包是否安装
	 *
	 * @param context
	 * @param packageName 包名
	 * @return true-已安装，false-未安装
	 */
	public static boolean isPackageInstalled(Context context, String packageName)
	{
	    return findInstalledPackage(context, packageName) != null;
	}


	/**
	 * 获取当前应用的PackageInfo对象
	 * @param context
	 * @return 当前应用的PackageInfo对象，获取失败时返回null
	 */
	public static PackageInfo getPackageInfo(Context context)
	{
		PackageManager pm = context.getPackageManager();
		PackageInfo ret = null;
		try
		{
			ret = pm.getPackageInfo(context.getPackageName(), 0);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * 查找已安装的包
	 *
	 * @param context
	 * @param packageName 包名
	 * @return 已安装的包，若包未安装则返回null
	 */
	public static PackageInfo findInstalledPackage(Context context, String packageName)
	{
	    PackageManager pm = context.getPackageManager();
	    // Scans every installed package, comparing names case-insensitively, and returns the first
	    // match.
	    List<PackageInfo> pakageInfos = pm.getInstalledPackages(0);
	
	    for(PackageInfo pi : pakageInfos)
	    {
	        if(pi.packageName.equalsIgnoreCase(packageName))
	        {
	            return pi;
	        }
	    }
	
	    return null;
	}


	/**
	 * 获取当前应用的版本名称
	 *
	 * @param context
	 * @return 当前应用的版本名称，获取失败时返回空字符串
	 */
	public static String getVersionName(Context context)
	{
	    if(getPackageInfo(context) != null)
	    {
	        // Looks the info up a second time to read versionName; an empty string means the
	        // lookup failed.
	        return getPackageInfo(context).versionName;
	    }
	
	    return "";
	}
	
	public static String getSharedPrefsPath(Context context, String prefsName)
	{
		String ret = "";
		
		if(context != null)
		{
			// Follows the standard shared_prefs layout under dataDir; the file exists only once
			// preferences with that name have been written.
			String dir = context.getApplicationInfo().dataDir + "/shared_prefs/";
			ret = dir + prefsName + ".xml";
		}
		
		return ret;
	}
}
