// Stand-in for Tinker's UpgradePatch (com.tencent.tinker:tinker-android-lib, not served):
// "applies" a patch by copying the file into the patch directory, which the next start reports as loaded.
package com.tencent.tinker.lib.patch;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class UpgradePatch
{
	public static final String PATCH_FILE = "patch.apk";

	public static File getPatchDirectory(Context context)
	{
		return new File(context.getFilesDir(), "tinker");
	}

	/** Copies the patch into the patch directory; false when the file cannot be read. */
	public boolean tryPatch(Context context, String path)
	{
		File dir = getPatchDirectory(context);
		try
		{
			dir.mkdirs();
			Files.copy(new File(path).toPath(), new File(dir, PATCH_FILE).toPath(), StandardCopyOption.REPLACE_EXISTING);
			return true;
		}
		catch (IOException e)
		{
			return false;
		}
	}
}
