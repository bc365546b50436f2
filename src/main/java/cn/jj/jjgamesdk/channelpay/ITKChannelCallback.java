/*
 * Most of ChannelManager's no-manager fallbacks answer here with "no channel".
 */
package cn.jj.jjgamesdk.channelpay;

/**
 * Answers one channel call with a result code (TKAPIConst) and a text or JSON result.
 */
public interface ITKChannelCallback {

    void onActionFinished(int retCode, String result);
}
