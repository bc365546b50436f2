/*
 * Collects the fields of a refresh-token request, from setters, merge calls or protobuf wire bytes
 * decoded in mergeFrom(CodedInputStream), and turns them into an immutable RefreshTokenRequest
 * through buildPartial, build or buildParsed. One int, bitField, records which fields are set: bit
 * 0x1 SdkVersion, 0x2 UserId, 0x4 RefToken, 0x8 ClientInfo, 0x10 ExtendInfo. Every setter, clear
 * method and parse case updates that bit together with its value. isInitialized, buildPartial and
 * mergeFrom go only by the bits, so a value assigned without its bit counts as absent. SdkVersion,
 * UserId, RefToken and ClientInfo must all be set before build succeeds.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds RefreshTokenRequest messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class RefreshTokenRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<RefreshTokenRequestBuilder> {
	private int bitField;
	private int sdkVersion = 0;
	private int userId = 0;
	/**
	 * Holds either a String from setRefToken or a ByteString read by mergeFrom; getRefToken turns
	 * the ByteString into a String the first time it is read.
	 */
	private Object refToken = "";
	private ClientInfo clientInfo = ClientInfo.getDefaultInstance();
	private ExtraInfo extendInfo = ExtraInfo.getDefaultInstance();

	RefreshTokenRequestBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	RefreshTokenRequestBuilder(Object parent) {
	}

	static RefreshTokenRequestBuilder create() {
		return new RefreshTokenRequestBuilder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkRefreshTokenReqFieldAccessorTable;
	}

	public RefreshTokenRequestBuilder clear() {
		super.clear();
		sdkVersion = 0;
		userId = 0;
		refToken = "";
		clientInfo = ClientInfo.getDefaultInstance();
		extendInfo = ExtraInfo.getDefaultInstance();
		bitField = 0;
		return this;
	}

	public RefreshTokenRequestBuilder clone() {
		// Copies through a built snapshot. mergeFrom takes only the fields whose bits are set, so
		// the clone ends with the same bits, values and unknown fields without sharing this
		// builder.
		return create().mergeFrom(buildPartial());
	}

	public RefreshTokenRequest getDefaultInstanceForType() {
		return RefreshTokenRequest.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public RefreshTokenRequest build() {
		RefreshTokenRequest result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public RefreshTokenRequest buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		RefreshTokenRequest result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	public RefreshTokenRequest buildPartial() {
		// Ints are copied, and the token and sub-messages are passed on by reference. Later setter
		// calls assign new objects to this builder's fields, so messages already built do not
		// change.
		RefreshTokenRequest result = new RefreshTokenRequest(this);
		result.sdkVersion = sdkVersion;
		result.userId = userId;
		result.refToken = refToken;
		result.clientInfo = clientInfo;
		result.extendInfo = extendInfo;
		result.bitField = bitField;
		return result;
	}

	public RefreshTokenRequestBuilder mergeFrom(RefreshTokenRequest other) {
		// The shared default instance has no bits set and no unknown fields, so merging it would
		// change nothing.
		if (other == RefreshTokenRequest.getDefaultInstance()) {
			return this;
		}
		if (other.hasSdkVersion()) {
			setSdkVersion(other.getSdkVersion());
		}
		if (other.hasUserId()) {
			setUserId(other.getUserId());
		}
		if (other.hasRefToken()) {
			setRefToken(other.getRefToken());
		}
		if (other.hasClientInfo()) {
			// Merges instead of replacing, so ClientInfo sub-fields already set here survive
			// unless the other message sets them too.
			mergeClientInfo(other.getClientInfo());
		}
		if (other.hasExtendInfo()) {
			mergeExtendInfo(other.getExtendInfo());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public final boolean isInitialized() {
		// The four required bits must be set. ClientInfo must also be complete in itself, while
		// ExtendInfo is checked only when it is present.
		if (!hasSdkVersion()) {
			return false;
		}
		if (!hasUserId()) {
			return false;
		}
		if (!hasRefToken()) {
			return false;
		}
		if (!hasClientInfo()) {
			return false;
		}
		if (hasClientInfo() && !getClientInfo().isInitialized()) {
			return false;
		}
		if (hasExtendInfo() && !getExtendInfo().isInitialized()) {
			return false;
		}
		return true;
	}

	public RefreshTokenRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		// Starts from the unknown fields already held, so parsing a second buffer into the same
		// builder adds to them instead of dropping them.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			// readTag returns 0 at end of input. The collected unknown fields are stored before
			// returning.
			case 0:
				setUnknownFields(unknownFields.build());
				return this;
			// A tag is (field number << 3) | wire type. For example, 8 is field 1 as a varint, and
			// 26 = (3 << 3) | 2 is field 3 as length-delimited bytes. A scalar that appears twice
			// keeps the last value.
			case 8: {
				bitField |= 0x00000001;
				sdkVersion = input.readInt32();
				break;
			}
			case 16: {
				bitField |= 0x00000002;
				userId = input.readInt32();
				break;
			}
			case 26: {
				bitField |= 0x00000004;
				// Kept as the raw ByteString; decoding to a String waits until getRefToken.
				refToken = input.readBytes();
				break;
			}
			case 34: {
				// If a ClientInfo is already present, the newly read bytes merge into it, as
				// protobuf does for a repeated embedded message. buildPartial lets the result be
				// incomplete, and isInitialized checks it later.
				ClientInfoBuilder subBuilder = ClientInfo.newBuilder();
				if (hasClientInfo()) {
					subBuilder.mergeFrom(getClientInfo());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setClientInfo(subBuilder.buildPartial());
				break;
			}
			case 42: {
				ExtraInfoBuilder subBuilder = ExtraInfo.newBuilder();
				if (hasExtendInfo()) {
					subBuilder.mergeFrom(getExtendInfo());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setExtendInfo(subBuilder.buildPartial());
				break;
			}
			default:
				// parseUnknownField stores any other field in unknownFields. It returns false on
				// an end-group tag, which also ends this message.
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					setUnknownFields(unknownFields.build());
					return this;
				}
				break;
			}
		}
	}

	// required int32 SdkVersion = 1;
	public boolean hasSdkVersion() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	public int getSdkVersion() {
		return sdkVersion;
	}
	public RefreshTokenRequestBuilder setSdkVersion(int value) {
		bitField |= 0x00000001;
		sdkVersion = value;
		return this;
	}
	public RefreshTokenRequestBuilder clearSdkVersion() {
		bitField = (bitField & ~0x00000001);
		sdkVersion = 0;
		return this;
	}

	// required int32 UserId = 2;
	public boolean hasUserId() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public int getUserId() {
		return userId;
	}
	public RefreshTokenRequestBuilder setUserId(int value) {
		bitField |= 0x00000002;
		userId = value;
		return this;
	}
	public RefreshTokenRequestBuilder clearUserId() {
		bitField = (bitField & ~0x00000002);
		userId = 0;
		return this;
	}

	// required string RefToken = 3;
	public boolean hasRefToken() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public String getRefToken() {
		// A ByteString left by parsing is decoded once and the String is stored back, so later
		// calls and buildPartial see the String.
		Object ref = refToken;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		refToken = s;
		return s;
	}
	public RefreshTokenRequestBuilder setRefToken(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000004;
		refToken = value;
		return this;
	}
	public RefreshTokenRequestBuilder clearRefToken() {
		bitField = (bitField & ~0x00000004);
		refToken = "";
		return this;
	}

	// required ClientInfo ClientInfo = 4;
	public boolean hasClientInfo() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public ClientInfo getClientInfo() {
		return clientInfo;
	}
	public RefreshTokenRequestBuilder setClientInfo(ClientInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000008;
		clientInfo = value;
		return this;
	}
	public RefreshTokenRequestBuilder mergeClientInfo(ClientInfo value) {
		// With no ClientInfo yet, or only the default instance, value is taken as it is. Otherwise
		// a new ClientInfo is built with value's set fields laid over the current one. The bit is
		// set in both cases.
		if (hasClientInfo() && clientInfo != ClientInfo.getDefaultInstance()) {
			clientInfo = ClientInfo.newBuilder(clientInfo).mergeFrom(value).buildPartial();
		} else {
			clientInfo = value;
		}
		bitField |= 0x00000008;
		return this;
	}
	public RefreshTokenRequestBuilder clearClientInfo() {
		bitField = (bitField & ~0x00000008);
		clientInfo = ClientInfo.getDefaultInstance();
		return this;
	}

	// optional ExtraInfo ExtendInfo = 5;
	public boolean hasExtendInfo() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public ExtraInfo getExtendInfo() {
		return extendInfo;
	}
	public RefreshTokenRequestBuilder setExtendInfo(ExtraInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000010;
		extendInfo = value;
		return this;
	}
	public RefreshTokenRequestBuilder mergeExtendInfo(ExtraInfo value) {
		// Follows the same rule as mergeClientInfo: replace when absent or default, otherwise lay
		// value over the current ExtendInfo.
		if (hasExtendInfo() && extendInfo != ExtraInfo.getDefaultInstance()) {
			extendInfo = ExtraInfo.newBuilder(extendInfo).mergeFrom(value).buildPartial();
		} else {
			extendInfo = value;
		}
		bitField |= 0x00000010;
		return this;
	}
	public RefreshTokenRequestBuilder clearExtendInfo() {
		bitField = (bitField & ~0x00000010);
		extendInfo = ExtraInfo.getDefaultInstance();
		return this;
	}
}
