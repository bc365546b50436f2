/*
 * Writes leveled log lines to logcat and, once openFile has run, to a dated file. error, warn,
 * info, debug and verbose feed levels 0 to 4 into one synchronized writeLog. The threshold, writer
 * and enabled flag are static and shared across the process. openFile sets the threshold and opens
 * the writer once, and close flushes and releases it. deleteOldLogs prunes older files that share
 * the log prefix, and the tag helpers build "File.method.line" strings from their caller's stack
 * frame.
 */
package cn.jj.common.util;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class Logger
{
	public static boolean enabled = true;
	/**
	 * Messages whose level number is above this are dropped, so 2 keeps error, warn and info.
	 */
	public static int level = 2;
	
	
	private static String currentFile = null;
	private static PrintWriter writer = null;
	/**
	 * SimpleDateFormat is not thread-safe; this instance is used only inside synchronized
	 * writeLog.
	 */
	private static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());

	public static void error(String tag, String... contents)
	{
		writeLog(0, tag, contents);
	}
	
	public static void warn(String tag, String... contents)
	{
		writeLog(1, tag, contents);
	}

	public static void info(String tag, String... contents)
	{
		writeLog(2, tag, contents);
	}

	public static void debug(String tag, String... contents)
	{
		writeLog(3, tag, contents);
	}

	public static void verbose(String tag, String... contents)
	{
		writeLog(4, tag, contents);
	}

	public static boolean openFile(String fileName, int lv)
	{
		boolean ret = true;
		
		// Only the first call opens a file; later calls return true and ignore fileName and lv
		// until close resets writer.
		if(writer == null)
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			// A day stamp in yyyy-MM-dd form is appended after a hyphen, so each day gets its own
			// file; an existing file is appended to.
			currentFile = fileName + "-" + dateFormat.format(new Date());
			level = lv;
			
			try
			{
				File file = new File(currentFile);
				FileUtils.ensureParentDir(currentFile);
				FileOutputStream fos = new FileOutputStream(file, true);
				writer = new PrintWriter(fos);
			}
			catch (IOException e)
			{
				e.printStackTrace();
				ret = false;
			}
		}
		
		return ret;
	}
	
	public static void close()
	{
		if(writer != null)
		{
			writer.flush();
			writer.close();
			writer = null;
		}
	}
	
	public static void deleteOldLogs(String path, int max)
	{
		String dirName = FileUtils.getParentPath(path);
		String prefix = FileUtils.getFileName(path);
		
		Map<Long, String> files = new TreeMap<Long, String>();
		
		File dir = new File(dirName);
		File[] list = dir.listFiles();
		if(list == null || list.length == 0)
		{
			return;
		}
		
		for(File file : list)
		{
			String name = file.getName();
			// Any name containing the prefix counts, including the dated files openFile creates;
			// the TreeMap orders them oldest first by modification time.
			if(name.contains(prefix))
			{
				files.put(file.lastModified(), file.getAbsolutePath());
			}
		}
		
		if(files.size() > max)
		{
			// Deletes only the surplus from the oldest end; e.g. 7 matching files with max 5
			// removes the two oldest.
			int n = files.size() - max;
			for(Long time : files.keySet())
			{
				String f = files.get(time);
				FileUtils.deleteFile(f);
				n--;
				if(n <= 0)
				{
					break;
				}
			}
		}
	}
	
	private static String levelName(int level)
	{
		String name;
		switch(level)
		{
		case 0:
			name = "ERROR";
			break;
		
		case 1:
			name = "WARN ";
			break;
		
		case 2:
			name = "INFO ";
			break;
		
		case 3:
			name = "INFO2";
			break;
		
		case 4:
			name = "INFO3";
			break;
		
		default:
			name = " N/A ";
				break;
		}
		
		return name;
	}
	
	private static void printToLogcat(int level, String tag, String info)
	{
        switch (level)
        {
        case 0:
            Log.e(tag, info);
            break;
            
        case 1:
            Log.w(tag, info);
            break;
            
        case 2:
        case 3:
        case 4:
            Log.i(tag, info);
            break;

        default:
        	Log.w(tag, info);
        	break;
        }
	}
	
	private static synchronized void writeLog(int _level, String tag, String... contents)
	{
		// Checked before any formatting, so filtered messages cost almost nothing.
		if(_level > level)
		{
			return;
		}
		
		String timeString = timeFormat.format(new Date());
		String levelString = levelName(_level);
		String combinedContent = "";
		if(contents != null)
		{
			// Contents are joined with ", "; a null array gives an empty message.
			for(int i = 0; i < contents.length; i++)
			{
				combinedContent += contents[i];
				if(i != contents.length - 1)
				{
					combinedContent += ", ";
				}
			}
		}
		
		String log = StringUtils.format("[%s] [%s] [%s] %s", levelString, timeString, tag, combinedContent);
		
		if(writer != null)
		{
			writer.println(log);
			writer.flush();
		}
		
		if(enabled)
		{
			// Logcat gets only the joined text, since it receives tag and level separately; the
			// file line also carries the time.
			printToLogcat(_level, tag, combinedContent);
		}
	}
	
	public static String getCallerLocation(String defaultValue)
	{
		return callerLocation(defaultValue);
	}

	public static String tag(String defaultValue)
	{
		return callerLocation(defaultValue);
	}

	public static String makeTag(String defaultValue)
	{
		return callerLocation(defaultValue);
	}

	// frame [0] is this method, [1] the public getter, [2] the code that asked for its location
	private static String callerLocation(String defaultValue)
	{
		try
		{
			StackTraceElement ste = new Exception().getStackTrace()[2];
			return new StringBuffer(ste.getFileName())
				.append(".")
				.append(ste.getMethodName())
				.append(".")
				.append(ste.getLineNumber()).toString();
		}
		catch (Exception e)
		{
			// If the stack frame cannot be read, returns the default, or "Unknown" when that is
			// empty.
			if(StringUtils.isEmpty(defaultValue))
			{
				defaultValue = "Unknown";
			}
		}
		
		return defaultValue;
	}
}
