/*
 * Holds one immutable reply to the SSO authorization request, carrying the return code, access and
 * refresh tokens with their expiry values, a pay configuration, an OID token, an application URI
 * and optional extra data. parseFrom decodes bytes through a fresh builder. writeTo and
 * getSerializedSize re-encode the fields in field-number order, including only those whose
 * presence bit is set. String fields switch lazily between String and ByteString forms. Size and
 * completeness results are memoized on the instance. Descriptor lookups rely on CombPlatSdk
 * statics filled by DescriptorAssigner at index 3.
 */
package cn.jj.valtenex.protocol;

public final class TokenResponse extends com.google.protobuf.GeneratedMessage implements TokenResponseOrBuilder {
	// Use TokenResponse.newBuilder() to construct.
	TokenResponse(TokenResponseBuilder builder) {
		super(builder);
	}
	/**
	 * Used only for the default instance; the static block fills its fields afterwards through
	 * initFields().
	 */
	private TokenResponse(boolean noInit) {}

	private static final TokenResponse defaultInstance;
	public static TokenResponse getDefaultInstance() {
		return defaultInstance;
	}

	public TokenResponse getDefaultInstanceForType() {
		return defaultInstance;
	}

	/**
	 * This is the SSOAuthAck descriptor, so reflection and text formats report this class under
	 * that schema name.
	 */
	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return CombPlatSdk.sdkSSOAuthAckDescriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkSSOAuthAckFieldAccessorTable;
	}

	/**
	 * Ten presence bits, doubling per field number: 0x01 for field 1 up to 0x200 for field 10
	 * (ExtendInfo). For example, field 7 (PayConf) is bit 0x40.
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

	// required int32 ReturnCode = 2;
	int returnCode;
	public boolean hasReturnCode() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public int getReturnCode() {
		return returnCode;
	}

	// required string AccessToken = 3;
	Object accessToken;
	public boolean hasAccessToken() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	/**
	 * A ByteString read from the wire is decoded on each call until it proves to be valid UTF-8.
	 * From then on the String is cached. Bytes that are not valid UTF-8 stay as bytes, so
	 * re-encoding reproduces the received data exactly.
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
	/**
	 * This is the reverse of the getter: a String value is encoded once and the bytes replace it.
	 * The field therefore holds whichever form was needed last.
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

	// required string RefToken = 4;
	Object refToken;
	public boolean hasRefToken() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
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

	// required int32 AccessTokenExpires = 5;
	int accessTokenExpires;
	public boolean hasAccessTokenExpires() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public int getAccessTokenExpires() {
		return accessTokenExpires;
	}

	// required int32 RefTokenExpires = 6;
	int refTokenExpires;
	public boolean hasRefTokenExpires() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	public int getRefTokenExpires() {
		return refTokenExpires;
	}

	// required string PayConf = 7;
	Object payConf;
	public boolean hasPayConf() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public String getPayConf() {
		Object ref = payConf;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				payConf = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getPayConfBytes() {
		Object ref = payConf;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			payConf = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string OIDToken = 8;
	Object oidToken;
	public boolean hasOidToken() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public String getOidToken() {
		Object ref = oidToken;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				oidToken = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getOidTokenBytes() {
		Object ref = oidToken;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			oidToken = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string AppURI = 9;
	Object appUri;
	public boolean hasAppUri() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public String getAppUri() {
		Object ref = appUri;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				appUri = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getAppUriBytes() {
		Object ref = appUri;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			appUri = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// optional ExtraInfo ExtendInfo = 10;
	ExtraInfo extendInfo;
	public boolean hasExtendInfo() {
		return ((bitField & 0x00000200) == 0x00000200);
	}
	public ExtraInfo getExtendInfo() {
		return extendInfo;
	}

	/**
	 * These are the default-instance values. All bits are clear, so every has* returns false even
	 * though the getters return "" or 0.
	 */
	private void initFields() {
		sdkVersion = 0;
		returnCode = 0;
		accessToken = "";
		refToken = "";
		accessTokenExpires = 0;
		refTokenExpires = 0;
		payConf = "";
		oidToken = "";
		appUri = "";
		extendInfo = ExtraInfo.getDefaultInstance();
	}

	private byte memoizedIsInitialized = -1;
	/**
	 * All nine fields from SdkVersion through AppURI must be present. For example, a reply
	 * carrying only SdkVersion and ReturnCode is reported incomplete. The verdict is stored in
	 * memoizedIsInitialized (-1 unknown, 0 false, 1 true) and never recomputed.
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
		if (!hasReturnCode()) {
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
		if (!hasAccessTokenExpires()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasRefTokenExpires()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasPayConf()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasOidToken()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasAppUri()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// ExtendInfo is optional, so only a present ExtendInfo can make the message incomplete.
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
		// Sizing first memoizes the nested ExtendInfo size, which writeMessage needs for its
		// length prefix.
		getSerializedSize();
		if (((bitField & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, sdkVersion);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			output.writeInt32(2, returnCode);
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getAccessTokenBytes());
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			output.writeBytes(4, getRefTokenBytes());
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			output.writeInt32(5, accessTokenExpires);
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			output.writeInt32(6, refTokenExpires);
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			output.writeBytes(7, getPayConfBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			output.writeBytes(8, getOidTokenBytes());
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			output.writeBytes(9, getAppUriBytes());
		}
		if (((bitField & 0x00000200) == 0x00000200)) {
			output.writeMessage(10, extendInfo);
		}
		// Unknown fields retained from parsing are appended last, so fields this schema does not
		// know pass through unchanged.
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
	/**
	 * The result is the sum of each present field's tag and payload, and it is memoized. For
	 * example, AccessTokenExpires 3600 takes 3 bytes (one tag byte and a two-byte varint), and an
	 * empty AppURI that is marked present takes 2 bytes.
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
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, returnCode);
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getAccessTokenBytes());
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getRefTokenBytes());
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, accessTokenExpires);
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, refTokenExpires);
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getPayConfBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, getOidTokenBytes());
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, getAppUriBytes());
		}
		if (((bitField & 0x00000200) == 0x00000200)) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, extendInfo);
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
	 * Decodes data through a new builder and returns the result of buildParsed. Failures are
	 * reported as InvalidProtocolBufferException.
	 */
	public static TokenResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static TokenResponseBuilder newBuilder() { return TokenResponseBuilder.create(); }
	public TokenResponseBuilder newBuilderForType() { return newBuilder(); }
	/**
	 * Copies the prototype's fields into a new builder, so the returned builder can be changed
	 * without affecting the prototype instance.
	 */
	public static TokenResponseBuilder newBuilder(TokenResponse prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public TokenResponseBuilder toBuilder() { return newBuilder(this); }

	/**
	 * Ties the new builder to a parent builder that owns this message as a nested field.
	 */
	protected TokenResponseBuilder newBuilderForParent(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		TokenResponseBuilder builder = new TokenResponseBuilder(parent);
		return builder;
	}

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		return newBuilderForParent(parent);
	}

	static {
		// Created without init and then given empty strings, zeros and the ExtraInfo default;
		// bitField stays zero.
		defaultInstance = new TokenResponse(true);
		defaultInstance.initFields();
	}

}
