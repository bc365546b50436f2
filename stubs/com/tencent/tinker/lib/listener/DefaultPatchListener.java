// Stand-in for Tinker's DefaultPatchListener (com.tencent.tinker:tinker-android-lib, not served).
package com.tencent.tinker.lib.listener;

import android.content.Context;

import com.tencent.tinker.loader.shareutil.ShareConstants;

import java.io.File;

public class DefaultPatchListener
{
	protected final Context context;

	public DefaultPatchListener(Context context)
	{
		this.context = context;
	}

	/** Runs the checks on a received patch; ERROR_PATCH_OK lets it be applied. */
	public int onPatchReceived(String path)
	{
		return patchCheck(path, null);
	}

	/** The default check: the patch file exists and is not empty. */
	protected int patchCheck(String path, String patchMd5)
	{
		// patchMd5 is ignored here, and unlike Tinker's own check, no error is returned for a
		// disabled Tinker.
		File file = new File(path);
		if (!file.isFile() || file.length() == 0)
		{
			return ShareConstants.ERROR_PATCH_NOTEXIST;
		}
		return ShareConstants.ERROR_PATCH_OK;
	}
}
