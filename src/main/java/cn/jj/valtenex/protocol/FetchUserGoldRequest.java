/*
 * Holds an immutable request made of six required integer or string fields, a required nested
 * ClientInfo and an optional nested ExtraInfo. It converts the request to and from protocol buffer
 * wire bytes. Presence bits, not values, decide what isInitialized demands and what
 * getSerializedSize and writeTo emit, so a field set to 0 is still written and an unset one never
 * is. Nested messages are written by their own writeTo behind a length prefix, and the required
 * check reaches into them. Instances come from FetchUserGoldRequestBuilder.buildPartial or are the
 * shared default instance from the static block.
 */
package cn.jj.valtenex.protocol;

/**
 * Message type index 12 (SdkFetchUserGoldReq). FetchType is accountType, Config clientInfo. Fields 1 to 7
 * are required.
 */
public final class FetchUserGoldRequest extends com.google.protobuf.GeneratedMessage {
	// Use FetchUserGoldRequest.newBuilder() to construct.
	FetchUserGoldRequest(FetchUserGoldRequestBuilder builder) {
		super(builder);
	}
	/**
	 * Reserved for the default instance.
	 */
	private FetchUserGoldRequest(boolean noInit) {}

	private static final FetchUserGoldRequest defaultInstance;
	public static FetchUserGoldRequest getDefaultInstance() {
		return defaultInstance;
	}

	public FetchUserGoldRequest getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return CombPlatSdk.sdkFetchUserGoldReqDescriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkFetchUserGoldReqFieldAccessorTable;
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
	/**
	 * Caches as ExtraInfo.getData does. A parsed token stays a ByteString until read, and invalid
	 * UTF-8 is decoded again on each call.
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
	 * Caches the UTF-8 encoding, so the size and write steps encode the token once.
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

	// required int32 FetchType = 6;
	int fetchType;
	public boolean hasFetchType() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	public int getFetchType() {
		return fetchType;
	}

	// required ClientInfo Config = 7;
	ClientInfo config;
	public boolean hasConfig() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	/**
	 * Returns ClientInfo's default instance when Config was never set; use hasConfig to tell unset
	 * from set.
	 */
	public ClientInfo getConfig() {
		return config;
	}

	// optional ExtraInfo ExtendInfo = 8;
	ExtraInfo extendInfo;
	public boolean hasExtendInfo() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public ExtraInfo getExtendInfo() {
		return extendInfo;
	}

	// Names the service reads these fields under.
	public int getRank() {
		// Returns the UserId field (field 5), which reads 0 when UserId is unset.
		return getUserId();
	}

	/**
	 * Only the default instance runs this; it makes the nested getters of the default return the
	 * nested default instances rather than null.
	 */
	private void initFields() {
		sdkVersion = 0;
		accessToken = "";
		gameId = 0;
		appId = 0;
		userId = 0;
		fetchType = 0;
		config = ClientInfo.getDefaultInstance();
		extendInfo = ExtraInfo.getDefaultInstance();
	}

	// -1 not yet checked, 0 incomplete, 1 complete
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		// The seven required bits are checked in field order, then the nested messages. Config
		// must pass its own check, and ExtendInfo, only when present, must hold Data. For example,
		// all seven fields set plus an ExtendInfo without Data gives false.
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
		if (!hasFetchType()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasConfig()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (hasConfig() && !getConfig().isInitialized()) {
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
		// Fills the memoized sizes first. writeMessage for Config and ExtendInfo writes each one's
		// getSerializedSize as a length prefix before its bytes.
		getSerializedSize();
		if (((bitField & 0x00000001) == 0x00000001)) {
			// Integers are varints: SdkVersion 1 takes 2 bytes (tag 8, value 1), while any
			// negative int32 takes 10 value bytes after its tag.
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
			output.writeInt32(6, fetchType);
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			output.writeMessage(7, config);
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			output.writeMessage(8, extendInfo);
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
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
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, fetchType);
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			// A nested size counts its tag, a varint length and the nested message's own size. An
			// ExtendInfo holding only Data "ab" adds 1 + 1 + 4 = 6 bytes.
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, config);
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
	public static FetchUserGoldRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		// Parses through the builder's tag loop. buildParsed then demands all seven fields and
		// valid nested messages, so bytes without FetchType, for example, are rejected.
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static FetchUserGoldRequestBuilder newBuilder() { return FetchUserGoldRequestBuilder.create(); }
	public FetchUserGoldRequestBuilder newBuilderForType() { return newBuilder(); }
	/**
	 * Nested fields of the prototype are merged through mergeConfig and mergeExtendInfo, not
	 * replaced.
	 */
	public static FetchUserGoldRequestBuilder newBuilder(FetchUserGoldRequest prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public FetchUserGoldRequestBuilder toBuilder() { return newBuilder(this); }

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		// The parent is dropped by the builder's constructor.
		return new FetchUserGoldRequestBuilder(parent);
	}

	static {
		// Built with the no-init constructor and then given zeros, empty strings and nested
		// default instances, with no bit set.
		defaultInstance = new FetchUserGoldRequest(true);
		defaultInstance.initFields();
	}
}
