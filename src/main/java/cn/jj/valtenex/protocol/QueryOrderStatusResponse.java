/*
 * Holds one query-order-status reply as an immutable protobuf message with eight fields, seven of
 * them required: return code, order status, two order strings and more. Only
 * QueryOrderStatusResponseBuilder.buildPartial fills it, or parseFrom through that builder's tag
 * loop, and presence is read from bitField, bit n-1 for field n. The string fields switch lazily
 * between String and ByteString. isInitialized and getSerializedSize each memoize their result
 * because the fields stay fixed once built.
 */
package cn.jj.valtenex.protocol;

/**
 * Message type index 9 (SdkQueryOrderStatusAck). Fields 1 to 7 are required.
 */
public final class QueryOrderStatusResponse extends com.google.protobuf.GeneratedMessage {
	// Use QueryOrderStatusResponse.newBuilder() to construct.
	QueryOrderStatusResponse(QueryOrderStatusResponseBuilder builder) {
		super(builder);
	}
	private QueryOrderStatusResponse(boolean noInit) {}

	/**
	 * The default instance has bitField zero, so every has method and isInitialized return false;
	 * builders test for it by identity.
	 */
	private static final QueryOrderStatusResponse defaultInstance;
	public static QueryOrderStatusResponse getDefaultInstance() {
		return defaultInstance;
	}

	public QueryOrderStatusResponse getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return CombPlatSdk.sdkQueryOrderStatusAckDescriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkQueryOrderStatusAckFieldAccessorTable;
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
	 * Bytes from parsing are decoded on each call and cached as a String only when they are valid
	 * UTF-8. Invalid bytes are kept, so they re-serialize unchanged.
	 */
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
	/**
	 * Encodes a String once and keeps the ByteString, which both the size pass and writeTo then
	 * read.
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

	// required string OrderInfo = 6;
	Object orderInfo;
	public boolean hasOrderInfo() {
		return ((bitField & 0x00000020) == 0x00000020);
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

	// required int32 OrderStatus = 7;
	int orderStatus;
	public boolean hasOrderStatus() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public int getOrderStatus() {
		return orderStatus;
	}

	// optional ExtraInfo ExtendInfo = 8;
	ExtraInfo extendInfo;
	public boolean hasExtendInfo() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public ExtraInfo getExtendInfo() {
		return extendInfo;
	}

	private void initFields() {
		sdkVersion = 0;
		retCode = 0;
		userId = 0;
		appId = 0;
		jjOrder = "";
		orderInfo = "";
		orderStatus = 0;
		extendInfo = ExtraInfo.getDefaultInstance();
	}

	// -1 not yet checked, 0 incomplete, 1 complete
	private byte memoizedIsInitialized = -1;
	/**
	 * Unlike the request, this message requires no nested message. For example, a reply with all
	 * seven scalar and string fields set and no ExtendInfo is complete.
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
		if (!hasOrderInfo()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasOrderStatus()) {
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
		// The size pass runs first, so ExtendInfo's size is memoized and both string fields are
		// already ByteStrings when writing begins.
		getSerializedSize();
		// Only fields with a set bit are written, in field-number order. A RetCode explicitly set
		// to 0 is still written, because presence is the bit and not the value.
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
			output.writeBytes(5, getJjOrderBytes());
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			output.writeBytes(6, getOrderInfoBytes());
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			output.writeInt32(7, orderStatus);
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			output.writeMessage(8, extendInfo);
		}
		// Unknown fields kept from parsing are written after the known ones.
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
	/**
	 * Returns the memoized total of tag and payload sizes. For example, with only RetCode set to
	 * 200, field 2 takes one tag byte plus two varint bytes, giving 3.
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
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, getOrderInfoBytes());
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(7, orderStatus);
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, extendInfo);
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
	public static QueryOrderStatusResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		// Each call parses into a fresh builder, and buildParsed applies the required-field check.
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static QueryOrderStatusResponseBuilder newBuilder() { return QueryOrderStatusResponseBuilder.create(); }
	public QueryOrderStatusResponseBuilder newBuilderForType() { return newBuilder(); }
	public static QueryOrderStatusResponseBuilder newBuilder(QueryOrderStatusResponse prototype) {
		// Copies only the fields whose bit is set in the prototype.
		return newBuilder().mergeFrom(prototype);
	}
	public QueryOrderStatusResponseBuilder toBuilder() { return newBuilder(this); }

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		return new QueryOrderStatusResponseBuilder(parent);
	}

	static {
		// Created at class load, so getDefaultInstance never returns null.
		defaultInstance = new QueryOrderStatusResponse(true);
		defaultInstance.initFields();
	}
}
