/*
 * Load reporter that passes Tinker's patch-load outcome on to PatchManager once the default
 * reporter has handled it.
 */
package cn.jj.tinker.reporter;

import android.content.Context;
import android.util.Log;

import cn.jj.tinker.PatchManager;

import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import com.tencent.tinker.loader.shareutil.ShareConstants;

import java.io.File;

/**
 * 补丁加载的结果监听
 * 
 */
public class PatchLoadReporter extends DefaultLoadReporter
{
    private final static String TAG = "jj.Tinker.PatchLoadReporter";

    public PatchLoadReporter(Context context)
    {
        super(context);
    }

    @Override
    public void onLoadResult(File patchDirectory, int loadCode, long cost)
    {
        // The default handling runs first; after that only ERROR_LOAD_OK counts as success, and
        // any other code is reported as a failure whose text is the patch directory path rather
        // than the code.
        super.onLoadResult(patchDirectory, loadCode, cost);

        switch (loadCode)
        {
        case ShareConstants.ERROR_LOAD_OK:
            Log.d(TAG, "PatchLoadReporter Success");
            PatchManager.getInstance().onLoadSuccess();
            break;
        default:
            Log.d(TAG, "PatchLoadReporter Failure");
            PatchManager.getInstance().onLoadFailure(patchDirectory.getAbsolutePath());
        }
    }
}
