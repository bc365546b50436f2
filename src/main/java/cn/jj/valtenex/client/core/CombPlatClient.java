package cn.jj.valtenex.client.core;

import cn.jj.valtenex.client.config.ClientConfig;

/**
 * A platform client as the service sees it: its configuration.
 */
public abstract class CombPlatClient extends ClientConfig {
}
