// Stand-in for Tinker's SharePatchFileUtil (com.tencent.tinker:tinker-android-loader, not served).
package com.tencent.tinker.loader.shareutil;

import java.io.File;

public class SharePatchFileUtil
{
	/** Length of a file, or the summed lengths of a directory's files; 0 when it does not exist. */
	public static long getFileOrDirectorySize(File file)
	{
		if (file == null || !file.exists())
		{
			return 0;
		}
		if (file.isFile())
		{
			return file.length();
		}
		long size = 0;
		File[] children = file.listFiles();
		if (children != null)
		{
			for (File child : children)
			{
				size += getFileOrDirectorySize(child);
			}
		}
		return size;
	}
}
