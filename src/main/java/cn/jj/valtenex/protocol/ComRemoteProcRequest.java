/*
 * Holds one request: six scalar fields (four int32, two strings) and two nested messages,
 * ClientDeviceInfo and SoftInfo, each guarded by a bit in bitField. Built messages come from
 * ComRemoteProcRequestBuilder.buildPartial, and parsed ones from parseFrom, which fills a builder
 * and then runs the initialization check. With no required fields at this level, that check only
 * asks the nested messages that are set. writeTo and getSerializedSize emit the set fields in
 * number order, with nested messages as length-prefixed blocks, and the total size is memoized.
 */
package cn.jj.valtenex.protocol;

/**
 * Common remote procedure call request (type 225290); described by ComRemoteProc, not by CombPlatSdk.
 * Every field is optional.
 */
public final class ComRemoteProcRequest extends com.google.protobuf.GeneratedMessage {
	// Use ComRemoteProcRequest.newBuilder() to construct.
	ComRemoteProcRequest(ComRemoteProcRequestBuilder builder) {
		super(builder);
	}
	private ComRemoteProcRequest(boolean noInit) {}

	private static final ComRemoteProcRequest defaultInstance;
	public static ComRemoteProcRequest getDefaultInstance() {
		return defaultInstance;
	}

	public ComRemoteProcRequest getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return ComRemoteProc.comRemoteProcRequestDescriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return ComRemoteProc.comRemoteProcRequestFieldAccessorTable;
	}

	// Bit n-1 marks field n as set.
	int bitField;
	// optional int32 AppId = 1;
	int appId;
	public boolean hasAppId() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	public int getAppId() {
		return appId;
	}

	// optional int32 AppType = 2;
	int appType;
	public boolean hasAppType() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public int getAppType() {
		return appType;
	}

	// optional int32 FunctionCode = 3;
	int functionCode;
	public boolean hasFunctionCode() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public int getFunctionCode() {
		return functionCode;
	}

	// optional string FuncParam = 4;
	Object funcParam;
	public boolean hasFuncParam() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	/**
	 * funcParam holds a String or the ByteString read from the wire. The String replaces the bytes
	 * only when they are valid UTF-8. Otherwise the bytes are kept for re-serialization and each
	 * call decodes them again with replacement characters.
	 */
	public String getFuncParam() {
		Object ref = funcParam;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				funcParam = s;
			}
			return s;
		}
	}
	/**
	 * Caches the UTF-8 encoding for the size and write passes; a later getFuncParam may swap it
	 * back to a String.
	 */
	private com.google.protobuf.ByteString getFuncParamBytes() {
		Object ref = funcParam;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			funcParam = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// optional string AccessToken = 5;
	Object accessToken;
	public boolean hasAccessToken() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	/**
	 * Same lazy decoding as getFuncParam, applied to accessToken.
	 */
	public String getAccessToken() {
		Object ref = accessToken;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				accessToken = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getAccessTokenBytes() {
		Object ref = accessToken;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			accessToken = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// optional int32 UserId = 6;
	int userId;
	public boolean hasUserId() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	public int getUserId() {
		return userId;
	}

	// optional ClientDeviceInfo DeviceInfo = 7;
	ClientDeviceInfo deviceInfo;
	public boolean hasDeviceInfo() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	/**
	 * An unset field holds ClientDeviceInfo's default instance rather than null, so hasDeviceInfo,
	 * not a null test, tells an absent message from an empty one.
	 */
	public ClientDeviceInfo getDeviceInfo() {
		return deviceInfo;
	}

	// optional SoftInfo SoftInfo = 8;
	SoftInfo softInfo;
	public boolean hasSoftInfo() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public SoftInfo getSoftInfo() {
		return softInfo;
	}

	/**
	 * Run only for the default instance; the nested defaults are the two nested classes' own
	 * default instances.
	 */
	private void initFields() {
		appId = 0;
		appType = 0;
		functionCode = 0;
		funcParam = "";
		accessToken = "";
		userId = 0;
		deviceInfo = ClientDeviceInfo.getDefaultInstance();
		softInfo = SoftInfo.getDefaultInstance();
	}

	// -1 not yet checked, 0 incomplete, 1 complete
	private byte memoizedIsInitialized = -1;
	/**
	 * Absent nested messages are not checked, so a request with nothing set passes. A set nested
	 * message whose own isInitialized is false fails the whole request. The answer is cached after
	 * the first call.
	 */
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		if (hasDeviceInfo() && !getDeviceInfo().isInitialized()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (hasSoftInfo() && !getSoftInfo().isInitialized()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
		// Computing the size first memoizes it here and, through computeMessageSize, in the nested
		// messages, whose sizes writeMessage needs for their length prefixes.
		getSerializedSize();
		if (((bitField & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, appId);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			output.writeInt32(2, appType);
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			output.writeInt32(3, functionCode);
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			output.writeBytes(4, getFuncParamBytes());
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			output.writeBytes(5, getAccessTokenBytes());
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			output.writeInt32(6, userId);
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			// Written as tag 58, then the nested message's size, then its fields; field 8 below
			// does the same with tag 66.
			output.writeMessage(7, deviceInfo);
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			output.writeMessage(8, softInfo);
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
	/**
	 * Example: appId 7 and functionCode 300 give 2 bytes (tag 8, one-byte varint) plus 3 bytes
	 * (tag 24, two-byte varint for 300), 5 in all. An unset field adds nothing.
	 */
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if (((bitField & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, appId);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, appType);
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, functionCode);
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getFuncParamBytes());
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getAccessTokenBytes());
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, userId);
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			// Counts the tag, the length prefix and the nested message's own memoized size.
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, deviceInfo);
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, softInfo);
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
	public static ComRemoteProcRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static ComRemoteProcRequestBuilder newBuilder() { return ComRemoteProcRequestBuilder.create(); }
	public ComRemoteProcRequestBuilder newBuilderForType() { return newBuilder(); }
	public static ComRemoteProcRequestBuilder newBuilder(ComRemoteProcRequest prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public ComRemoteProcRequestBuilder toBuilder() { return newBuilder(this); }

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		return new ComRemoteProcRequestBuilder(parent);
	}

	static {
		// Built without a builder; initFields then fills in the defaults, leaving no bits set.
		defaultInstance = new ComRemoteProcRequest(true);
		defaultInstance.initFields();
	}
}
