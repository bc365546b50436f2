// Stand-in for Tinker's ShareConstants (com.tencent.tinker:tinker-android-loader, not served).
package com.tencent.tinker.loader.shareutil;

public class ShareConstants
{
	public static final int ERROR_LOAD_OK = 0;
	// load result when the patch directory holds no patch
	public static final int ERROR_LOAD_PATCH_INFO_NOT_EXIST = -3;

	public static final int ERROR_PATCH_OK = 0;
	// patch check result for a missing or empty patch file
	public static final int ERROR_PATCH_NOTEXIST = -2;

	public static final String TINKER_SHARE_PREFERENCE_CONFIG = "tinker_share_config";
}
