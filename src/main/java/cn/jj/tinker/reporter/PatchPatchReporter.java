/*
 * Adds nothing to Tinker's DefaultPatchReporter; the context is handed straight to it.
 */
package cn.jj.tinker.reporter;

import android.content.Context;

import com.tencent.tinker.lib.reporter.DefaultPatchReporter;

/**
 * 补丁合并过程的报告
 * 
 */
public class PatchPatchReporter extends DefaultPatchReporter
{
    public PatchPatchReporter(Context context)
    {
        super(context);
    }
}
