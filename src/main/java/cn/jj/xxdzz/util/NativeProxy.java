/*
 * Gives the Cocos2d-x game side static helpers for device and app services: signature digests,
 * storage sizes as JSON, file writing, crash-report setup, a polled APK download, clipboard,
 * manifest meta-data and the last GPS position. Methods that use mContext need init first, while
 * the rest reach the running activity through Cocos2dxHelper. downloader is shared static state:
 * download replaces it on the UI thread, and the two download getters read it. Several methods
 * swallow or print failures and return a default such as "0", "", 0 or "0,0,0".
 */
package cn.jj.xxdzz.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class NativeProxy {

	/**
	 * Set only by init; getPackageSignStr, getPackageHashCode, removeAPKFiles and getLocation
	 * dereference it, so init must run before them.
	 */
	public static Context mContext = null;
	/**
	 * Null until the first download's UI-thread task runs; each later download call replaces it.
	 */
	public static Downloader downloader = null;

	public static void init(Context context) {
		mContext = context;
		System.out.println("NativeProxy.init");
	}

	public static void openURL(String url) {
		Cocos2dxHelper.openURL(url.trim());
	}

	public static void callPhone(String phoneNumber) {
		// Any exception from parsing the number or starting the call activity is swallowed, so the
		// caller gets no sign of failure.
		try {
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber.trim()));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Cocos2dxHelper.getActivity().startActivity(intent);
		} catch (Exception e) {
		}
	}

	/**
	 * Returns the uppercase hex MD5 of the first signing certificate's bytes, or "0" if the
	 * package lookup or the MD5 algorithm fails.
	 */
	public static String getPackageSignStr() {
		String strSign = "0";
		try {
			PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(),
					PackageManager.GET_SIGNATURES);
			Signature sign = packageInfo.signatures[0];
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(sign.toByteArray());
			strSign = DigestUtils.toHexString(md.digest());
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return strSign.toUpperCase();
	}

	/**
	 * Digests the decimal text of the signature's hashCode rather than its bytes, so a hashCode of
	 * -123 hashes the bytes of "-123". The result is not uppercased, and it is "0" only when the
	 * package lookup fails.
	 */
	public static String getPackageHashCode() {
		String tmpString = "0";
		try {
			PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(),
					PackageManager.GET_SIGNATURES);
			Signature sign = packageInfo.signatures[0];
			int signature = sign.hashCode();
			tmpString = DigestUtils.md5DigestString(String.valueOf(signature).getBytes());
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return tmpString;
	}

	/** 判断ExternalStorage是否可用 */
	public static boolean isExternalStorageAvailable() {
		// Only MEDIA_MOUNTED counts, so a read-only mount reports false.
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	/** 获取手机内部存储的总大小(单位:KB) */
	public static long getInternalMemorySize() {
		// 取得data目录路径
		File dir = Environment.getDataDirectory();
		// 获取 总容量 大小
		StatFs stat = new StatFs(dir.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getBlockCount();
		// availableBlocks holds the total block count here, and the long product is formed before
		// dividing: 4096-byte blocks times 1,000,000 blocks gives 4,000,000 KB.
		return blockSize * availableBlocks / 1024;
	}

	/** 获取手机里面文件的剩余空间大小 (单位:KB)*/
	public static long getAvailableInternalMemorySize() {
		// 取得data目录路径
		File dir = Environment.getDataDirectory();
		// 获取 可用 空间大小
		StatFs stat = new StatFs(dir.getPath());
		// Counts only the blocks available to the app, which can be fewer than all free blocks.
		long availableBlocks = stat.getAvailableBlocks();
		long blockSize = stat.getBlockSize();
		return availableBlocks * blockSize / 1024;
	}

	/** ExternalStorage保存文件的总大小 (单位:KB)*/
	public static long getExternalMemorySize() {
		if (isExternalStorageAvailable()) {
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getBlockCount();
			return blockSize * availableBlocks / 1024;
		} else {
			// Reports 0 instead of throwing when storage is not mounted, so getStorageSize still
			// gets a number.
			return 0;
		}
	}

	/** ExternalStorage保存文件的剩余空间大小(单位:KB)*/
	public static long getAvailableExternalMemorySize() {
		if (isExternalStorageAvailable()) {
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long availableBlocks = stat.getAvailableBlocks();
			long blockSize = stat.getBlockSize();
			return availableBlocks * blockSize / 1024;
		} else {
			return 0;
		}
	}

	/**
	 * On a JSON error the partially filled object is still returned; the SD entries are 0 when
	 * storage is unmounted.
	 */
	public static String getStorageSize() {
		JSONObject json = new JSONObject();
		try {
			json.put("originalSDsize", getExternalMemorySize());
			json.put("availableSDsize", getAvailableExternalMemorySize());
			json.put("originalsize", getInternalMemorySize());
			json.put("availablesize", getAvailableInternalMemorySize());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}

	public static String getInternalDir() {
		return Cocos2dxHelper.getActivity().getFilesDir().getAbsolutePath();
	}

	public static String getExternalDir() {
		// Builds the path by string concatenation and does not check that storage is mounted or
		// that the directory exists.
		return Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/"
				+ Cocos2dxHelper.getActivity().getPackageName() + "/files";
	}

	/** 写字符串到文件 */
	public static boolean writeString(String info, String fileName, boolean append) {
		// Returns true only after write and flush succeed, and any exception yields false; append
		// chooses between adding to the file and replacing it.
		boolean rst = false;
		File fileDirTemp = new File(Cocos2dxHelper.getCocos2dxWritablePath());
		if (!fileDirTemp.exists()) {
			fileDirTemp.mkdirs();
		}
		try {
			File fileTemp = new File(fileDirTemp, fileName);
			// try-with-resources closes the writer even when the write throws.
			try (BufferedWriter bwlocal = new BufferedWriter(new FileWriter(fileTemp, append))) {
				bwlocal.write(info);
				bwlocal.flush();
			}
			rst = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rst;
	}
	
	public static void initBugly(String AppID) {
		CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(Cocos2dxHelper.getActivity());
		strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback(){
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                          String errorMessage, String errorStack) {
                // Only Java crashes, caught Java exceptions, native crashes and ANRs write the
                // flag; other crash types fall through.
                if (crashType == CRASHTYPE_JAVA_CRASH ||
			            crashType == CRASHTYPE_JAVA_CATCH ||
			            crashType == CRASHTYPE_NATIVE ||
                        crashType == CRASHTYPE_ANR) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("isCrash", 1);
						json.put("time", System.currentTimeMillis());
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// append is false, so buglyFlag.json holds only the latest crash, with its
					// time in milliseconds since the epoch.
					writeString(json.toString(), "buglyFlag.json", false);
                }
                // Returning null supplies no extra key-value data from this callback.
                return null;
            }});
		CrashReport.initCrashReport(Cocos2dxHelper.getActivity(), AppID, false, strategy);
	}

	public static void download(final String url, final String md5) {
		// Until this posted task runs, downloader may still be null or hold the previous instance.
		Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				downloader = new Downloader(Cocos2dxHelper.getActivity(), url, md5);
				downloader.downloadApk();
			}
		});
	}

	public static int getDownLoadStatus() {
		// With no downloader yet, status reads as Downloader.DOWNLOAD_ING and progress reads as 0.
		return (downloader == null) ? Downloader.DOWNLOAD_ING : downloader.getDownLoadStatus();
	}

	public static int getDownLoadProgress() {
		return (downloader == null) ? 0 : downloader.getDownLoadProgress();
	}

	/**
	 * Deletes <external root>/<package name>/download and its contents only when storage is
	 * mounted and the root is non-null; otherwise SDcardpath stays empty and nothing is removed.
	 */
	public static void removeAPKFiles() {
		String SDcardpath = "";
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if (sdCardExist) {
			File sdcardDir = Environment.getExternalStorageDirectory();
			if (sdcardDir != null) {
				SDcardpath = sdcardDir.toString();
			}
		}

		if (!"".equals(SDcardpath)) {
			String filePath = SDcardpath + "/" + mContext.getPackageName() + "/download";
			File dir = new File(filePath);
			deleteDirWihtFile(dir);
		}
	}

	/**
	 * Works depth-first: it deletes files, recurses into subdirectories, then removes dir itself.
	 * It returns at once for null, missing or non-directory input, and delete results are ignored.
	 */
	public static void deleteDirWihtFile(File dir) {
		if (dir == null || !dir.exists() || !dir.isDirectory())
			return;
		for (File file : dir.listFiles()) {
			if (file.isFile()) {
				file.delete();
			} else if (file.isDirectory()) {
				deleteDirWihtFile(file);
			}
		}
		dir.delete();
	}
	
	public static void setStringToClipboard(final String str) {
		// The copy is posted to the UI thread, so it happens after this method returns.
		Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				ClipboardManager cm = (ClipboardManager) Cocos2dxHelper.getActivity().getSystemService(Context.CLIPBOARD_SERVICE); 
				ClipData clipData = ClipData.newPlainText(null, str); 
				cm.setPrimaryClip(clipData);
			}
		});
	}
	
	public static String getStringToClipboard() {
		ClipboardManager cm = (ClipboardManager) Cocos2dxHelper.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = cm.getPrimaryClip();
		// Returns "" when there is no clip, the clip has no items, or the first item has no text;
		// only item 0 is read.
		if (clipData == null || clipData.getItemCount() == 0 || clipData.getItemAt(0).getText() == null) {
			return "";
		}
		return clipData.getItemAt(0).getText().toString();
	}
	
    public static int getIntMetaData(String key) {
    	return Cocos2dxHelper.getIntMetaData(key);
    }
    
	/**
	 * Only the exact string "1" counts as true, so "true", null or a missing key all give false.
	 */
	public static boolean getBooleanMetaData(String key) {
		return "1".equals(Cocos2dxHelper.getStringMetaData(key));
	}

    public static String getStringMetaData(String key) {
    	return Cocos2dxHelper.getStringMetaData(key);
    }
	
	public static String getLocation() {
		// The default is returned when GPS is disabled or any exception occurs, including a null
		// last-known fix; the order is longitude, latitude, altitude.
		String location = "0,0,0";
		try {
			LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
			if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				Location lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				location = lastLocation.getLongitude() + "," + lastLocation.getLatitude() + ","
						+ lastLocation.getAltitude();
			}
		} catch (Exception e) {
		}
		return location;
	}
}
