/*
 * Holds one immutable refresh-token request with five numbered fields (SdkVersion, UserID,
 * RefToken, ClientInfo, ExtendInfo) and encodes it to the protobuf wire format. Presence is
 * tracked by bits in bitField; has*, isInitialized, writeTo and getSerializedSize all read those
 * bits. The string field is cached lazily as either a String or a ByteString. Sizes and the
 * required-field check are memoized after the first call. The descriptor and accessor table come
 * from CombPlatSdk statics, which DescriptorAssigner fills.
 */
package cn.jj.valtenex.protocol;

public final class RefreshTokenRequest extends com.google.protobuf.GeneratedMessage implements RefreshTokenRequestOrBuilder {
	// Use RefreshTokenRequest.newBuilder() to construct.
	RefreshTokenRequest(RefreshTokenRequestBuilder builder) {
		super(builder);
	}
	/**
	 * Used only to create the default instance; its fields stay unset until the static block calls
	 * initFields().
	 */
	private RefreshTokenRequest(boolean noInit) {}

	private static final RefreshTokenRequest defaultInstance;
	public static RefreshTokenRequest getDefaultInstance() {
		return defaultInstance;
	}

	public RefreshTokenRequest getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return CombPlatSdk.sdkRefreshTokenReqDescriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkRefreshTokenReqFieldAccessorTable;
	}

	/**
	 * One presence bit per field: 0x01 SdkVersion, 0x02 UserID, 0x04 RefToken, 0x08 ClientInfo,
	 * 0x10 ExtendInfo. A field whose bit is clear is skipped when writing and sizing, even if its
	 * value is non-default.
	 */
	int bitField;
	// required int32 SdkVersion = 1;
	int sdkVersion;
	public boolean hasSdkVersion() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	public int getSdkVersion() {
		return sdkVersion;
	}

	// required int32 UserID = 2;
	int userId;
	public boolean hasUserId() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public int getUserId() {
		return userId;
	}

	// required string RefToken = 3;
	Object refToken;
	public boolean hasRefToken() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	/**
	 * The field holds either a String or the raw ByteString from the wire. Decoded text replaces
	 * the bytes only when they are valid UTF-8. Invalid input therefore keeps its original bytes
	 * for re-encoding, while each call decodes them again, with substitutions in the returned
	 * text.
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
	/**
	 * Converts a cached String to UTF-8 bytes and keeps the bytes instead. This means repeated
	 * size and write passes encode the string only once.
	 */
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

	// required ClientInfo ClientInfo = 4;
	ClientInfo clientInfo;
	public boolean hasClientInfo() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public ClientInfo getClientInfo() {
		return clientInfo;
	}

	// optional ExtraInfo ExtendInfo = 5;
	ExtraInfo extendInfo;
	public boolean hasExtendInfo() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public ExtraInfo getExtendInfo() {
		return extendInfo;
	}

	private void initFields() {
		sdkVersion = 0;
		userId = 0;
		refToken = "";
		clientInfo = ClientInfo.getDefaultInstance();
		extendInfo = ExtraInfo.getDefaultInstance();
	}

	private byte memoizedIsInitialized = -1;
	/**
	 * Memo values: -1 means not yet checked, 0 means missing data, 1 means complete. All four
	 * required fields must be present and ClientInfo must itself be complete. ExtendInfo is
	 * checked only when its bit is set. The default instance has no bits set and so reports false.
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
		if (!hasUserId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasRefToken()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasClientInfo()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!getClientInfo().isInitialized()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (hasExtendInfo()) {
			if (!getExtendInfo().isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
		// Computing the size first memoizes it on this message and on nested ClientInfo and
		// ExtendInfo. writeMessage can then emit length prefixes without recounting.
		getSerializedSize();
		if (((bitField & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, sdkVersion);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			output.writeInt32(2, userId);
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getRefTokenBytes());
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			output.writeMessage(4, clientInfo);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			output.writeMessage(5, extendInfo);
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
	/**
	 * For example, SdkVersion 1 costs 2 bytes (tag and one varint byte), and a negative UserID
	 * costs 11, because int32 negatives are sign-extended to ten varint bytes. RefToken "abc"
	 * costs 5 bytes: tag, length and three bytes of text.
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
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, userId);
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getRefTokenBytes());
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, clientInfo);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, extendInfo);
		}
		// Unknown fields kept from parsing are counted and written after the known fields, so they
		// survive re-encoding.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public static RefreshTokenRequestBuilder newBuilder() { return RefreshTokenRequestBuilder.create(); }
	public RefreshTokenRequestBuilder newBuilderForType() { return newBuilder(); }
	public static RefreshTokenRequestBuilder newBuilder(RefreshTokenRequest prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public RefreshTokenRequestBuilder toBuilder() { return newBuilder(this); }

	/**
	 * The builder is attached to the given parent, so a message nested in another builder can be
	 * edited in place.
	 */
	protected RefreshTokenRequestBuilder newBuilderForParent(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		RefreshTokenRequestBuilder builder = new RefreshTokenRequestBuilder(parent);
		return builder;
	}

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		return newBuilderForParent(parent);
	}

	static {
		// Built through the no-init constructor and then filled with empty strings, zeros and
		// nested default instances, with bitField left at zero.
		defaultInstance = new RefreshTokenRequest(true);
		defaultInstance.initFields();
	}

}
