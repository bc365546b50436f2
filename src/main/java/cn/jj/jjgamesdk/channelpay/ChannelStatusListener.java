/*
 * Set on ChannelManager and handed to each manager built afterwards.
 */
package cn.jj.jjgamesdk.channelpay;

/**
 * Receives the channel results that arrive later on their own, such as the channel login.
 */
public interface ChannelStatusListener {

    void onChannelResult(int retCode, String result);
}
