/*
 * Holds one immutable message of four string fields, Data and three extension strings, and
 * converts it to and from protocol buffer wire bytes. Each string is kept as an Object that is
 * either a String or a ByteString. The public getters and the private byte accessors swap between
 * the two on demand and cache the result. A presence bit per field decides what isInitialized
 * demands and what getSerializedSize and writeTo emit, so an unset field is never written even
 * though it holds the empty string. Instances come from ExtraInfoBuilder.buildPartial, or are the
 * shared default instance created in the static block.
 */
package cn.jj.valtenex.protocol;

/**
 * Message type index 1 (SdkExtendInfo). Data (extend1) is required and holds a JSON string; extend2 to
 * extend4 are optional.
 */
public final class ExtraInfo extends com.google.protobuf.GeneratedMessage {
	// Use ExtraInfo.newBuilder() to construct.
	ExtraInfo(ExtraInfoBuilder builder) {
		super(builder);
	}
	/**
	 * Used only for the default instance, whose field values are then filled in by initFields.
	 */
	private ExtraInfo(boolean noInit) {}

	private static final ExtraInfo defaultInstance;
	public static ExtraInfo getDefaultInstance() {
		return defaultInstance;
	}

	public ExtraInfo getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return CombPlatSdk.sdkExtendInfoDescriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkExtendInfoFieldAccessorTable;
	}

	// Bit n-1 marks field n as set.
	int bitField;
	// required string Data = 1;
	Object data;
	public boolean hasData() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	/**
	 * A cached String is returned as is. A ByteString from parsing is decoded, and the String is
	 * kept only when the bytes are valid UTF-8. Invalid bytes are therefore decoded again on each
	 * call, while the original bytes stay in place for writeTo.
	 */
	public String getData() {
		Object ref = data;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				data = s;
			}
			return s;
		}
	}
	/**
	 * Encodes a String value to UTF-8 once and stores the ByteString back in the field, so size
	 * and write share one encoding. Both forms are immutable, so swapping them does not change
	 * what getData returns.
	 */
	private com.google.protobuf.ByteString getDataBytes() {
		Object ref = data;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			data = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// optional string Extend2 = 2;
	Object extend2;
	public boolean hasExtend2() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	/**
	 * Decodes and caches exactly as getData does, for field 2; the same holds for Extend3 and
	 * Extend4 below.
	 */
	public String getExtend2() {
		Object ref = extend2;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				extend2 = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getExtend2Bytes() {
		Object ref = extend2;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			extend2 = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// optional string Extend3 = 3;
	Object extend3;
	public boolean hasExtend3() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public String getExtend3() {
		Object ref = extend3;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				extend3 = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getExtend3Bytes() {
		Object ref = extend3;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			extend3 = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// optional string Extend4 = 4;
	Object extend4;
	public boolean hasExtend4() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public String getExtend4() {
		Object ref = extend4;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				extend4 = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getExtend4Bytes() {
		Object ref = extend4;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			extend4 = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// Names the service reads these fields under.
	public String getJsonString() {
		// Goes through getData, so it shares its decoding and caching and returns the empty string
		// when Data is unset.
		return getData();
	}

	/**
	 * Only the default instance runs this; built instances take every value from buildPartial
	 * instead.
	 */
	private void initFields() {
		data = "";
		extend2 = "";
		extend3 = "";
		extend4 = "";
	}

	// -1 not yet checked, 0 incomplete, 1 complete
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		// Only the Data bit is checked: the three extension strings are optional, and a Data set
		// to the empty string still passes.
		if (!hasData()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
		// Fills the memoized size before writing, the same value an enclosing message writes as
		// this message's length prefix.
		getSerializedSize();
		if (((bitField & 0x00000001) == 0x00000001)) {
			// Strings go out length-delimited: Data "ab" alone writes tag 10, length 2 and the two
			// bytes, 4 bytes in all.
			output.writeBytes(1, getDataBytes());
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getExtend2Bytes());
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getExtend3Bytes());
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			output.writeBytes(4, getExtend4Bytes());
		}
		// Fields with unknown tags kept during parsing are written after the known ones, so a
		// parse and write round trip keeps them.
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		// Cached after the first call, with -1 meaning not yet computed. A message with no bits
		// set and no unknown fields measures 0.
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if (((bitField & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getDataBytes());
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getExtend2Bytes());
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getExtend3Bytes());
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getExtend4Bytes());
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
	public static ExtraInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		// The bytes run through ExtraInfoBuilder's tag loop, and buildParsed then demands Data. An
		// empty array parses cleanly but fails that check.
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static ExtraInfoBuilder newBuilder() { return ExtraInfoBuilder.create(); }
	public ExtraInfoBuilder newBuilderForType() { return newBuilder(); }
	/**
	 * Copies only the prototype's set fields, so the default instance yields an empty builder.
	 */
	public static ExtraInfoBuilder newBuilder(ExtraInfo prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public ExtraInfoBuilder toBuilder() { return newBuilder(this); }

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		// The parent is dropped by the builder's constructor.
		return new ExtraInfoBuilder(parent);
	}

	static {
		// Built with the no-init constructor and then given empty strings, with no presence bit
		// set; mergeFrom recognises it by identity and skips it.
		defaultInstance = new ExtraInfo(true);
		defaultInstance.initFields();
	}
}
