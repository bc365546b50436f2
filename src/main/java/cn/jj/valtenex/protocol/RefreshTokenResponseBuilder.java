/*
 * Gathers the fields of a refresh-token reply and produces RefreshTokenResponse objects through
 * buildPartial, build or buildParsed. The fields come from setters, from another
 * RefreshTokenResponse via mergeFrom, or from protobuf wire bytes via mergeFrom(CodedInputStream).
 * bitField tracks presence with one bit per field: 0x1 for SdkVersion, rising by field number to
 * 0x80 for Dummy and 0x100 for ExtendInfo. Every setter, clear method and parse case updates the
 * bit together with the value. buildPartial copies both into the message, whose has*,
 * isInitialized and serialization depend only on those bits. Every field except ExtendInfo must be
 * set before build or buildParsed succeeds.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds RefreshTokenResponse messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class RefreshTokenResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<RefreshTokenResponseBuilder> {
	private int bitField;
	private int sdkVersion = 0;
	private int retCode = 0;
	private int userId = 0;
	private int accessTokenExpires = 0;
	private int refTokenExpires = 0;
	/**
	 * accessToken, refToken and dummy each hold either a String from a setter or the ByteString
	 * read by mergeFrom.
	 */
	private Object accessToken = "";
	private Object refToken = "";
	private Object dummy = "";
	private ExtraInfo extendInfo = ExtraInfo.getDefaultInstance();

	RefreshTokenResponseBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	RefreshTokenResponseBuilder(Object parent) {
	}

	static RefreshTokenResponseBuilder create() {
		return new RefreshTokenResponseBuilder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkRefreshTokenAckFieldAccessorTable;
	}

	public RefreshTokenResponseBuilder clear() {
		// Resets what the base builder holds, such as unknown fields. bitField is zeroed too, so
		// every field reads as absent and every value is back to its default.
		super.clear();
		sdkVersion = 0;
		retCode = 0;
		userId = 0;
		accessTokenExpires = 0;
		refTokenExpires = 0;
		accessToken = "";
		refToken = "";
		dummy = "";
		extendInfo = ExtraInfo.getDefaultInstance();
		bitField = 0;
		return this;
	}

	public RefreshTokenResponseBuilder clone() {
		// Goes through a built snapshot. mergeFrom copies only the set fields, so the clone ends
		// with the same bits, values and unknown fields.
		return create().mergeFrom(buildPartial());
	}

	public RefreshTokenResponse getDefaultInstanceForType() {
		return RefreshTokenResponse.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public RefreshTokenResponse build() {
		RefreshTokenResponse result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public RefreshTokenResponse buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		RefreshTokenResponse result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	public RefreshTokenResponse buildPartial() {
		// Ints are copied, and the token fields and ExtendInfo are passed on as they are, whether
		// String or ByteString. Later setter calls here assign new objects, which leaves messages
		// already built unchanged.
		RefreshTokenResponse result = new RefreshTokenResponse(this);
		result.sdkVersion = sdkVersion;
		result.retCode = retCode;
		result.userId = userId;
		result.accessTokenExpires = accessTokenExpires;
		result.refTokenExpires = refTokenExpires;
		result.accessToken = accessToken;
		result.refToken = refToken;
		result.dummy = dummy;
		result.extendInfo = extendInfo;
		result.bitField = bitField;
		return result;
	}

	public RefreshTokenResponseBuilder mergeFrom(RefreshTokenResponse other) {
		// Merging the shared empty instance would set nothing, so the method returns at once.
		if (other == RefreshTokenResponse.getDefaultInstance()) {
			return this;
		}
		// Each field is copied only if it is set in other, overwriting the value here. The string
		// fields go through their getters, which hand over the decoded String.
		if (other.hasSdkVersion()) {
			setSdkVersion(other.getSdkVersion());
		}
		if (other.hasRetCode()) {
			setRetCode(other.getRetCode());
		}
		if (other.hasUserId()) {
			setUserId(other.getUserId());
		}
		if (other.hasAccessTokenExpires()) {
			setAccessTokenExpires(other.getAccessTokenExpires());
		}
		if (other.hasRefTokenExpires()) {
			setRefTokenExpires(other.getRefTokenExpires());
		}
		if (other.hasAccessToken()) {
			setAccessToken(other.getAccessToken());
		}
		if (other.hasRefToken()) {
			setRefToken(other.getRefToken());
		}
		if (other.hasDummy()) {
			setDummy(other.getDummy());
		}
		if (other.hasExtendInfo()) {
			// ExtendInfo merges into any value already present instead of replacing it.
			mergeExtendInfo(other.getExtendInfo());
		}
		// Unknown fields from other are added to the ones this builder already holds.
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Checked afresh on every call, because the builder can still change; unlike the message,
	 * nothing is cached here.
	 */
	public final boolean isInitialized() {
		if (!hasSdkVersion()) {
			return false;
		}
		if (!hasRetCode()) {
			return false;
		}
		if (!hasUserId()) {
			return false;
		}
		if (!hasAccessTokenExpires()) {
			return false;
		}
		if (!hasRefTokenExpires()) {
			return false;
		}
		if (!hasAccessToken()) {
			return false;
		}
		if (!hasRefToken()) {
			return false;
		}
		if (!hasDummy()) {
			return false;
		}
		if (hasExtendInfo() && !getExtendInfo().isInitialized()) {
			return false;
		}
		return true;
	}

	public RefreshTokenResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		// Begins with the unknown fields already present, so a second parse into this builder
		// keeps the earlier ones.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			// readTag returns 0 at end of input, which is the normal way out of the loop.
			case 0:
				setUnknownFields(unknownFields.build());
				return this;
			// Tags are (field number << 3) | wire type. Here 8, 16, 24, 32 and 40 are fields 1 to
			// 5 as varints, and 50 = (6 << 3) | 2 is field 6 as length-delimited bytes. A field
			// that appears again overwrites the earlier value.
			case 8: {
				bitField |= 0x00000001;
				sdkVersion = input.readInt32();
				break;
			}
			case 16: {
				bitField |= 0x00000002;
				retCode = input.readInt32();
				break;
			}
			case 24: {
				bitField |= 0x00000004;
				userId = input.readInt32();
				break;
			}
			case 32: {
				bitField |= 0x00000008;
				accessTokenExpires = input.readInt32();
				break;
			}
			case 40: {
				bitField |= 0x00000010;
				refTokenExpires = input.readInt32();
				break;
			}
			case 50: {
				bitField |= 0x00000020;
				// Left as a ByteString; getAccessToken decodes it when it is read.
				accessToken = input.readBytes();
				break;
			}
			case 58: {
				bitField |= 0x00000040;
				refToken = input.readBytes();
				break;
			}
			case 66: {
				bitField |= 0x00000080;
				dummy = input.readBytes();
				break;
			}
			case 74: {
				// Tag 74 is field 9, length-delimited. A second ExtendInfo occurrence merges into
				// the one already read, as protobuf does for embedded messages. buildPartial lets
				// it be incomplete until isInitialized checks it.
				ExtraInfoBuilder subBuilder = ExtraInfo.newBuilder();
				if (hasExtendInfo()) {
					subBuilder.mergeFrom(getExtendInfo());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setExtendInfo(subBuilder.buildPartial());
				break;
			}
			default:
				// Fields this builder does not know are kept in unknownFields. A false return,
				// given for an end-group tag, stops parsing here.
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
	public RefreshTokenResponseBuilder setSdkVersion(int value) {
		bitField |= 0x00000001;
		sdkVersion = value;
		return this;
	}
	public RefreshTokenResponseBuilder clearSdkVersion() {
		bitField = (bitField & ~0x00000001);
		sdkVersion = 0;
		return this;
	}

	// required int32 RetCode = 2;
	public boolean hasRetCode() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public int getRetCode() {
		return retCode;
	}
	public RefreshTokenResponseBuilder setRetCode(int value) {
		bitField |= 0x00000002;
		retCode = value;
		return this;
	}
	public RefreshTokenResponseBuilder clearRetCode() {
		bitField = (bitField & ~0x00000002);
		retCode = 0;
		return this;
	}

	// required int32 UserId = 3;
	public boolean hasUserId() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public int getUserId() {
		return userId;
	}
	public RefreshTokenResponseBuilder setUserId(int value) {
		bitField |= 0x00000004;
		userId = value;
		return this;
	}
	public RefreshTokenResponseBuilder clearUserId() {
		bitField = (bitField & ~0x00000004);
		userId = 0;
		return this;
	}

	// required int32 AccessTokenExpires = 4;
	public boolean hasAccessTokenExpires() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public int getAccessTokenExpires() {
		return accessTokenExpires;
	}
	public RefreshTokenResponseBuilder setAccessTokenExpires(int value) {
		bitField |= 0x00000008;
		accessTokenExpires = value;
		return this;
	}
	public RefreshTokenResponseBuilder clearAccessTokenExpires() {
		bitField = (bitField & ~0x00000008);
		accessTokenExpires = 0;
		return this;
	}

	// required int32 RefTokenExpires = 5;
	public boolean hasRefTokenExpires() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public int getRefTokenExpires() {
		return refTokenExpires;
	}
	public RefreshTokenResponseBuilder setRefTokenExpires(int value) {
		bitField |= 0x00000010;
		refTokenExpires = value;
		return this;
	}
	public RefreshTokenResponseBuilder clearRefTokenExpires() {
		bitField = (bitField & ~0x00000010);
		refTokenExpires = 0;
		return this;
	}

	// required string AccessToken = 6;
	public boolean hasAccessToken() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	/**
	 * A parsed ByteString is decoded once and the String is stored back whatever its bytes, so
	 * later reads and buildPartial get that String.
	 */
	public String getAccessToken() {
		Object ref = accessToken;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		accessToken = s;
		return s;
	}
	public RefreshTokenResponseBuilder setAccessToken(String value) {
		// Null is refused before the bit is set, so this setter never puts a null token into the
		// builder.
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000020;
		accessToken = value;
		return this;
	}
	public RefreshTokenResponseBuilder clearAccessToken() {
		bitField = (bitField & ~0x00000020);
		accessToken = "";
		return this;
	}

	// required string RefToken = 7;
	public boolean hasRefToken() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public String getRefToken() {
		Object ref = refToken;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		refToken = s;
		return s;
	}
	public RefreshTokenResponseBuilder setRefToken(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000040;
		refToken = value;
		return this;
	}
	public RefreshTokenResponseBuilder clearRefToken() {
		bitField = (bitField & ~0x00000040);
		refToken = "";
		return this;
	}

	// required string Dummy = 8;
	public boolean hasDummy() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public String getDummy() {
		Object ref = dummy;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		dummy = s;
		return s;
	}
	public RefreshTokenResponseBuilder setDummy(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000080;
		dummy = value;
		return this;
	}
	public RefreshTokenResponseBuilder clearDummy() {
		bitField = (bitField & ~0x00000080);
		dummy = "";
		return this;
	}

	// optional ExtraInfo ExtendInfo = 9;
	public boolean hasExtendInfo() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public ExtraInfo getExtendInfo() {
		return extendInfo;
	}
	public RefreshTokenResponseBuilder setExtendInfo(ExtraInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000100;
		extendInfo = value;
		return this;
	}
	public RefreshTokenResponseBuilder mergeExtendInfo(ExtraInfo value) {
		// When ExtendInfo is absent or is the default instance, value replaces it. Otherwise
		// value's set fields are merged over a copy of the current one. The bit is set in both
		// cases.
		if (hasExtendInfo() && extendInfo != ExtraInfo.getDefaultInstance()) {
			extendInfo = ExtraInfo.newBuilder(extendInfo).mergeFrom(value).buildPartial();
		} else {
			extendInfo = value;
		}
		bitField |= 0x00000100;
		return this;
	}
	public RefreshTokenResponseBuilder clearExtendInfo() {
		// Clearing restores the default instance, which getExtendInfo then returns while
		// hasExtendInfo reports false.
		bitField = (bitField & ~0x00000100);
		extendInfo = ExtraInfo.getDefaultInstance();
		return this;
	}
}
