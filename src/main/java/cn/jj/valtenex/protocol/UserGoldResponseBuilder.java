/*
 * Gathers UserGoldResponse fields with a presence mask and copies them into a new message in
 * buildPartial; build and buildParsed add the required-field check and differ only in the
 * exception type. The wire-format mergeFrom fills the same fields as the setters.
 * mergeFrom(UserGoldResponse) copies over only the fields the other message has set. Calls can
 * therefore be combined in any order, with later values winning, and clone and
 * UserGoldResponse.newBuilder(prototype) both rely on that copy.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds UserGoldResponse messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class UserGoldResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<UserGoldResponseBuilder> {
	/**
	 * Bit 0x01 is SdkVersion, 0x02 RetCode, 0x04 UserId, 0x08 UserGold and 0x10 ExtendInfo;
	 * buildPartial passes the mask to the message unchanged.
	 */
	private int bitField;
	private int sdkVersion = 0;
	private int retCode = 0;
	private int userId = 0;
	private int userGold = 0;
	private ExtraInfo extendInfo = ExtraInfo.getDefaultInstance();

	UserGoldResponseBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	UserGoldResponseBuilder(Object parent) {
	}

	static UserGoldResponseBuilder create() {
		return new UserGoldResponseBuilder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkFetchUserGoldAckFieldAccessorTable;
	}

	/**
	 * After this, isInitialized is false until SdkVersion, RetCode, UserId and UserGold are set
	 * again.
	 */
	public UserGoldResponseBuilder clear() {
		super.clear();
		sdkVersion = 0;
		retCode = 0;
		userId = 0;
		userGold = 0;
		extendInfo = ExtraInfo.getDefaultInstance();
		bitField = 0;
		return this;
	}

	public UserGoldResponseBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	public UserGoldResponse getDefaultInstanceForType() {
		return UserGoldResponse.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public UserGoldResponse build() {
		UserGoldResponse result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public UserGoldResponse buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		UserGoldResponse result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	/**
	 * No validation; the ExtendInfo reference is assigned to the message, not rebuilt.
	 */
	public UserGoldResponse buildPartial() {
		UserGoldResponse result = new UserGoldResponse(this);
		result.sdkVersion = sdkVersion;
		result.retCode = retCode;
		result.userId = userId;
		result.userGold = userGold;
		result.extendInfo = extendInfo;
		result.bitField = bitField;
		return result;
	}

	/**
	 * Example: this builder holds userGold 100 and the other message has only UserId 7 set;
	 * afterwards userId is 7, userGold stays 100, and both bits are set.
	 */
	public UserGoldResponseBuilder mergeFrom(UserGoldResponse other) {
		if (other == UserGoldResponse.getDefaultInstance()) {
			return this;
		}
		if (other.hasSdkVersion()) {
			setSdkVersion(other.getSdkVersion());
		}
		if (other.hasRetCode()) {
			setRetCode(other.getRetCode());
		}
		if (other.hasUserId()) {
			setUserId(other.getUserId());
		}
		if (other.hasUserGold()) {
			setUserGold(other.getUserGold());
		}
		if (other.hasExtendInfo()) {
			mergeExtendInfo(other.getExtendInfo());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Same checks as the message's isInitialized but without caching, because the builder's fields
	 * keep changing.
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
		if (!hasUserGold()) {
			return false;
		}
		if (hasExtendInfo() && !getExtendInfo().isInitialized()) {
			return false;
		}
		return true;
	}

	/**
	 * Tags 8, 16, 24 and 32 are fields 1 to 4 as varints (n<<3|0), and 42 is field 5
	 * length-delimited (5<<3|2). When an int field appears twice, the last value wins.
	 */
	public UserGoldResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		// Starts from the unknown fields already held, so earlier ones survive another merge.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				return this;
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
				userGold = input.readInt32();
				break;
			}
			case 42: {
				// A repeated ExtendInfo field merges into what was read before instead of
				// replacing it.
				ExtraInfoBuilder subBuilder = ExtraInfo.newBuilder();
				if (hasExtendInfo()) {
					subBuilder.mergeFrom(getExtendInfo());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setExtendInfo(subBuilder.buildPartial());
				break;
			}
			default:
				// Unrecognised tags are kept in unknownFields; a false return, on an end-group
				// tag, stops parsing.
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
	public UserGoldResponseBuilder setSdkVersion(int value) {
		bitField |= 0x00000001;
		sdkVersion = value;
		return this;
	}
	public UserGoldResponseBuilder clearSdkVersion() {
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
	public UserGoldResponseBuilder setRetCode(int value) {
		bitField |= 0x00000002;
		retCode = value;
		return this;
	}
	public UserGoldResponseBuilder clearRetCode() {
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
	/**
	 * Any int is accepted, including 0 and negatives; setting 0 still marks UserId present.
	 */
	public UserGoldResponseBuilder setUserId(int value) {
		bitField |= 0x00000004;
		userId = value;
		return this;
	}
	public UserGoldResponseBuilder clearUserId() {
		bitField = (bitField & ~0x00000004);
		userId = 0;
		return this;
	}

	// required int32 UserGold = 4;
	public boolean hasUserGold() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public int getUserGold() {
		return userGold;
	}
	public UserGoldResponseBuilder setUserGold(int value) {
		bitField |= 0x00000008;
		userGold = value;
		return this;
	}
	public UserGoldResponseBuilder clearUserGold() {
		bitField = (bitField & ~0x00000008);
		userGold = 0;
		return this;
	}

	// optional ExtraInfo ExtendInfo = 5;
	public boolean hasExtendInfo() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public ExtraInfo getExtendInfo() {
		return extendInfo;
	}
	public UserGoldResponseBuilder setExtendInfo(ExtraInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000010;
		extendInfo = value;
		return this;
	}
	/**
	 * Takes the argument directly when nothing but the default is held; otherwise builds a new
	 * ExtraInfo from the current one with the argument's set fields merged over it.
	 */
	public UserGoldResponseBuilder mergeExtendInfo(ExtraInfo value) {
		if (hasExtendInfo() && extendInfo != ExtraInfo.getDefaultInstance()) {
			extendInfo = ExtraInfo.newBuilder(extendInfo).mergeFrom(value).buildPartial();
		} else {
			extendInfo = value;
		}
		bitField |= 0x00000010;
		return this;
	}
	/**
	 * Restores the default instance, not null, and drops bit 0x10, so a message built afterwards
	 * skips field 5 when written.
	 */
	public UserGoldResponseBuilder clearExtendInfo() {
		bitField = (bitField & ~0x00000010);
		extendInfo = ExtraInfo.getDefaultInstance();
		return this;
	}
}
