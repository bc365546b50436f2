package cn.jj.valtenex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by TokenResponse and its builder.
 */
public interface TokenResponseOrBuilder extends MessageOrBuilder {
}
