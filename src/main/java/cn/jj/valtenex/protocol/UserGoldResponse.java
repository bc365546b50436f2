/*
 * Holds a built or parsed user gold reply: four required int32 fields and an optional ExtraInfo,
 * written straight into the package-private fields by UserGoldResponseBuilder.buildPartial.
 * Reading goes through parseFrom, which drives the builder's wire parser and then buildParsed.
 * Writing goes through writeTo, which first fills the cached size from getSerializedSize.
 * isInitialized and the serialized size are each computed once and cached, and a single default
 * instance, built in the static block, stands for the empty message.
 */
package cn.jj.valtenex.protocol;

/**
 * Message type index 13 (SdkFetchUserGoldAck). Fields 1 to 4 are required.
 */
public final class UserGoldResponse extends com.google.protobuf.GeneratedMessage {
	// Use UserGoldResponse.newBuilder() to construct.
	UserGoldResponse(UserGoldResponseBuilder builder) {
		super(builder);
	}
	/**
	 * Used only for the default instance: it skips the builder, and the static block then sets
	 * fields through initFields.
	 */
	private UserGoldResponse(boolean noInit) {}

	private static final UserGoldResponse defaultInstance;
	public static UserGoldResponse getDefaultInstance() {
		return defaultInstance;
	}

	public UserGoldResponse getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return CombPlatSdk.sdkFetchUserGoldAckDescriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkFetchUserGoldAckFieldAccessorTable;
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

	// required int32 UserGold = 4;
	int userGold;
	public boolean hasUserGold() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public int getUserGold() {
		return userGold;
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
		retCode = 0;
		userId = 0;
		userGold = 0;
		extendInfo = ExtraInfo.getDefaultInstance();
	}

	// -1 not yet checked, 0 incomplete, 1 complete
	private byte memoizedIsInitialized = -1;
	/**
	 * The first call runs the checks and caches 0 or 1; every later call returns that cached
	 * answer without looking at the fields.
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
		if (!hasUserGold()) {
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
		// Computing the size first caches it, along with the nested ExtendInfo's size that
		// writeMessage uses for its length prefix.
		getSerializedSize();
		// Only fields whose bit is set are written, in field-number order, with unknown fields
		// appended last.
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
			output.writeInt32(4, userGold);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			output.writeMessage(5, extendInfo);
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
	/**
	 * Each present int32 costs one tag byte plus its varint: userGold 300 gives 1 + 2 = 3 bytes,
	 * while a negative value is sign-extended to 10 varint bytes, 11 in all.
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
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, userGold);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, extendInfo);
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
	public static UserGoldResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		// The builder's tag loop reads the whole array, and buildParsed checks required fields
		// only after all bytes are consumed.
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static UserGoldResponseBuilder newBuilder() { return UserGoldResponseBuilder.create(); }
	public UserGoldResponseBuilder newBuilderForType() { return newBuilder(); }
	/**
	 * Copies only the prototype's set fields; passing the default instance yields an empty
	 * builder.
	 */
	public static UserGoldResponseBuilder newBuilder(UserGoldResponse prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public UserGoldResponseBuilder toBuilder() { return newBuilder(this); }

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		return new UserGoldResponseBuilder(parent);
	}

	static {
		// initFields must run here: the private constructor leaves extendInfo null, and
		// getDefaultInstance would otherwise hand out a message with a null ExtendInfo.
		defaultInstance = new UserGoldResponse(true);
		defaultInstance.initFields();
	}
}
