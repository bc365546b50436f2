package com.huawei.android.hms.agent.game;

/**
 * 返回结果码的回调接口
 * 
 */
public interface ResultCodeCallback {
    /**
     * @param retCode
     *            结果码
     */
    void onResult(int retCode);
}
