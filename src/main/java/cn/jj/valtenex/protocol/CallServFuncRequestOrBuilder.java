package cn.jj.valtenex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Shared read view of CallServFuncRequest and its builder; it adds nothing to MessageOrBuilder.
 */
public interface CallServFuncRequestOrBuilder extends MessageOrBuilder {
}
