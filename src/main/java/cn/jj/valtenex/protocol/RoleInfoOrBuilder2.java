package cn.jj.valtenex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Shared read view of RoleInfo2 and its builder; it adds nothing to MessageOrBuilder.
 */
public interface RoleInfoOrBuilder2 extends MessageOrBuilder {
}
