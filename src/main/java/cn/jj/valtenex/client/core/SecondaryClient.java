package cn.jj.valtenex.client.core;

/**
 * A second client; ClientHolder creates it but nothing reads it.
 */
public class SecondaryClient extends CombPlatClient {
}
