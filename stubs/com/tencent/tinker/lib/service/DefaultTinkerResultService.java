// Stand-in for Tinker's DefaultTinkerResultService (com.tencent.tinker:tinker-android-lib, not served).
// TinkerInstaller hands it each patch result in the app's process; it never kills the process.
package com.tencent.tinker.lib.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.tencent.tinker.lib.util.TinkerLog;

public class DefaultTinkerResultService extends Service
{
	public void onPatchResult(PatchResult result)
	{
		TinkerLog.i("Tinker.DefaultTinkerResultService", "patch result: %s", result);
	}

	/** A merged patch is loaded at the next start only, so a successful merge needs a restart. */
	public boolean checkIfNeedKill(PatchResult result)
	{
		return result.isSuccess;
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}
}
