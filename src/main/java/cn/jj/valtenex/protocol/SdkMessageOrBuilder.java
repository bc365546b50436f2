package cn.jj.valtenex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Shared read-only message-or-builder view for SDK messages.
 */
public interface SdkMessageOrBuilder extends MessageOrBuilder {
}
