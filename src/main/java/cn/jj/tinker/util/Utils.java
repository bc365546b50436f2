/*
 * Checks the memory class and free internal space before a patch is merged, and returns Tinker
 * error codes.
 */
package cn.jj.tinker.util;

import android.os.Environment;
import android.os.StatFs;

import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * 补丁合并前的环境检查
 */
public class Utils
{
	/** free internal space is below the size asked for */
	public static final int ERROR_PATCH_ROM_SPACE = -21;
	/** the heap class is too small to merge a patch */
	public static final int ERROR_PATCH_MEMORY_LIMIT = -23;

	/** smallest heap class (MB) that can merge a patch */
	public static final int MIN_MEMORY_CLASS = 45;

	/**
	 * @param roomSize  free internal space needed, in bytes
	 * @param maxMemory the heap class, in MB
	 * @return ERROR_PATCH_OK, or the code of the first check that fails
	 */
	public static int checkForPatchRecover(long roomSize, int maxMemory)
	{
		// The memory check runs first, so a heap class of 32 returns -23 without reading disk
		// space, while 45 passes.
		if (maxMemory < MIN_MEMORY_CLASS)
		{
			return ERROR_PATCH_MEMORY_LIMIT;
		}
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		// Free bytes on the data partition must be at least roomSize: 100 free with 200 asked
		// gives -21.
		if (stat.getAvailableBytes() < roomSize)
		{
			return ERROR_PATCH_ROM_SPACE;
		}
		return ShareConstants.ERROR_PATCH_OK;
	}
}
