/*
 * Result service that forwards a merge outcome to PatchManager after the default handling. On
 * success it passes the flag from checkIfNeedKill; on failure it passes the result's toString as
 * the error text.
 */
package cn.jj.tinker.service;

import android.util.Log;

import cn.jj.tinker.PatchManager;

import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;

/**
 * 补丁合并后的结果
 * 
 */
public class PatchResultService extends DefaultTinkerResultService
{
    private static final String TAG = "jj.Tinker.PatchResultService";

    @Override
    public void onPatchResult(PatchResult result)
    {
        super.onPatchResult(result);

        if (result.isSuccess)
        {
            Log.d(TAG, "PatchResultService Success");
            boolean needKill = checkIfNeedKill(result);
            PatchManager.getInstance().onPatchSuccess(result.rawPatchFilePath, needKill);
        }
        else
        {
            Log.d(TAG, result.toString());
            PatchManager.getInstance().onPatchFailure(result.rawPatchFilePath, result.toString());
        }
    }
}
