package cn.jj.valtenex.client.listener;

/**
 * The map-result listener of the channel callbacks: a LoginListener under another name.
 */
public interface MapResultListener extends LoginListener
{
}
