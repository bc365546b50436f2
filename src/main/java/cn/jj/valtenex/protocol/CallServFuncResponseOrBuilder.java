package cn.jj.valtenex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Shared read view of CallServFuncResponse and its builder; it adds nothing to MessageOrBuilder.
 */
public interface CallServFuncResponseOrBuilder extends MessageOrBuilder {
}
