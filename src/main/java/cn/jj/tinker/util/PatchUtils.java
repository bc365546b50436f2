/*
 * Tells whether the calling process is the app's main process by finding its pid among the running
 * processes.
 */
package cn.jj.tinker.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * 补丁相关工具
 */
public class PatchUtils
{
	/**
	 * The main process is the one named after the package.
	 */
	public static boolean isMainProcess(Context context)
	{
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		if (processes == null)
		{
			return false;
		}
		int pid = Process.myPid();
		for (ActivityManager.RunningAppProcessInfo info : processes)
		{
			if (info.pid == pid)
			{
				// A secondary process such as "pkg:patch" has a different name, so it gives false;
				// a null list or a list without this pid also gives false.
				return context.getPackageName().equals(info.processName);
			}
		}
		return false;
	}
}
