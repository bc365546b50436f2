package cn.jj.valtenex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Shared read view of AskUserParamRequest and its builder; it adds nothing to MessageOrBuilder.
 */
public interface AskUserParamRequestOrBuilder extends MessageOrBuilder {
}
