/*
 * Holds one acknowledgement: an int32 funcCode, a string result and an int32 extra, each with a
 * bit in bitField saying whether it was set. Instances come from
 * ComRemoteProcAckBuilder.buildPartial, which copies every field in, or from parseFrom, which
 * fills a builder from bytes and then checks the two required fields. Serialization writes only
 * the set fields, in number order. Both the encoded size and the result of the required-field
 * check are cached after their first computation.
 */
package cn.jj.valtenex.protocol;

/**
 * Reply to a ComRemoteProcRequest (described by ComRemoteProc). FuncCode echoes the request's
 * function code; FuncCode and Result are required, Extra is optional.
 */
public final class ComRemoteProcAck extends com.google.protobuf.GeneratedMessage {
	// Use ComRemoteProcAck.newBuilder() to construct.
	ComRemoteProcAck(ComRemoteProcAckBuilder builder) {
		super(builder);
	}
	private ComRemoteProcAck(boolean noInit) {}

	/**
	 * Shared empty message made by the static block, with defaults in every field and no bits set,
	 * so every has method returns false on it.
	 */
	private static final ComRemoteProcAck defaultInstance;
	public static ComRemoteProcAck getDefaultInstance() {
		return defaultInstance;
	}

	public ComRemoteProcAck getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return ComRemoteProc.comRemoteProcAckDescriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return ComRemoteProc.comRemoteProcAckFieldAccessorTable;
	}

	// Bit n-1 marks field n as set.
	int bitField;
	// required int32 FuncCode = 1;
	int funcCode;
	public boolean hasFuncCode() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	public int getFuncCode() {
		return funcCode;
	}

	// required string Result = 2;
	Object result;
	public boolean hasResult() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	/**
	 * result holds either a String or the raw ByteString read from the wire. The decoded String
	 * replaces the bytes only when they are valid UTF-8. Otherwise the bytes stay as read, so they
	 * re-serialize unchanged, and each call decodes them again with replacement characters.
	 */
	public String getResult() {
		Object ref = result;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				result = s;
			}
			return s;
		}
	}
	/**
	 * Caches the UTF-8 encoding in place of the String so the size and write passes do not encode
	 * twice; the field switches form as getResult and this method alternate.
	 */
	private com.google.protobuf.ByteString getResultBytes() {
		Object ref = result;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			result = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// optional int32 Extra = 3;
	int extra;
	public boolean hasExtra() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public int getExtra() {
		return extra;
	}

	/**
	 * Run only for the default instance; built messages get every field value from the builder
	 * instead.
	 */
	private void initFields() {
		funcCode = 0;
		result = "";
		extra = 0;
	}

	// -1 not yet checked, 0 incomplete, 1 complete
	private byte memoizedIsInitialized = -1;
	/**
	 * Only funcCode and result are required, and extra may be absent. The answer is cached on the
	 * first call, so the bits must not change once the message is handed out.
	 */
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		if (!hasFuncCode()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasResult()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
		// Fills the memoized size first. Set fields are then written in field-number order,
		// followed by any unknown fields kept from parsing.
		getSerializedSize();
		if (((bitField & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, funcCode);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getResultBytes());
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			output.writeInt32(3, extra);
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
	/**
	 * Example: funcCode 5 costs 2 bytes (tag 8, value 5), and result "ok" costs 4 bytes (tag 18,
	 * length 2, two characters), 6 in all. A negative int32 such as -1 costs a tag byte plus a
	 * 10-byte varint.
	 */
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if (((bitField & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, funcCode);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getResultBytes());
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, extra);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Malformed bytes or a missing required field throw InvalidProtocolBufferException.
	 */
	public static ComRemoteProcAck parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static ComRemoteProcAckBuilder newBuilder() { return ComRemoteProcAckBuilder.create(); }
	public ComRemoteProcAckBuilder newBuilderForType() { return newBuilder(); }
	public static ComRemoteProcAckBuilder newBuilder(ComRemoteProcAck prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public ComRemoteProcAckBuilder toBuilder() { return newBuilder(this); }

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		return new ComRemoteProcAckBuilder(parent);
	}

	static {
		// Built through the no-initialization constructor, which bypasses the builder; initFields
		// then gives result "" and the ints zero, with no bits set.
		defaultInstance = new ComRemoteProcAck(true);
		defaultInstance.initFields();
	}
}
