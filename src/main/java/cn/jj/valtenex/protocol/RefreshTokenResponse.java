/*
 * Holds one built or decoded refresh-token reply as an immutable protobuf message with eight
 * required fields and an optional ExtendInfo. Instances come from
 * RefreshTokenResponseBuilder.buildPartial, which assigns the package-private fields directly, or
 * from parseFrom, which runs the builder's parsing and then buildParsed. bitField, copied from the
 * builder, decides what the has* methods report, what isInitialized demands and what writeTo and
 * getSerializedSize emit. A field whose bit is clear is skipped even if its value is non-zero.
 * isInitialized and getSerializedSize cache their results on the first call, because only
 * buildPartial assigns the fields.
 */
package cn.jj.valtenex.protocol;

/**
 * Message type index 5 (SdkRefreshTokenAck). AccessToken and RefToken are the new tokens (accessTokenNew,
 * refTokenNew), RefTokenExpires is refreshTokenExpires. Fields 1 to 8 are required.
 */
public final class RefreshTokenResponse extends com.google.protobuf.GeneratedMessage {
	// Use RefreshTokenResponse.newBuilder() to construct.
	RefreshTokenResponse(RefreshTokenResponseBuilder builder) {
		super(builder);
	}
	/**
	 * Used only for the default instance, whose fields are filled by initFields in the static
	 * block instead of by a builder.
	 */
	private RefreshTokenResponse(boolean noInit) {}

	/**
	 * One shared empty message. The builders compare against it by identity to skip merges that
	 * would change nothing.
	 */
	private static final RefreshTokenResponse defaultInstance;
	public static RefreshTokenResponse getDefaultInstance() {
		return defaultInstance;
	}

	public RefreshTokenResponse getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return CombPlatSdk.sdkRefreshTokenAckDescriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkRefreshTokenAckFieldAccessorTable;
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

	// required int32 UserId = 3;
	int userId;
	public boolean hasUserId() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public int getUserId() {
		return userId;
	}

	// required int32 AccessTokenExpires = 4;
	int accessTokenExpires;
	public boolean hasAccessTokenExpires() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public int getAccessTokenExpires() {
		return accessTokenExpires;
	}

	// required int32 RefTokenExpires = 5;
	int refTokenExpires;
	public boolean hasRefTokenExpires() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public int getRefTokenExpires() {
		return refTokenExpires;
	}

	// required string AccessToken = 6;
	Object accessToken;
	public boolean hasAccessToken() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	/**
	 * accessToken holds either a String or a ByteString; this method returns the String form,
	 * decoding the bytes as UTF-8 when needed.
	 */
	public String getAccessToken() {
		Object ref = accessToken;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			// The decoded String is cached only when the bytes are valid UTF-8. Otherwise the
			// original bytes stay, so getAccessTokenBytes still returns exactly what was received,
			// and each getAccessToken call decodes again.
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				accessToken = s;
			}
			return s;
		}
	}
	/**
	 * Serialization uses this form. A String is encoded to UTF-8 once and the ByteString is kept,
	 * so writeTo after getSerializedSize does not encode it a second time.
	 */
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

	// required string RefToken = 7;
	Object refToken;
	public boolean hasRefToken() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	/**
	 * Uses the same String-or-ByteString caching as getAccessToken.
	 */
	public String getRefToken() {
		Object ref = refToken;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				refToken = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getRefTokenBytes() {
		Object ref = refToken;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			refToken = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string Dummy = 8;
	Object dummy;
	public boolean hasDummy() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public String getDummy() {
		Object ref = dummy;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				dummy = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getDummyBytes() {
		Object ref = dummy;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			dummy = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// optional ExtraInfo ExtendInfo = 9;
	ExtraInfo extendInfo;
	public boolean hasExtendInfo() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public ExtraInfo getExtendInfo() {
		return extendInfo;
	}

	/**
	 * Sets field values for the default instance only. bitField stays 0, so none of these values
	 * count as present.
	 */
	private void initFields() {
		sdkVersion = 0;
		retCode = 0;
		userId = 0;
		accessTokenExpires = 0;
		refTokenExpires = 0;
		accessToken = "";
		refToken = "";
		dummy = "";
		extendInfo = ExtraInfo.getDefaultInstance();
	}

	// -1 not yet checked, 0 incomplete, 1 complete
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		// Required fields are checked in field-number order, and the first missing one ends the
		// check. ExtendInfo only has to be complete when it is present. Every exit stores its
		// answer first.
		if (!hasSdkVersion()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasRetCode()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasUserId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasAccessTokenExpires()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasRefTokenExpires()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasAccessToken()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasRefToken()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasDummy()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (hasExtendInfo() && !getExtendInfo().isInitialized()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
		// Computes and caches the sizes first, including ExtendInfo's size, which writeMessage
		// writes as a length prefix before its bytes.
		getSerializedSize();
		// Only fields with their bits set are written, in field-number order, followed by the
		// unknown fields kept from parsing, so those fields survive a parse-and-write round trip.
		if (((bitField & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, sdkVersion);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			output.writeInt32(2, retCode);
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			output.writeInt32(3, userId);
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			output.writeInt32(4, accessTokenExpires);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			output.writeInt32(5, refTokenExpires);
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			output.writeBytes(6, getAccessTokenBytes());
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			output.writeBytes(7, getRefTokenBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			output.writeBytes(8, getDummyBytes());
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			output.writeMessage(9, extendInfo);
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		// Example: SdkVersion 3 adds 2 bytes (one tag byte and one varint byte). A negative
		// RetCode such as -1 adds 11, since a negative int32 is sign-extended to a 10-byte varint.
		// An 8-character ASCII AccessToken adds 10 (tag, length and 8 bytes).
		size = 0;
		if (((bitField & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, sdkVersion);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, retCode);
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, userId);
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, accessTokenExpires);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, refTokenExpires);
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, getAccessTokenBytes());
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getRefTokenBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, getDummyBytes());
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(9, extendInfo);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	/**
	 * Java serialization is handed to GeneratedMessage's replacement form.
	 */
	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Malformed bytes or a missing required field throw InvalidProtocolBufferException.
	 */
	public static RefreshTokenResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		// Parsing always starts from a new, empty builder, so nothing from earlier messages
		// carries over.
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static RefreshTokenResponseBuilder newBuilder() { return RefreshTokenResponseBuilder.create(); }
	public RefreshTokenResponseBuilder newBuilderForType() { return newBuilder(); }
	public static RefreshTokenResponseBuilder newBuilder(RefreshTokenResponse prototype) {
		// The copy holds only the prototype's set fields plus its unknown fields; the default
		// instance yields an empty builder.
		return newBuilder().mergeFrom(prototype);
	}
	public RefreshTokenResponseBuilder toBuilder() { return newBuilder(this); }

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		return new RefreshTokenResponseBuilder(parent);
	}

	static {
		// Built without a builder and then filled by initFields. This runs when the class loads,
		// before getDefaultInstance can return it.
		defaultInstance = new RefreshTokenResponse(true);
		defaultInstance.initFields();
	}
}
