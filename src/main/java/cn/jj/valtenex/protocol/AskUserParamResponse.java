/*
 * Holds one answer of four int32 values, two strings and an optional nested ExtraInfo, and writes
 * it in protobuf wire format. AskUserParamResponseBuilder creates instances: its buildPartial sets
 * the package-private fields and presence bits right after construction, and after that the
 * message is only read. Each string slot holds either a String or a ByteString and switches form
 * on demand, so the getters and serialization share one slot. isInitialized and getSerializedSize
 * each cache their first answer, which relies on no field changing once the builder hands the
 * message out.
 */
package cn.jj.valtenex.protocol;

/**
 * Message type index 17 (SdkAskUserParamAck). NormalResult is result, ExtendResult resultSuffix.
 * Fields 1 to 6 are required.
 */
public final class AskUserParamResponse extends com.google.protobuf.GeneratedMessage {
	// Use AskUserParamResponse.newBuilder() to construct.
	AskUserParamResponse(AskUserParamResponseBuilder builder) {
		super(builder);
	}
	/**
	 * Leaves every field at its Java default, with null strings and a null extendInfo; the static
	 * block calls initFields on the one instance built this way.
	 */
	private AskUserParamResponse(boolean noInit) {}

	private static final AskUserParamResponse defaultInstance;
	/**
	 * The shared empty message has all presence bits clear, so every has method returns false and
	 * isInitialized is false, while the getters return 0, empty strings and the default ExtraInfo.
	 */
	public static AskUserParamResponse getDefaultInstance() {
		return defaultInstance;
	}

	public AskUserParamResponse getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return CombPlatSdk.sdkAskUserParamAckDescriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkAskUserParamAckFieldAccessorTable;
	}

	// Bit n-1 marks field n as set.
	int bitField;
	// required int32 SdkVersion = 1;
	int sdkVersion;
	public boolean hasSdkVersion() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	public int getSdkVersion() {
		return sdkVersion;
	}

	// required int32 RetCode = 2;
	int retCode;
	public boolean hasRetCode() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public int getRetCode() {
		return retCode;
	}

	// required int32 AppId = 3;
	int appId;
	public boolean hasAppId() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public int getAppId() {
		return appId;
	}

	// required int32 UserId = 4;
	int userId;
	public boolean hasUserId() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public int getUserId() {
		return userId;
	}

	// required string NormalResult = 5;
	Object normalResult;
	public boolean hasNormalResult() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	/**
	 * A ByteString from parsing is decoded on each call until it proves to be valid UTF-8; then
	 * the String replaces it and later calls return that String directly. Invalid bytes stay
	 * stored, so writeTo reproduces them exactly.
	 */
	public String getNormalResult() {
		Object ref = normalResult;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				normalResult = s;
			}
			return s;
		}
	}
	/**
	 * Encodes a String once and keeps the bytes, so getSerializedSize and writeTo, which both call
	 * this, don't encode twice. A later getNormalResult may switch the slot back to a String.
	 */
	private com.google.protobuf.ByteString getNormalResultBytes() {
		Object ref = normalResult;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			normalResult = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string ExtendResult = 6;
	Object extendResult;
	public boolean hasExtendResult() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	public String getExtendResult() {
		Object ref = extendResult;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				extendResult = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getExtendResultBytes() {
		Object ref = extendResult;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			extendResult = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// optional ExtraInfo ExtendInfo = 7;
	ExtraInfo extendInfo;
	public boolean hasExtendInfo() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public ExtraInfo getExtendInfo() {
		return extendInfo;
	}

	/**
	 * Gives unset fields the values the getters report, and leaves every presence bit alone.
	 */
	private void initFields() {
		sdkVersion = 0;
		retCode = 0;
		appId = 0;
		userId = 0;
		normalResult = "";
		extendResult = "";
		extendInfo = ExtraInfo.getDefaultInstance();
	}

	// -1 not yet checked, 0 incomplete, 1 complete
	private byte memoizedIsInitialized = -1;
	/**
	 * Checks fields 1 to 6 in order and stops at the first one missing, caching 0. A message with
	 * all six set and no ExtendInfo caches 1.
	 */
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		if (!hasSdkVersion()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasRetCode()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasAppId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasUserId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasNormalResult()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasExtendResult()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// ExtendInfo is optional, but when it is present its own isInitialized must pass, so an
		// incomplete nested message makes this whole message incomplete.
		if (hasExtendInfo() && !getExtendInfo().isInitialized()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
		// Called for its side effects: it caches this message's size and turns both strings into
		// ByteStrings, so the writes below reuse those bytes.
		getSerializedSize();
		// Each field is written only when its presence bit is set, in ascending field number, so a
		// field never set is absent from the output rather than written as 0.
		if (((bitField & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, sdkVersion);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			output.writeInt32(2, retCode);
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			output.writeInt32(3, appId);
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			output.writeInt32(4, userId);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			output.writeBytes(5, getNormalResultBytes());
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			output.writeBytes(6, getExtendResultBytes());
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			output.writeMessage(7, extendInfo);
		}
		// Fields with numbers this class doesn't know, saved while parsing, are written back after
		// field 7.
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
	/**
	 * For example, sdkVersion 1, retCode 0, appId 300, userId 5, normalResult "ok" and
	 * extendResult "" sum to 2 + 2 + 3 + 2 + 4 + 2 = 15. Each int32 costs one tag byte plus its
	 * varint, and 300 needs two varint bytes. Each string costs a tag, a length byte and its UTF-8
	 * bytes. A zero value still costs two bytes once its bit is set.
	 */
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if (((bitField & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, sdkVersion);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, retCode);
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, appId);
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, userId);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getNormalResultBytes());
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, getExtendResultBytes());
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, extendInfo);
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
	public static AskUserParamResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static AskUserParamResponseBuilder newBuilder() { return AskUserParamResponseBuilder.create(); }
	public AskUserParamResponseBuilder newBuilderForType() { return newBuilder(); }
	/**
	 * Copies only the fields set in prototype into a fresh builder, so the builder's presence bits
	 * match the prototype's.
	 */
	public static AskUserParamResponseBuilder newBuilder(AskUserParamResponse prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public AskUserParamResponseBuilder toBuilder() { return newBuilder(this); }

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		return new AskUserParamResponseBuilder(parent);
	}

	static {
		// Runs once when the class loads, so getDefaultInstance never hands out an instance whose
		// fields are still null.
		defaultInstance = new AskUserParamResponse(true);
		defaultInstance.initFields();
	}
}
