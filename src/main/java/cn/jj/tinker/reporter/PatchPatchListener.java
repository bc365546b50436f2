/*
 * Pre-merge check that runs Tinker's default patch checks and then adds its own: a recovery check
 * using a space threshold and the app's memory class, and a check that the patch package meta
 * declares platform "all". Each later step runs only while the code is still ERROR_PATCH_OK, so
 * the first failing code is the one returned.
 */
package cn.jj.tinker.reporter;

import android.app.ActivityManager;
import android.content.Context;

import cn.jj.tinker.util.Utils;

import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.util.Properties;

/**
 * 补丁合并前的试探
 * 
 */
public class PatchPatchListener extends DefaultPatchListener
{
    private final static String TAG = "jj.Tinker.PatchPatchListener";

    /**
     * 60 * 1024 * 1024 = 62,914,560 bytes, passed to Utils.checkForPatchRecover together with
     * maxMemory.
     */
    protected static final long NEW_PATCH_RESTRICTION_SPACE_SIZE_MIN = 60 * 1024 * 1024;

    private final int maxMemory;

    public PatchPatchListener(Context context)
    {
        super(context);

        // getMemoryClass gives the per-app heap limit in megabytes, read once when the listener is
        // built.
        maxMemory = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        TinkerLog.i(TAG, "application maxMemory:" + maxMemory);
    }

    @Override
    public int patchCheck(String path, String patchMd5)
    {
        File file = new File(path);

        TinkerLog.i(TAG, "receive a patch file: %s, file size:%d", path, SharePatchFileUtil.getFileOrDirectorySize(file));

        int returnCode = super.patchCheck(path, patchMd5);
        if (returnCode == ShareConstants.ERROR_PATCH_OK)
        {
            returnCode = Utils.checkForPatchRecover(NEW_PATCH_RESTRICTION_SPACE_SIZE_MIN, maxMemory);
        }

        if (returnCode == ShareConstants.ERROR_PATCH_OK)
        {
            context.getSharedPreferences(ShareConstants.TINKER_SHARE_PREFERENCE_CONFIG, Context.MODE_MULTI_PROCESS);
        }

        if (returnCode == ShareConstants.ERROR_PATCH_OK)
        {
            // check platform
            Properties properties = ShareTinkerInternals.fastGetPatchPackageMeta(file);
            if (properties == null)
            {
                // A package whose meta cannot be read is rejected with the same code -24 as one
                // built for another platform.
                returnCode = -24;
            }
            else
            {
                // A missing platform property counts as a mismatch as well.
                String platform = properties.getProperty("platform");
                TinkerLog.i(TAG,"get platform:" + platform);
                // only patches built for "all" platforms are accepted
                if (platform == null || !platform.equals("all"))
                {
                    returnCode = -24;
                }
            }
            
        }

        return returnCode;
    }
}
