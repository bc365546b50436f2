package cn.jj.valtenex.client.core;

/**
 * The client whose configuration the service uses.
 */
public class PrimaryClient extends CombPlatClient {
}
