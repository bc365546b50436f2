/*
 * Holds one immutable authentication request and converts it to protobuf wire bytes and back.
 * SSOAuthRequestBuilder.buildPartial copies every value and the presence mask into the
 * package-private fields. After that the message only reads them, so the completeness check and
 * the byte size are each worked out once and memoized. String fields are kept as either a String
 * or a ByteString and switch lazily to whichever form was last needed. Parsing always runs
 * newBuilder, mergeFrom, buildParsed, so bytes lacking any of fields 1 to 8 are rejected.
 */
package cn.jj.valtenex.protocol;

/**
 * Message type index 2 (SdkSSOAuthReq). Nonce is the seed field. Fields 1 to 8 are required, ExtendInfo
 * is optional.
 */
public final class SSOAuthRequest extends com.google.protobuf.GeneratedMessage {
	// Use SSOAuthRequest.newBuilder() to construct.
	SSOAuthRequest(SSOAuthRequestBuilder builder) {
		// SSOAuthRequestBuilder.buildPartial calls this and then assigns every field and bitField,
		// so the object is incomplete until that method returns.
		super(builder);
	}
	/**
	 * Used only by the static initializer to make the default instance; its fields stay at Java
	 * zero values until initFields runs.
	 */
	private SSOAuthRequest(boolean noInit) {}

	/**
	 * Shared empty message: bitField is 0, so every has method is false and isInitialized returns
	 * false for it. Builders compare against it by identity to skip work in mergeFrom.
	 */
	private static final SSOAuthRequest defaultInstance;
	public static SSOAuthRequest getDefaultInstance() {
		return defaultInstance;
	}

	public SSOAuthRequest getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return CombPlatSdk.sdkSSOAuthReqDescriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkSSOAuthReqFieldAccessorTable;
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

	// required int32 GameId = 2;
	int gameId;
	public boolean hasGameId() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public int getGameId() {
		return gameId;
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

	// required int32 TokenType = 5;
	int tokenType;
	public boolean hasTokenType() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public int getTokenType() {
		return tokenType;
	}

	// required string Token = 6;
	Object token;
	public boolean hasToken() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	/**
	 * A parsed ByteString is decoded on first read, and the String is cached only when the bytes
	 * are valid UTF-8. Invalid bytes stay raw, so writeTo sends back exactly what was received
	 * while the caller gets a lossy decoding.
	 */
	public String getToken() {
		Object ref = token;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				token = s;
			}
			return s;
		}
	}
	/**
	 * Reverse of getToken: encodes the String once and caches the ByteString, so getSerializedSize
	 * and writeTo reuse the same bytes.
	 */
	private com.google.protobuf.ByteString getTokenBytes() {
		Object ref = token;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			token = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string Nonce = 7;
	Object nonce;
	public boolean hasNonce() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	/**
	 * Same lazy String and ByteString switch as getToken, applied to the Nonce field.
	 */
	public String getNonce() {
		Object ref = nonce;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				nonce = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getNonceBytes() {
		Object ref = nonce;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			nonce = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required ClientInfo ClientInfo = 8;
	ClientInfo clientInfo;
	public boolean hasClientInfo() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public ClientInfo getClientInfo() {
		return clientInfo;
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
	 * Only the default instance runs this; built messages get every value, including unset ones,
	 * from the builder.
	 */
	private void initFields() {
		sdkVersion = 0;
		gameId = 0;
		appId = 0;
		userId = 0;
		tokenType = 0;
		token = "";
		nonce = "";
		clientInfo = ClientInfo.getDefaultInstance();
		extendInfo = ExtraInfo.getDefaultInstance();
	}

	// -1 not yet checked, 0 incomplete, 1 complete
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		// Presence is judged by the bit, not the value, so an explicit setUserId(0) passes while
		// an untouched userId of 0 fails.
		if (!hasSdkVersion()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasGameId()) {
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
		if (!hasTokenType()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasToken()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasNonce()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasClientInfo()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// ClientInfo must also pass its own check, and ExtendInfo is checked only when present; an
		// incomplete ExtendInfo fails the whole request.
		if (hasClientInfo() && !getClientInfo().isInitialized()) {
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
		// Fills the size memo first, so the length prefixes that writeMessage needs for nested
		// messages are already computed and are not worked out twice.
		getSerializedSize();
		// Fields are written in field-number order and only when their presence bit is set, so
		// unset fields are absent from the bytes rather than sent as defaults.
		if (((bitField & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, sdkVersion);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			output.writeInt32(2, gameId);
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			output.writeInt32(3, appId);
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			output.writeInt32(4, userId);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			output.writeInt32(5, tokenType);
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			output.writeBytes(6, getTokenBytes());
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			output.writeBytes(7, getNonceBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			output.writeMessage(8, clientInfo);
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			output.writeMessage(9, extendInfo);
		}
		// Fields with unrecognised tags that were kept during parsing are written back after the
		// known ones.
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
	/**
	 * Adds up tag plus value size for each present field. SdkVersion 5 takes 2 bytes (tag, one
	 * varint byte), a 10-byte Token takes 12 (tag, length, bytes), and a negative int32 such as
	 * UserId -1 takes 11 because it is sign-extended to a 10-byte varint. The message has no
	 * setters, so the total is cached.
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
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, gameId);
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, appId);
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, userId);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, tokenType);
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			// getTokenBytes caches the encoded bytes here, so writeTo later writes exactly the
			// bytes counted.
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, getTokenBytes());
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getNonceBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, clientInfo);
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(9, extendInfo);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	/**
	 * Java serialization is handed to the superclass's replacement object.
	 */
	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Malformed bytes or a missing required field throw InvalidProtocolBufferException.
	 */
	public static SSOAuthRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static SSOAuthRequestBuilder newBuilder() { return SSOAuthRequestBuilder.create(); }
	public SSOAuthRequestBuilder newBuilderForType() { return newBuilder(); }
	/**
	 * Copies only the fields whose presence bits are set in prototype, plus its unknown fields.
	 */
	public static SSOAuthRequestBuilder newBuilder(SSOAuthRequest prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public SSOAuthRequestBuilder toBuilder() { return newBuilder(this); }

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		return new SSOAuthRequestBuilder(parent);
	}

	static {
		// Built at class load, before any call to getDefaultInstance. initFields gives it empty
		// strings and the nested default instances, so its getters never return null.
		defaultInstance = new SSOAuthRequest(true);
		defaultInstance.initFields();
	}
}
