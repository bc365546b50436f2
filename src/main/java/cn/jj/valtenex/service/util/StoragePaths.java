/*
 * Builds directory paths under external storage from three mutable static names. Each getter
 * builds on the one below it, so a setter changes every path derived from that name from then on.
 */
package cn.jj.valtenex.service.util;

import android.content.Context;
import android.os.Environment;

public class StoragePaths {
	/**
	 * Default names; the setters replace them for all later calls.
	 */
	private static String packageName = "cn.jj.valtenex";
	
	private static String srvName = "combplatsrv";
	private static String libName = "valtenex";		
	
	/**
	 * Returned without a trailing slash; every getter below adds its own "/".
	 */
	public static String getStorageRoot() {
		return Environment.getExternalStorageDirectory().toString();
		
	}
	public static String getAppDir(Context c) {
		return getStorageRoot() + "/" + packageName;
	}	
	public static String getSubDir(Context c, String subDir) {
		return getAppDir(c) + "/" + subDir;
	}	
	
	////////////////////// various app dirs //////////////////////////
	public static void setPackageName(String s) {
		packageName = s;
	}
	
	public static String getConfDir(Context c) {
		return getSubDir(c, "conf");
	}
	
	public static void setSrvName(String s) {
		srvName = s;
	}		
	public static String getLogsDir(Context c) {
		return getSubDir(c, "logs");
	}

	////////////////// various lib proj specific dirs /////////////////
	public static void setLibName(String s) {
		libName = s;
	}
	/**
	 * For example, root R with the default names gives R/cn.jj.valtenex/logs/combplatsrv.
	 */
	public static String getSrvDir(Context c) {
		return getLogsDir(c) + "/" + srvName;
	}
	/**
	 * With root R and the default names this gives R/cn.jj.valtenex/conf/valtenex.
	 */
	public static String getLibDir(Context c) {
		return getConfDir(c) + "/" + libName;
	}
}
