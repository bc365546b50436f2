package cn.jj.valtenex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by RefreshTokenRequest and its builder.
 */
public interface RefreshTokenRequestOrBuilder extends MessageOrBuilder {
}
