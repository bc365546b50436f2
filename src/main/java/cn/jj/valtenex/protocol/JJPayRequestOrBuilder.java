/*
 * Adds no accessors of its own, so implementers expose only protobuf's generic MessageOrBuilder
 * read methods.
 */
package cn.jj.valtenex.protocol;

public interface JJPayRequestOrBuilder
        extends com.google.protobuf.MessageOrBuilder {
}
