package com.huawei.android.hms.agent.game2;

/**
 * 返回结果码的回调接口
 * 
 */
public interface ResultCallback2 {
    /**
     * @param retCode
     *            结果码
     */
    void onResult(int retCode);
}
