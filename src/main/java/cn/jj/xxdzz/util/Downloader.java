/*
 * Downloads a file into external storage under <package>/download. If an earlier partial file
 * exists, it resumes from that file's length. It then checks the file's MD5 and opens the system
 * package installer on it. The constructor fixes the URL, save path and file name. downloadApk
 * runs a worker thread that reports through the static errorCode and the progress field, which
 * callers poll. When the download finishes, the thread posts to a Handler, so the check and
 * install run on the thread that created this object. strurl, urlname and errorCode are static and
 * shared by all instances.
 */
package cn.jj.xxdzz.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Downloader {
	private int progress;
	private String mSavePath;
	private String md5;
	public static String urlname;
	public static String strurl;
	private Context mContext;
	/**
	 * -1 until downloadApk runs, then one of the codes below; a later download from any instance
	 * overwrites it.
	 */
	public static int errorCode = -1;
	public static final int DOWNLOAD_SUCCESS = 0x5;
	public static final int DOWNLOAD_FAILED = 0x4;
	public static final int DOWNLOAD_ING = 0x3;
	public static final int INSUFFICIENT_STORAGE = 0x2;
	public static final int NO_SDCARD = 0x1;

	public Downloader(Context context, String url, String fileMd5) {
		strurl = url;
		System.out.println(strurl);
		mContext = context;
		// 判断SD卡是否存在
		if (isSdcardExist()) {
			md5 = fileMd5;
			mSavePath = getSDcardPath() + "/" + mContext.getPackageName()
					+ "/download";
			// The name is the last path segment with its query cut off; for example,
			// a/b/game.apk?v=3 gives game.apk.
			String[] spUrl = url.split("/");
			String endUrl = spUrl[spUrl.length - 1];

			Pattern pt = Pattern.compile("\\S*[?]\\S*");
			Matcher mt = pt.matcher(url);

			if (mt.find()) {
				urlname = endUrl.split("\\?")[0];
			} else {
				urlname = endUrl;
			}
		}
	}

	public int getDownLoadStatus() {
		return errorCode;
	}

	public int getDownLoadProgress() {
		return progress;
	}
	/**
	 * Runs chmod as a separate process; its exit status is not read, and exceptions are swallowed.
	 */
	private void chmod(String permission, String path) {
		try {
			String command = "chmod " + permission + " " + path;
			Runtime runtime = Runtime.getRuntime();
			runtime.exec(command);
		} catch (Exception e) {
		}
	}
	public void downloadApk() {
		// Set before the thread starts, so a poll made right after this call already sees
		// DOWNLOAD_ING.
		errorCode = DOWNLOAD_ING;
		DownloadApkThread downloadApk = new DownloadApkThread();
		downloadApk.setContext(mContext);
		downloadApk.start();
	}

	private class DownloadApkThread extends Thread {
		private Context mContext;
		private long leftStore;
		public DownloadApkThread() {
			// Free space is measured when the thread is built, not when it runs.
			leftStore = getAvailableStore(getSDcardPath());
		}
		public void setContext(Context context) {
			mContext = context;
		}
		public long getAvailableStore(String filePath) {
			long availableStore = -1;
			if (isSdcardExist()) {
				StatFs statFs = new StatFs(filePath);
				long blocSize = statFs.getBlockSize();
				long availableBlocks = statFs.getAvailableBlocks();
				// Example: 4096-byte blocks × 250000 free blocks = 1,024,000,000 bytes.
				availableStore = blocSize * availableBlocks;
			}
			return availableStore;
		}
		@SuppressWarnings("resource")
		public void run() {
			if (leftStore == -1) {
				errorCode = NO_SDCARD;
				return;
			}
			File file = new File(mSavePath);
			if (!file.exists()) {
				file.mkdirs();
			}
			InputStream is = null;
			RandomAccessFile randomFile = null;
			HttpURLConnection conn = null;
			try {
				File apkfile = new File(mSavePath, urlname);
				randomFile = new RandomAccessFile(apkfile, "rwd");
				// The length of the existing file is the resume offset; a new, empty file gives 0.
				int startPos = (int) (randomFile.length());
				if (startPos < 0) {
					startPos = 0;
				}
				conn = NetWorkUtils.openUrl(mContext, strurl);
				if (conn == null) {
					errorCode = DOWNLOAD_FAILED;
					return;
				}
				// The first connection only learns the total size; an unknown length (-1) or 0
				// fails the download.
				int length = conn.getContentLength();
				if (length <= 0) {
					errorCode = DOWNLOAD_FAILED;
					return;
				}
				// A file already at full length skips the network and goes straight to
				// verification and install.
				if (startPos == length) {
					mHandler.sendEmptyMessage(DOWNLOAD_SUCCESS);
					return;
				} else if (leftStore > 1.5 * length) { 
					// Reading the content length already connected the first request, and Range
					// can only be set before connecting, so a new connection is opened.
					conn.disconnect();
					conn = NetWorkUtils.openUrl(mContext, strurl);
					progress = (int) (((float) startPos / length) * 100);
					// Example: with offset 400 and length 1000 the header is bytes=400-999.
					conn.setRequestProperty("Range", "bytes=" + startPos
							+ "-" + (length - 1));
					// Only a 206 answer is accepted; a plain 200 would send the whole body, which
					// would be written at the wrong offset.
					if (HttpURLConnection.HTTP_PARTIAL == NetWorkUtils.connect(conn)) {
						is = conn.getInputStream();
						int len = 0;
						byte[] buffer = new byte[1024];
						while (true) {
							// Seeking before every write keeps the file position equal to
							// startPos.
							randomFile.seek(startPos);
							len = is.read(buffer);
							// End of stream counts as success here; correctness is decided later
							// by the hash check.
							if (len <= 0) {
								mHandler.sendEmptyMessage(DOWNLOAD_SUCCESS);
								break;
							}
							startPos = startPos + len;
							// Example: 500 of 1000 bytes gives 50.
							progress = (int) (((float) startPos / length) * 100);
							// The handler ignores this message; callers read the progress field
							// instead.
							mHandler.sendEmptyMessage(DOWNLOAD_ING);
							randomFile.write(buffer, 0, len);
						}
					} else {
						errorCode = DOWNLOAD_FAILED;
					}
				} else {
					errorCode = INSUFFICIENT_STORAGE;
					return;
				}
			} catch (MalformedURLException e) {
				errorCode = DOWNLOAD_FAILED;
				e.printStackTrace();
			} catch (Exception e) {
				errorCode = DOWNLOAD_FAILED;
				e.printStackTrace();
			} finally {
				try {
					if (is != null) {
						is.close();
					}
					if (conn != null) {
						conn.disconnect();
					}
					if (randomFile != null) {
						randomFile.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	private String getSDcardPath() {
		File sdcardDir = null;
		if (isSdcardExist()) {
			sdcardDir = Environment.getExternalStorageDirectory();
		}
		// Returns "" when storage is not mounted, and the thread constructor passes that to
		// StatFs.
		return (sdcardDir != null) ? sdcardDir.toString() : "";
	}

	/**
	 * The Handler has no Looper argument, so it binds to the thread building this Downloader,
	 * which must have a Looper.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case DOWNLOAD_SUCCESS:
				installApk();
				break;
			}
		}
	};

	/**
	 * errorCode stays DOWNLOAD_ING until this runs, and becomes DOWNLOAD_SUCCESS only when the
	 * file exists and its hash matches.
	 */
	private void installApk() {
		File apkfile = new File(mSavePath, urlname);
		if (!apkfile.exists()) {
			errorCode = DOWNLOAD_FAILED;
			return;
		}else{
			byte[] bytes = getFileBytes(apkfile);
			// The whole file is hashed in memory and compared with the expected hash in upper
			// case.
			if (null==bytes||!DigestUtils.md5DigestString(bytes).equals(md5.toUpperCase())) {
				errorCode = DOWNLOAD_FAILED;
				return;
			}
		}
		errorCode = DOWNLOAD_SUCCESS;
		chmod("644", apkfile.getAbsolutePath());
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.parse("file://" + apkfile.toString()),
				"application/vnd.android.package-archive");
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context.
		mContext.startActivity(i);
	}
	
	/**
	 * Reads the file into one array in 1 KB chunks; returns null if opening or reading fails.
	 */
	private byte[] getFileBytes(File file) {
		FileInputStream fis = null;
		ByteArrayOutputStream byteArrayOutputStream = null;
		byte result[] = null;
		try {
			fis = new FileInputStream(file);
			byteArrayOutputStream = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			while ((len = fis.read(buffer)) != -1) {
				byteArrayOutputStream.write(buffer, 0, len);
			}
			result = byteArrayOutputStream.toByteArray();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				if (byteArrayOutputStream != null) {
					byteArrayOutputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Only MEDIA_MOUNTED counts; a read-only mount is treated as no storage.
	 */
	private boolean isSdcardExist() {
		return android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
	}
}
