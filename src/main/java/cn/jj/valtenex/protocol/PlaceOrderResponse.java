/*
 * Carries one place-order acknowledgement as protobuf data: four int32 values, a pay channel id,
 * eight strings and an optional nested ExtraInfo. Instances come from PlaceOrderResponseBuilder,
 * whose buildPartial copies its values and presence bits straight into the package-private fields
 * here, or from parseFrom, which feeds bytes through the builder's tag loop. The int bitField
 * records which fields were set, and every has method, isInitialized, getSerializedSize and
 * writeTo read it. String fields hold either a String or a ByteString and switch between the two
 * lazily. Both completeness and serialized size are cached after their first computation.
 */
package cn.jj.valtenex.protocol;

/**
 * Message type index 7 (SdkPlaceOrderAck). PayOrderId is orderTime and PayChannelCallType submitType.
 * Fields 1 to 13 are required.
 */
public final class PlaceOrderResponse extends com.google.protobuf.GeneratedMessage {
	// Use PlaceOrderResponse.newBuilder() to construct.
	PlaceOrderResponse(PlaceOrderResponseBuilder builder) {
		// The base constructor takes over the builder's unknown fields. The declared fields are
		// assigned afterwards by buildPartial, so they stay null or zero until that call returns.
		super(builder);
	}
	/**
	 * Used only by the static block for the default instance. The flag is ignored, and the fields
	 * keep Java defaults until initFields runs.
	 */
	private PlaceOrderResponse(boolean noInit) {}

	private static final PlaceOrderResponse defaultInstance;
	/**
	 * Shared empty message with bitField 0, so every has method returns false and isInitialized is
	 * false. The builder's mergeFrom recognises it by identity and skips it.
	 */
	public static PlaceOrderResponse getDefaultInstance() {
		return defaultInstance;
	}

	public PlaceOrderResponse getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return CombPlatSdk.sdkPlaceOrderAckDescriptor;
	}

	/**
	 * The descriptor and this table both come from CombPlatSdk, and the protobuf runtime's
	 * reflective operations on this message use them.
	 */
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkPlaceOrderAckFieldAccessorTable;
	}

	// Bit n-1 marks field n as set.
	int bitField;
	// required int32 SdkVersion = 1;
	int sdkVersion;
	/**
	 * Field 1 uses mask 0x1, and each later field shifts it left once, so field 5 is 0x10 and
	 * field 14 is 0x2000. A false result means the field is absent, even though getSdkVersion
	 * still returns 0.
	 */
	public boolean hasSdkVersion() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	public int getSdkVersion() {
		return sdkVersion;
	}

	// required int32 RetCode = 2;
	int retCode;
	/**
	 * A RetCode of 0 that was really sent can be told apart from one never set only through this
	 * bit.
	 */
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

	// required int32 AppId = 4;
	int appId;
	public boolean hasAppId() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public int getAppId() {
		return appId;
	}

	// required string JjOrder = 5;
	Object jjOrder;
	public boolean hasJjOrder() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	/**
	 * Returns a stored String directly. Otherwise it decodes the ByteString read from the wire,
	 * and it replaces the stored bytes with the String only when those bytes are valid UTF-8.
	 */
	public String getJjOrder() {
		Object ref = jjOrder;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			// With invalid input the field stays as bytes, so getJjOrderBytes and writeTo still
			// send the original bytes rather than re-encoding a lossy decode.
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				jjOrder = s;
			}
			return s;
		}
	}
	/**
	 * Serves writeTo and getSerializedSize. It encodes a String to UTF-8 once and stores the
	 * ByteString, so the size pass and the write pass see the same bytes without encoding twice.
	 */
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

	// required string AppOrder = 6;
	Object appOrder;
	public boolean hasAppOrder() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	/**
	 * After parsing, the first call decodes the bytes and stores the resulting String, so later
	 * calls return that same object without decoding again.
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

	// required string PayInfo = 7;
	Object payInfo;
	public boolean hasPayInfo() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	/**
	 * A call made after getPayInfoBytes decodes again, because the bytes form replaced the String.
	 * The two forms can swap back and forth, but for valid UTF-8 they always stand for the same
	 * text.
	 */
	public String getPayInfo() {
		Object ref = payInfo;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				payInfo = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getPayInfoBytes() {
		Object ref = payInfo;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			payInfo = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required int32 PayChannelId = 8;
	int payChannelId;
	/**
	 * The only int32 among the string fields. It keeps number order in both the bit layout (mask
	 * 0x80) and the write order.
	 */
	public boolean hasPayChannelId() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public int getPayChannelId() {
		return payChannelId;
	}

	// required string PayOrderId = 9;
	Object payOrderId;
	/**
	 * Field 9 needs the ninth bit, 0x100. bitField is an int, so it has room for up to 32 such
	 * flags.
	 */
	public boolean hasPayOrderId() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public String getPayOrderId() {
		Object ref = payOrderId;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				payOrderId = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getPayOrderIdBytes() {
		Object ref = payOrderId;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			payOrderId = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string ChannelUrl = 10;
	Object channelUrl;
	public boolean hasChannelUrl() {
		return ((bitField & 0x00000200) == 0x00000200);
	}
	public String getChannelUrl() {
		Object ref = channelUrl;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				channelUrl = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getChannelUrlBytes() {
		Object ref = channelUrl;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			channelUrl = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string EncodeType = 11;
	Object encodeType;
	public boolean hasEncodeType() {
		return ((bitField & 0x00000400) == 0x00000400);
	}
	public String getEncodeType() {
		Object ref = encodeType;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				encodeType = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getEncodeTypeBytes() {
		Object ref = encodeType;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			encodeType = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string PayChannelCallType = 12;
	Object payChannelCallType;
	public boolean hasPayChannelCallType() {
		return ((bitField & 0x00000800) == 0x00000800);
	}
	public String getPayChannelCallType() {
		Object ref = payChannelCallType;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				payChannelCallType = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getPayChannelCallTypeBytes() {
		Object ref = payChannelCallType;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			payChannelCallType = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string SyncUrl = 13;
	Object syncUrl;
	public boolean hasSyncUrl() {
		return ((bitField & 0x00001000) == 0x00001000);
	}
	public String getSyncUrl() {
		Object ref = syncUrl;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				syncUrl = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getSyncUrlBytes() {
		Object ref = syncUrl;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			syncUrl = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// optional ExtraInfo ExtendInfo = 14;
	ExtraInfo extendInfo;
	/**
	 * Optional, unlike fields 1 to 13, so isInitialized accepts its absence. When it was never
	 * set, getExtendInfo returns the ExtraInfo default instance, because both initFields and the
	 * builder start from it.
	 */
	public boolean hasExtendInfo() {
		return ((bitField & 0x00002000) == 0x00002000);
	}
	public ExtraInfo getExtendInfo() {
		return extendInfo;
	}

	/**
	 * Gives the default instance protobuf defaults: 0 for ints, empty strings and the default
	 * ExtraInfo. Without this, the noInit constructor would leave strings null, and the string
	 * getters would fail when they reach toStringUtf8.
	 */
	private void initFields() {
		sdkVersion = 0;
		retCode = 0;
		userId = 0;
		appId = 0;
		jjOrder = "";
		appOrder = "";
		payInfo = "";
		payChannelId = 0;
		payOrderId = "";
		channelUrl = "";
		encodeType = "";
		payChannelCallType = "";
		syncUrl = "";
		extendInfo = ExtraInfo.getDefaultInstance();
	}

	// -1 not yet checked, 0 incomplete, 1 complete
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		// The first answer is reused for every later call, so all fields must already be assigned,
		// as buildPartial does before it returns the message.
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		// Checks the required fields in number order and stops at the first missing one. For
		// example, a message lacking only RetCode stores 0 after two checks and skips the rest.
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
		if (!hasAppId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasJjOrder()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasAppOrder()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasPayInfo()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasPayChannelId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasPayOrderId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasChannelUrl()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasEncodeType()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasPayChannelCallType()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasSyncUrl()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// An absent ExtendInfo passes. A present one must have all of its own required fields, so
		// a complete outer message with an incomplete nested one still counts as incomplete.
		if (hasExtendInfo() && !getExtendInfo().isInitialized()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
		// Calling this first fills the size caches of this message and of the nested ExtraInfo.
		// writeMessage can then emit the length prefix for field 14 from a cached value.
		getSerializedSize();
		// Fields are written in ascending number order and only when their bit is set. An unset
		// required field is simply left out here, because only build and buildParsed check
		// completeness.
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
			output.writeInt32(4, appId);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			// String fields go out through their bytes accessors, which leaves a ByteString in the
			// field afterwards.
			output.writeBytes(5, getJjOrderBytes());
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			output.writeBytes(6, getAppOrderBytes());
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			output.writeBytes(7, getPayInfoBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			output.writeInt32(8, payChannelId);
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			output.writeBytes(9, getPayOrderIdBytes());
		}
		if (((bitField & 0x00000200) == 0x00000200)) {
			output.writeBytes(10, getChannelUrlBytes());
		}
		if (((bitField & 0x00000400) == 0x00000400)) {
			output.writeBytes(11, getEncodeTypeBytes());
		}
		if (((bitField & 0x00000800) == 0x00000800)) {
			output.writeBytes(12, getPayChannelCallTypeBytes());
		}
		if (((bitField & 0x00001000) == 0x00001000)) {
			output.writeBytes(13, getSyncUrlBytes());
		}
		if (((bitField & 0x00002000) == 0x00002000)) {
			output.writeMessage(14, extendInfo);
		}
		// Unknown fields kept from parsing are appended after field 14, so tags this class does
		// not know survive a parse-and-write round trip.
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
	/**
	 * Cached after the first call. Each entry adds tag size plus value size: SdkVersion 5 adds 2
	 * bytes (one tag byte, one varint byte), and JjOrder "abc" adds 5 (tag, length 3, three
	 * bytes). A negative int32 such as RetCode -1 adds 11, because negative values are
	 * sign-extended to a ten-byte varint.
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
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, userId);
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, appId);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getJjOrderBytes());
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, getAppOrderBytes());
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getPayInfoBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(8, payChannelId);
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, getPayOrderIdBytes());
		}
		if (((bitField & 0x00000200) == 0x00000200)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(10, getChannelUrlBytes());
		}
		if (((bitField & 0x00000400) == 0x00000400)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(11, getEncodeTypeBytes());
		}
		if (((bitField & 0x00000800) == 0x00000800)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(12, getPayChannelCallTypeBytes());
		}
		if (((bitField & 0x00001000) == 0x00001000)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(13, getSyncUrlBytes());
		}
		if (((bitField & 0x00002000) == 0x00002000)) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(14, extendInfo);
		}
		// Must cover exactly what writeTo appends from getUnknownFields, or the cached size would
		// disagree with the bytes actually written.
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
	public static PlaceOrderResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		// Reads every tag into a fresh builder, then buildParsed rejects the result if any of
		// fields 1 to 13 never appeared. An empty array therefore fails, since it sets no field.
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static PlaceOrderResponseBuilder newBuilder() { return PlaceOrderResponseBuilder.create(); }
	public PlaceOrderResponseBuilder newBuilderForType() { return newBuilder(); }
	/**
	 * Copies only the fields whose has bit is set in prototype, plus its unknown fields, so the
	 * new builder reports the same presence.
	 */
	public static PlaceOrderResponseBuilder newBuilder(PlaceOrderResponse prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public PlaceOrderResponseBuilder toBuilder() { return newBuilder(this); }

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		return new PlaceOrderResponseBuilder(parent);
	}

	static {
		// Runs once at class load, so getDefaultInstance returns a fully initialised empty message
		// from then on.
		defaultInstance = new PlaceOrderResponse(true);
		defaultInstance.initFields();
	}
}
