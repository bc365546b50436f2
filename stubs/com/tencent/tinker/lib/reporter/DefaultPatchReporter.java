// Stand-in for Tinker's DefaultPatchReporter (com.tencent.tinker:tinker-android-lib, not served).
package com.tencent.tinker.lib.reporter;

import android.content.Context;

public class DefaultPatchReporter
{
	public DefaultPatchReporter(Context context)
	{
	}
}
