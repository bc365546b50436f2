// Stand-in for Tinker's DefaultLoadReporter (com.tencent.tinker:tinker-android-lib, not served).
package com.tencent.tinker.lib.reporter;

import android.content.Context;

import com.tencent.tinker.lib.util.TinkerLog;

import java.io.File;

public class DefaultLoadReporter
{
	public DefaultLoadReporter(Context context)
	{
	}

	/** Called once at install with the patch directory (never null) and the load code. */
	public void onLoadResult(File patchDirectory, int loadCode, long cost)
	{
		TinkerLog.i("Tinker.DefaultLoadReporter", "load result: %s, code: %d, cost: %d", patchDirectory, loadCode, cost);
	}
}
