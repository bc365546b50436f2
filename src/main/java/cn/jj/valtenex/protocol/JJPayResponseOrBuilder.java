/*
 * Empty like its request counterpart, so only inherited MessageOrBuilder reflection methods read
 * this message's fields.
 */
package cn.jj.valtenex.protocol;

public interface JJPayResponseOrBuilder
		extends com.google.protobuf.MessageOrBuilder {
}
