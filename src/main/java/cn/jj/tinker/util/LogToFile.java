/*
 * Keeps one static log file for the whole process; init must run with a Context before any line
 * reaches the file.
 */
package cn.jj.tinker.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 补丁日志写入文件: each line goes to logcat and is appended to filesDir/tinker_log.txt once init ran.
 */
public class LogToFile
{
	private static final String TAG = "jj.Tinker.LogToFile";
	private static final String LOG_FILE = "tinker_log.txt";

	/**
	 * Null until init runs, so v logs only to logcat before that.
	 */
	private static File logFile;

	public static void init(Context base)
	{
		logFile = new File(base.getFilesDir(), LOG_FILE);
	}

	/**
	 * Synchronized so that lines from several threads are appended one at a time; each call opens,
	 * appends to and closes the file.
	 */
	public static synchronized void v(String tag, String msg)
	{
		Log.v(tag, msg);
		if (logFile == null)
		{
			return;
		}
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
		try (FileWriter writer = new FileWriter(logFile, true))
		{
			writer.write(time + " " + tag + " " + msg + "\n");
		}
		catch (IOException e)
		{
			// A failed write is only logged; the caller never sees it.
			Log.w(TAG, "write log failed", e);
		}
	}
}
