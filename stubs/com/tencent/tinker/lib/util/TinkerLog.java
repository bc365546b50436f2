// Stand-in for Tinker's TinkerLog (com.tencent.tinker:tinker-android-lib, not served): logs to logcat.
package com.tencent.tinker.lib.util;

import android.util.Log;

public class TinkerLog
{
	public static void i(String tag, String format, Object... args)
	{
		Log.i(tag, args.length == 0 ? format : String.format(format, args));
	}
}
