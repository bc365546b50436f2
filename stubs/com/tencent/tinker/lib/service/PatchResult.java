// Stand-in for Tinker's PatchResult (com.tencent.tinker:tinker-android-lib, not served).
package com.tencent.tinker.lib.service;

public class PatchResult
{
	public boolean isSuccess;
	public String rawPatchFilePath;
	/** the patch check's code; ERROR_PATCH_OK when the check passed */
	public int errorCode;

	@Override
	public String toString()
	{
		return "PatchResult: isSuccess:" + isSuccess + ", rawPatchFilePath:" + rawPatchFilePath + ", errorCode:" + errorCode;
	}
}
