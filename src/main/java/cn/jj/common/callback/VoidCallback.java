/*
 * Callback interface that signals a finished action with no result.
 */
package cn.jj.common.callback;

// 函数回调
public interface VoidCallback {

    void onDone();
}
