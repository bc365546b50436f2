package com.huawei.android.hms.agent.game;

import com.huawei.hms.support.api.entity.game.GameUserData;

/**
 * 用来获取游戏用户数据的回调接口
 */
public interface GameUserCallback {
    /**
     * 返回游戏用户数据的回调
     *
     * @param retCode  结果码
     * @param userData 游戏用户数据
     */
    void onUserDataReceived(int retCode, GameUserData userData);

    /**
     * Unlike onUserDataReceived, this callback carries no result code.
     */
    void onUserDataFailed();
}
