package cn.jj.valtenex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Shared read view of UserInfo and its builder; it adds nothing to MessageOrBuilder.
 */
public interface UserInfoOrBuilder extends MessageOrBuilder {
}
