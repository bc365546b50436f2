/*
 * Holds an immutable place-order request of eleven numbered protocol buffers fields, with bits in
 * bitField recording which fields were set, and serializes it through getSerializedSize and
 * writeTo. Instances come from PlaceOrderRequestBuilder, whose buildPartial copies every field and
 * the flag word straight into the package-private fields here, or from parseFrom, which runs the
 * builder's stream mergeFrom and then buildParsed. String fields hold either a String or a
 * ByteString and switch between them when read, so getters and serialization may rewrite those
 * fields while the value they represent stays the same. isInitialized and getSerializedSize cache
 * their answers, which relies on the fields not changing after construction.
 */
package cn.jj.valtenex.protocol;

/**
 * Message type index 6 (SdkPlaceOrderReq). PlaceOrderVersion is sdkVersion, OrderInfo orderParam, JjOrder
 * orderParamExt, Config clientInfo and PayParam the optional extendInfo.
 */
public final class PlaceOrderRequest extends com.google.protobuf.GeneratedMessage {
	// Use PlaceOrderRequest.newBuilder() to construct.
	PlaceOrderRequest(PlaceOrderRequestBuilder builder) {
		// The field values are not set here; buildPartial assigns them right after construction.
		super(builder);
	}
	/**
	 * Used only for the default instance, whose Object fields stay null until the static block
	 * calls initFields.
	 */
	private PlaceOrderRequest(boolean noInit) {}

	/**
	 * Shared empty message with no has-bits set, so every getter on it returns the values from
	 * initFields.
	 */
	private static final PlaceOrderRequest defaultInstance;
	public static PlaceOrderRequest getDefaultInstance() {
		return defaultInstance;
	}

	public PlaceOrderRequest getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return CombPlatSdk.sdkPlaceOrderReqDescriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkPlaceOrderReqFieldAccessorTable;
	}

	// Bit n-1 marks field n as set.
	int bitField;
	// required int32 PlaceOrderVersion = 1;
	int placeOrderVersion;
	public boolean hasPlaceOrderVersion() {
		// Example: bitField 0x00000005 has bits 0 and 2 set, so PlaceOrderVersion and GameId read
		// as present while AccessToken does not.
		return ((bitField & 0x00000001) == 0x00000001);
	}
	public int getPlaceOrderVersion() {
		return placeOrderVersion;
	}

	// required string AccessToken = 2;
	Object accessToken;
	public boolean hasAccessToken() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public String getAccessToken() {
		// A parsed message holds the raw ByteString, and the decoded String replaces it only when
		// the bytes are valid UTF-8. Invalid bytes are therefore decoded again on every call, but
		// they are written back out unchanged.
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
	 * On the serialization path, a String value is encoded to UTF-8 once and the ByteString is
	 * cached in the field, so getSerializedSize and writeTo reuse it instead of encoding twice.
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
	/**
	 * Uses the same String/ByteString caching as getAccessToken, and the pattern repeats for
	 * OrderInfo, JjOrder and AppExtendData.
	 */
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

	// required string OrderInfo = 7;
	Object orderInfo;
	public boolean hasOrderInfo() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public String getOrderInfo() {
		Object ref = orderInfo;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				orderInfo = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getOrderInfoBytes() {
		Object ref = orderInfo;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			orderInfo = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string JjOrder = 8;
	Object jjOrder;
	public boolean hasJjOrder() {
		return ((bitField & 0x00000080) == 0x00000080);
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

	// required string AppExtendData = 9;
	Object appExtendData;
	public boolean hasAppExtendData() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public String getAppExtendData() {
		Object ref = appExtendData;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				appExtendData = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getAppExtendDataBytes() {
		Object ref = appExtendData;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			appExtendData = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required ClientInfo Config = 10;
	ClientInfo config;
	public boolean hasConfig() {
		return ((bitField & 0x00000200) == 0x00000200);
	}
	public ClientInfo getConfig() {
		// Never null, because the default instance fills it when the field is unset; callers must
		// check hasConfig to tell an absent Config from an empty one.
		return config;
	}

	// optional ExtraInfo PayParam = 11;
	ExtraInfo payParam;
	public boolean hasPayParam() {
		return ((bitField & 0x00000400) == 0x00000400);
	}
	public ExtraInfo getPayParam() {
		return payParam;
	}

	/**
	 * Sets the values that unset fields report: zero for numbers, empty text, and the default
	 * instances of the two nested types. Only the default instance goes through this, since
	 * buildPartial overwrites every field.
	 */
	private void initFields() {
		placeOrderVersion = 0;
		accessToken = "";
		gameId = 0;
		appId = 0;
		userId = 0;
		appOrder = "";
		orderInfo = "";
		jjOrder = "";
		appExtendData = "";
		config = ClientInfo.getDefaultInstance();
		payParam = ExtraInfo.getDefaultInstance();
	}

	// -1 not yet checked, 0 incomplete, 1 complete
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		// The cached answer stays valid because a built message's fields and flags do not change
		// afterwards.
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		// All ten required fields must carry their has-bit. A field set to its default value, e.g.
		// GameId 0, still passes because only the bit is tested.
		if (!hasPlaceOrderVersion()) {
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
		if (!hasOrderInfo()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasJjOrder()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasAppExtendData()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasConfig()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// Config must also satisfy its own required fields, while PayParam, being optional, is
		// only checked when present.
		if (hasConfig() && !getConfig().isInitialized()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (hasPayParam() && !getPayParam().isInitialized()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
		// Computing and caching the size first means the serialized sizes of config and payParam,
		// which writeMessage needs as length prefixes, are already cached when those messages are
		// written.
		getSerializedSize();
		if (((bitField & 0x00000001) == 0x00000001)) {
			// Fields go out in field-number order, each only if its has-bit is set. An unset
			// required field is simply omitted, because writeTo does not check isInitialized.
			output.writeInt32(1, placeOrderVersion);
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
			output.writeBytes(7, getOrderInfoBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			output.writeBytes(8, getJjOrderBytes());
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			output.writeBytes(9, getAppExtendDataBytes());
		}
		if (((bitField & 0x00000200) == 0x00000200)) {
			output.writeMessage(10, config);
		}
		if (((bitField & 0x00000400) == 0x00000400)) {
			output.writeMessage(11, payParam);
		}
		// Unknown fields kept from parsing are re-emitted after the known ones, so unrecognized
		// data survives a parse-and-write round trip.
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		// -1 means the size has not been computed yet. The size never changes after construction,
		// so the first result is reused.
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if (((bitField & 0x00000001) == 0x00000001)) {
			// computeInt32Size counts the tag plus the varint. For example, PlaceOrderVersion 3
			// costs 2 bytes, while a negative int32 costs 11 because it is sign-extended to ten
			// varint bytes.
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, placeOrderVersion);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			// computeBytesSize counts the tag, the length prefix and the bytes, so a 5-byte
			// AccessToken takes 1 + 1 + 5 = 7 bytes.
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
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getOrderInfoBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, getJjOrderBytes());
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, getAppExtendDataBytes());
		}
		if (((bitField & 0x00000200) == 0x00000200)) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, config);
		}
		if (((bitField & 0x00000400) == 0x00000400)) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(11, payParam);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		// Defers Java serialization to the replacement object that the base class supplies.
		return super.writeReplace();
	}

	/**
	 * Malformed bytes or a missing required field throw InvalidProtocolBufferException.
	 */
	public static PlaceOrderRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		// The required-field check happens in buildParsed after all bytes are merged, so a
		// returned message always has all ten required fields set.
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static PlaceOrderRequestBuilder newBuilder() { return PlaceOrderRequestBuilder.create(); }
	public PlaceOrderRequestBuilder newBuilderForType() { return newBuilder(); }
	public static PlaceOrderRequestBuilder newBuilder(PlaceOrderRequest prototype) {
		// Copies only the prototype's set fields, plus its unknown fields, into a fresh builder;
		// passing the default instance yields an empty builder because mergeFrom skips it.
		return newBuilder().mergeFrom(prototype);
	}
	public PlaceOrderRequestBuilder toBuilder() { return newBuilder(this); }

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		// Hands the parent to the builder constructor, which does not keep it.
		return new PlaceOrderRequestBuilder(parent);
	}

	static {
		// Runs at class load, so getDefaultInstance never returns null. initFields is needed
		// because the noInit constructor leaves the Object fields null.
		defaultInstance = new PlaceOrderRequest(true);
		defaultInstance.initFields();
	}
}
