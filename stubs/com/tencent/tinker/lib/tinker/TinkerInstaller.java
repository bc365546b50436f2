// Stand-in for Tinker's TinkerInstaller (com.tencent.tinker:tinker-android-lib, not served).
// install reports the load result to the load reporter; a received patch goes through the listener's
// check, then UpgradePatch, then the result service, in the caller's thread.
package com.tencent.tinker.lib.tinker;

import android.content.Context;
import android.os.SystemClock;

import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.loader.app.DefaultApplicationLike;
import com.tencent.tinker.loader.shareutil.ShareConstants;

import java.io.File;

public class TinkerInstaller
{
	private static final String TAG = "Tinker.TinkerInstaller";

	private static DefaultPatchListener patchListener;
	private static Class<? extends DefaultTinkerResultService> resultServiceClass;
	private static UpgradePatch upgradePatch;

	public static void install(DefaultApplicationLike applicationLike, DefaultLoadReporter loadReporter,
			DefaultPatchReporter patchReporter, DefaultPatchListener listener,
			Class<? extends DefaultTinkerResultService> resultServiceClass, UpgradePatch upgradePatch)
	{
		long start = SystemClock.elapsedRealtime();
		TinkerInstaller.patchListener = listener;
		TinkerInstaller.resultServiceClass = resultServiceClass;
		TinkerInstaller.upgradePatch = upgradePatch;

		File patchDirectory = UpgradePatch.getPatchDirectory(applicationLike.getApplication());
		int loadCode = new File(patchDirectory, UpgradePatch.PATCH_FILE).isFile()
				? ShareConstants.ERROR_LOAD_OK : ShareConstants.ERROR_LOAD_PATCH_INFO_NOT_EXIST;
		loadReporter.onLoadResult(patchDirectory, loadCode, SystemClock.elapsedRealtime() - start);
	}

	public static void onReceiveUpgradePatch(Context context, String patchLocation)
	{
		if (patchListener == null)
		{
			TinkerLog.i(TAG, "not installed, patch ignored: %s", patchLocation);
			return;
		}
		PatchResult result = new PatchResult();
		result.rawPatchFilePath = patchLocation;
		result.errorCode = patchListener.onPatchReceived(patchLocation);
		result.isSuccess = result.errorCode == ShareConstants.ERROR_PATCH_OK
				&& upgradePatch.tryPatch(context, patchLocation);
		try
		{
			// The result service is built by reflection and called directly, so it has no Context
			// and gets no Service lifecycle calls; Tinker itself starts this service by intent.
			resultServiceClass.newInstance().onPatchResult(result);
		}
		catch (ReflectiveOperationException e)
		{
			TinkerLog.i(TAG, "cannot create the result service: %s", e);
		}
	}
}
