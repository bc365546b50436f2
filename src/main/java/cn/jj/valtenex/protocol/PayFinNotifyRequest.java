/*
 * Holds a payment-completion notification of fourteen fields and writes it out as protobuf wire
 * bytes; it is made only through PayFinNotifyRequestBuilder or parseFrom. A single int, bitField,
 * records which fields are present, and every has method, isInitialized, getSerializedSize and
 * writeTo read it. Seven string fields are stored as either a String or a ByteString and converted
 * lazily in either direction: the getters cache decoded text, and the private byte accessors cache
 * encoded bytes. The values never change after construction, so isInitialized and
 * getSerializedSize compute once and keep their results.
 */
package cn.jj.valtenex.protocol;

/**
 * Message type index 14 (SdkPayFinNotifyReq). Config is clientInfo. Fields 1 to 13 are required.
 */
public final class PayFinNotifyRequest extends com.google.protobuf.GeneratedMessage {
	// Use PayFinNotifyRequest.newBuilder() to construct.
	PayFinNotifyRequest(PayFinNotifyRequestBuilder builder) {
		// Only the base-class state comes from the builder here; this constructor assigns none of
		// the fields below.
		super(builder);
	}
	/**
	 * Sets nothing; the static block calls initFields on the only instance made this way.
	 */
	private PayFinNotifyRequest(boolean noInit) {}

	/**
	 * Holds defaults with no presence bit set, so it is not initialized and every has method
	 * returns false.
	 */
	private static final PayFinNotifyRequest defaultInstance;
	public static PayFinNotifyRequest getDefaultInstance() {
		return defaultInstance;
	}

	public PayFinNotifyRequest getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return CombPlatSdk.sdkPayFinNotifyReqDescriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkPayFinNotifyReqFieldAccessorTable;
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

	// required string AccessToken = 2;
	Object accessToken;
	public boolean hasAccessToken() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public String getAccessToken() {
		// A ByteString read off the wire is decoded on first use and kept as a String only if it
		// is valid UTF-8; otherwise every call decodes it again.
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
	 * Encodes once and keeps the ByteString, so getSerializedSize and writeTo share a single
	 * encoding.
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

	// required int32 GameId = 3;
	int gameId;
	public boolean hasGameId() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public int getGameId() {
		return gameId;
	}

	// required int32 AppId = 4;
	int appId;
	public boolean hasAppId() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public int getAppId() {
		return appId;
	}

	// required int32 UserId = 5;
	int userId;
	public boolean hasUserId() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public int getUserId() {
		return userId;
	}

	// required string AppOrder = 6;
	Object appOrder;
	public boolean hasAppOrder() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	public String getAppOrder() {
		Object ref = appOrder;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				appOrder = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getAppOrderBytes() {
		Object ref = appOrder;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			appOrder = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string JjOrder = 7;
	Object jjOrder;
	public boolean hasJjOrder() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public String getJjOrder() {
		Object ref = jjOrder;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				jjOrder = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getJjOrderBytes() {
		Object ref = jjOrder;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			jjOrder = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string ProductId = 8;
	Object productId;
	public boolean hasProductId() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public String getProductId() {
		Object ref = productId;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				productId = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getProductIdBytes() {
		Object ref = productId;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			productId = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string TransactId = 9;
	Object transactId;
	public boolean hasTransactId() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public String getTransactId() {
		Object ref = transactId;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				transactId = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getTransactIdBytes() {
		Object ref = transactId;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			transactId = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string TransactDate = 10;
	Object transactDate;
	public boolean hasTransactDate() {
		return ((bitField & 0x00000200) == 0x00000200);
	}
	public String getTransactDate() {
		Object ref = transactDate;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				transactDate = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getTransactDateBytes() {
		Object ref = transactDate;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			transactDate = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string Receipt = 11;
	Object receipt;
	public boolean hasReceipt() {
		return ((bitField & 0x00000400) == 0x00000400);
	}
	public String getReceipt() {
		Object ref = receipt;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				receipt = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getReceiptBytes() {
		Object ref = receipt;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			receipt = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required int32 RelyFlag = 12;
	int relyFlag;
	public boolean hasRelyFlag() {
		return ((bitField & 0x00000800) == 0x00000800);
	}
	public int getRelyFlag() {
		return relyFlag;
	}

	// required ClientInfo Config = 13;
	ClientInfo config;
	public boolean hasConfig() {
		// Field 13 uses bit 12, 0x1000 = 4096; field 14 uses 0x2000.
		return ((bitField & 0x00001000) == 0x00001000);
	}
	public ClientInfo getConfig() {
		// For the default instance this is ClientInfo's default from initFields, so check
		// hasConfig rather than null.
		return config;
	}

	// optional ExtraInfo ExtendInfo = 14;
	ExtraInfo extendInfo;
	public boolean hasExtendInfo() {
		return ((bitField & 0x00002000) == 0x00002000);
	}
	public ExtraInfo getExtendInfo() {
		return extendInfo;
	}

	/**
	 * Fills in empty strings, zeros and the nested default instances without setting any presence
	 * bit.
	 */
	private void initFields() {
		sdkVersion = 0;
		accessToken = "";
		gameId = 0;
		appId = 0;
		userId = 0;
		appOrder = "";
		jjOrder = "";
		productId = "";
		transactId = "";
		transactDate = "";
		receipt = "";
		relyFlag = 0;
		config = ClientInfo.getDefaultInstance();
		extendInfo = ExtraInfo.getDefaultInstance();
	}

	// -1 not yet checked, 0 incomplete, 1 complete
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		// A cached answer is returned at once; only the first call walks the checks.
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		// The thirteen required fields are checked in field order, and the first absent one fixes
		// the result at false. For bitField 0x0FFF, fields 1 to 12 pass and Config, field 13, is
		// reported missing.
		if (!hasSdkVersion()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasAccessToken()) {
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
		if (!hasAppOrder()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasJjOrder()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasProductId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasTransactId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasTransactDate()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasReceipt()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasRelyFlag()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasConfig()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// This is reached only with Config present, so its own required fields decide the result.
		if (hasConfig() && !getConfig().isInitialized()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// ExtendInfo is optional: when absent it passes, and when present it must itself be
		// initialized.
		if (hasExtendInfo() && !getExtendInfo().isInitialized()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
		// Fills the size cache for this message and its nested ones before writing, because
		// writeMessage needs each nested length up front.
		getSerializedSize();
		// Fields are written in ascending number, each only when its bit is set; a set field
		// holding 0 or an empty string is still written.
		if (((bitField & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, sdkVersion);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getAccessTokenBytes());
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			output.writeInt32(3, gameId);
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			output.writeInt32(4, appId);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			output.writeInt32(5, userId);
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			output.writeBytes(6, getAppOrderBytes());
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			output.writeBytes(7, getJjOrderBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			output.writeBytes(8, getProductIdBytes());
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			output.writeBytes(9, getTransactIdBytes());
		}
		if (((bitField & 0x00000200) == 0x00000200)) {
			output.writeBytes(10, getTransactDateBytes());
		}
		if (((bitField & 0x00000400) == 0x00000400)) {
			output.writeBytes(11, getReceiptBytes());
		}
		if (((bitField & 0x00000800) == 0x00000800)) {
			output.writeInt32(12, relyFlag);
		}
		if (((bitField & 0x00001000) == 0x00001000)) {
			// Written as the tag, the length, and then the nested bytes.
			output.writeMessage(13, config);
		}
		if (((bitField & 0x00002000) == 0x00002000)) {
			output.writeMessage(14, extendInfo);
		}
		// Unknown fields from parsing are written last, after field 14.
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		// Reusing the cached size is valid because nothing changes the fields after construction.
		if (size != -1) {
			return size;
		}

		size = 0;
		if (((bitField & 0x00000001) == 0x00000001)) {
			// Each term includes the tag byte. sdkVersion = 3 adds 2 bytes, while a negative value
			// adds 11, since a negative int32 takes a ten-byte varint.
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, sdkVersion);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			// Strings go through the byte accessors, so sizing also fills the cache that writeTo
			// uses. An accessToken of "abcd" adds 6 bytes: tag, length and four data bytes.
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getAccessTokenBytes());
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, gameId);
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, appId);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, userId);
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, getAppOrderBytes());
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getJjOrderBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, getProductIdBytes());
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, getTransactIdBytes());
		}
		if (((bitField & 0x00000200) == 0x00000200)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(10, getTransactDateBytes());
		}
		if (((bitField & 0x00000400) == 0x00000400)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(11, getReceiptBytes());
		}
		if (((bitField & 0x00000800) == 0x00000800)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(12, relyFlag);
		}
		if (((bitField & 0x00001000) == 0x00001000)) {
			// A nested message adds its tag, its length prefix and its own cached size.
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(13, config);
		}
		if (((bitField & 0x00002000) == 0x00002000)) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(14, extendInfo);
		}
		// Unknown fields are included so the total equals what writeTo emits.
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
	public static PayFinNotifyRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	/**
	 * Every call returns a new, empty builder.
	 */
	public static PayFinNotifyRequestBuilder newBuilder() { return PayFinNotifyRequestBuilder.create(); }
	public PayFinNotifyRequestBuilder newBuilderForType() { return newBuilder(); }
	/**
	 * Starts a fresh builder and merges prototype into it.
	 */
	public static PayFinNotifyRequestBuilder newBuilder(PayFinNotifyRequest prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public PayFinNotifyRequestBuilder toBuilder() { return newBuilder(this); }

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		// Base-class hook for builders with a parent; the parent is passed to the builder's
		// constructor.
		return new PayFinNotifyRequestBuilder(parent);
	}

	static {
		// initFields must follow, because the noInit constructor leaves every reference field null
		// and every int zero.
		defaultInstance = new PayFinNotifyRequest(true);
		defaultInstance.initFields();
	}
}
