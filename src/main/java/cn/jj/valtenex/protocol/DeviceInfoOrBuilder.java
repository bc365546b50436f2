package cn.jj.valtenex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Shared read view of DeviceInfo and its builder; it adds nothing to MessageOrBuilder.
 */
public interface DeviceInfoOrBuilder extends MessageOrBuilder {
}
