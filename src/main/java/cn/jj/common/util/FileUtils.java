/*
 * Path-string helpers over java.io.File that check, delete and create files and directories.
 */
package cn.jj.common.util;

import java.io.File;

public class FileUtils
{
	public static boolean fileExists(String path)
	{
		// A path that StringUtils.isEmpty accepts counts as missing, with no file system check.
		return !StringUtils.isEmpty(path) && new File(path).exists();
	}

	public static boolean deleteFile(String path)
	{
		return fileExists(path) && new File(path).delete();
	}

	public static boolean ensureDir(String path)
	{
		File dir = new File(path);
		// True when the directory already exists or mkdirs made it and its missing parents; false
		// if a plain file sits at the path or mkdirs fails.
		return dir.isDirectory() || dir.mkdirs();
	}

	public static boolean ensureParentDir(String path)
	{
		String parent = getParentPath(path);
		// A path with no parent, such as "a.txt", needs no directory and returns true.
		return parent == null || ensureDir(parent);
	}

	public static String getParentPath(String path)
	{
		return new File(path).getParent();
	}

	public static String getFileName(String path)
	{
		return new File(path).getName();
	}
}
