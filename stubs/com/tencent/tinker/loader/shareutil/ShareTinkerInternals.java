// Stand-in for Tinker's ShareTinkerInternals (com.tencent.tinker:tinker-android-loader, not served).
// A patch file here is a zip; its meta is the Properties entry named PACKAGE_META_FILE.
package com.tencent.tinker.loader.shareutil;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ShareTinkerInternals
{
	public static final String PACKAGE_META_FILE = "package_meta.properties";

	/** The patch's meta, or null when the file is not a zip or has no meta entry. */
	public static Properties fastGetPatchPackageMeta(File patchFile)
	{
		if (patchFile == null || !patchFile.isFile())
		{
			return null;
		}
		try (ZipFile zip = new ZipFile(patchFile))
		{
			ZipEntry entry = zip.getEntry(PACKAGE_META_FILE);
			if (entry == null)
			{
				return null;
			}
			Properties properties = new Properties();
			try (InputStream in = zip.getInputStream(entry))
			{
				properties.load(in);
			}
			return properties;
		}
		catch (Exception e)
		{
			return null;
		}
	}
}
