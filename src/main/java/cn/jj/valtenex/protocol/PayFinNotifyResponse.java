/*
 * Immutable SdkPayFinNotifyAck message with ten fields, read through has/get accessors, with
 * presence kept in bitField. Instances come from PayFinNotifyResponseBuilder.buildPartial, which
 * writes the package-private fields directly, or from parseFrom, which goes through the builder.
 * Serialisation calls getSerializedSize first, then writes each present field in field-number
 * order followed by unknown fields. Both the size and the isInitialized answer are cached on first
 * use, which depends on the fields staying unchanged once the builder has handed the message over.
 * The shared defaultInstance is created once in the static block.
 */
package cn.jj.valtenex.protocol;

/**
 * Message type index 15 (SdkPayFinNotifyAck). Fields 1 to 9 are required.
 */
public final class PayFinNotifyResponse extends com.google.protobuf.GeneratedMessage {
	// Use PayFinNotifyResponse.newBuilder() to construct.
	PayFinNotifyResponse(PayFinNotifyResponseBuilder builder) {
		super(builder);
	}
	/**
	 * Only the static block calls this, to create the default instance. The unused flag keeps its
	 * signature apart from the builder constructor.
	 */
	private PayFinNotifyResponse(boolean noInit) {}

	/**
	 * Assigned once in the static block. The builder's mergeFrom compares against it by identity.
	 */
	private static final PayFinNotifyResponse defaultInstance;
	public static PayFinNotifyResponse getDefaultInstance() {
		return defaultInstance;
	}

	public PayFinNotifyResponse getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return CombPlatSdk.sdkPayFinNotifyAckDescriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkPayFinNotifyAckFieldAccessorTable;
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

	// required string AppOrder = 5;
	Object appOrder;
	public boolean hasAppOrder() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public String getAppOrder() {
		// A parsed ByteString is decoded, but the String replaces it only when the bytes are valid
		// UTF-8. Otherwise each call decodes again, and the original bytes stay in the field for
		// writeTo.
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
	/**
	 * Works in the opposite direction to getAppOrder: a String is encoded once and the ByteString
	 * is stored back, so getSerializedSize and writeTo reuse the same bytes.
	 */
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

	// required string JjOrder = 6;
	Object jjOrder;
	public boolean hasJjOrder() {
		return ((bitField & 0x00000020) == 0x00000020);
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

	// required string ProductId = 7;
	Object productId;
	public boolean hasProductId() {
		return ((bitField & 0x00000040) == 0x00000040);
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

	// required string TransactId = 8;
	Object transactId;
	public boolean hasTransactId() {
		return ((bitField & 0x00000080) == 0x00000080);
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

	// required int32 RelyFlag = 9;
	int relyFlag;
	public boolean hasRelyFlag() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public int getRelyFlag() {
		return relyFlag;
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
	 * Sets each field to its initial value without touching bitField. Only the static block calls
	 * it, for the default instance.
	 */
	private void initFields() {
		sdkVersion = 0;
		retCode = 0;
		userId = 0;
		appId = 0;
		appOrder = "";
		jjOrder = "";
		productId = "";
		transactId = "";
		relyFlag = 0;
		extendInfo = ExtraInfo.getDefaultInstance();
	}

	// -1 not yet checked, 0 incomplete, 1 complete
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		// The first call walks the required fields and records the answer, and later calls return
		// the cached byte.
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
		if (!hasRelyFlag()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// ExtendInfo is optional, so it is checked only when present, and then it must be
		// initialized itself.
		if (hasExtendInfo() && !getExtendInfo().isInitialized()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
		// Computes and caches the size first, which also runs the getXxxBytes conversions, so the
		// write pass below finds the strings already encoded.
		getSerializedSize();
		// Each field is written only when its bit is set, so an absent field writes nothing rather
		// than its zero value.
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
			output.writeBytes(5, getAppOrderBytes());
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			output.writeBytes(6, getJjOrderBytes());
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			output.writeBytes(7, getProductIdBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			output.writeBytes(8, getTransactIdBytes());
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			output.writeInt32(9, relyFlag);
		}
		if (((bitField & 0x00000200) == 0x00000200)) {
			output.writeMessage(10, extendInfo);
		}
		// Unknown fields kept from parsing are appended last, so unrecognised bytes survive a
		// round trip.
		getUnknownFields().writeTo(output);
	}

	/**
	 * Holds -1 until the first getSerializedSize call stores the total.
	 */
	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if (((bitField & 0x00000001) == 0x00000001)) {
			// For example, SdkVersion 3 costs 2 bytes: one for tag 8 and one for the varint 3. A
			// negative int32 costs 11, because it is sign-extended to ten varint bytes.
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
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getAppOrderBytes());
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, getJjOrderBytes());
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getProductIdBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, getTransactIdBytes());
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(9, relyFlag);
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
	 * Malformed bytes or a missing required field throw InvalidProtocolBufferException.
	 */
	public static PayFinNotifyResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static PayFinNotifyResponseBuilder newBuilder() { return PayFinNotifyResponseBuilder.create(); }
	public PayFinNotifyResponseBuilder newBuilderForType() { return newBuilder(); }
	public static PayFinNotifyResponseBuilder newBuilder(PayFinNotifyResponse prototype) {
		// Copies a prototype by merging it into a fresh builder, so only its present fields are
		// set.
		return newBuilder().mergeFrom(prototype);
	}
	public PayFinNotifyResponseBuilder toBuilder() { return newBuilder(this); }

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		// GeneratedMessage calls this when it needs a builder tied to a parent.
		return new PayFinNotifyResponseBuilder(parent);
	}

	static {
		// Built through the private constructor, so no presence bits are set. initFields gives the
		// strings empty values and ExtendInfo its default.
		defaultInstance = new PayFinNotifyResponse(true);
		defaultInstance.initFields();
	}
}
