package cn.jj.valtenex.protocol;

/**
 * Builds RoleInfo2 messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class RoleInfo2Builder extends com.google.protobuf.GeneratedMessage.Builder<RoleInfo2Builder> {
	private int bitField;
	private int roleId = 0;
	private Object roleName = "";
	private int level = 0;
	private int status = 0;
	private int rank = 0;
	private Object title = "";
	private Object description = "";
	private Object icon = "";
	private ConfigInfo profile = ConfigInfo.getDefaultInstance();
	private ExtraInfo settings = ExtraInfo.getDefaultInstance();

	RoleInfo2Builder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	RoleInfo2Builder(Object parent) {
	}

	static RoleInfo2Builder create() {
		return new RoleInfo2Builder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkCallServFuncReqFieldAccessorTable;
	}

	public RoleInfo2Builder clear() {
		super.clear();
		roleId = 0;
		roleName = "";
		level = 0;
		status = 0;
		rank = 0;
		title = "";
		description = "";
		icon = "";
		profile = ConfigInfo.getDefaultInstance();
		settings = ExtraInfo.getDefaultInstance();
		bitField = 0;
		return this;
	}

	public RoleInfo2Builder clone() {
		return create().mergeFrom(buildPartial());
	}

	public RoleInfo2 getDefaultInstanceForType() {
		return RoleInfo2.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public RoleInfo2 build() {
		RoleInfo2 result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public RoleInfo2 buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		RoleInfo2 result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	public RoleInfo2 buildPartial() {
		RoleInfo2 result = new RoleInfo2(this);
		result.roleId = roleId;
		result.roleName = roleName;
		result.level = level;
		result.status = status;
		result.rank = rank;
		result.title = title;
		result.description = description;
		result.icon = icon;
		result.profile = profile;
		result.settings = settings;
		result.presence = bitField;
		return result;
	}

	public RoleInfo2Builder mergeFrom(RoleInfo2 other) {
		if (other == RoleInfo2.getDefaultInstance()) {
			return this;
		}
		if (other.hasRoleId()) {
			setRoleId(other.getRoleId());
		}
		if (other.hasRoleName()) {
			setRoleName(other.getRoleName());
		}
		if (other.hasLevel()) {
			setLevel(other.getLevel());
		}
		if (other.hasStatus()) {
			setStatus(other.getStatus());
		}
		if (other.hasRank()) {
			setRank(other.getRank());
		}
		if (other.hasTitle()) {
			setTitle(other.getTitle());
		}
		if (other.hasDescription()) {
			setDescription(other.getDescription());
		}
		if (other.hasIcon()) {
			setIcon(other.getIcon());
		}
		if (other.hasProfile()) {
			mergeProfile(other.getProfile());
		}
		if (other.hasSettings()) {
			mergeSettings(other.getSettings());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public final boolean isInitialized() {
		if (!hasRoleId()) {
			return false;
		}
		if (!hasRoleName()) {
			return false;
		}
		if (!hasLevel()) {
			return false;
		}
		if (!hasStatus()) {
			return false;
		}
		if (!hasRank()) {
			return false;
		}
		if (!hasTitle()) {
			return false;
		}
		if (!hasDescription()) {
			return false;
		}
		if (!hasIcon()) {
			return false;
		}
		if (!hasProfile()) {
			return false;
		}
		if (hasProfile() && !getProfile().isInitialized()) {
			return false;
		}
		if (hasSettings() && !getSettings().isInitialized()) {
			return false;
		}
		return true;
	}

	public RoleInfo2Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				return this;
			case 8: {
				bitField |= 0x00000001;
				roleId = input.readInt32();
				break;
			}
			case 18: {
				bitField |= 0x00000002;
				roleName = input.readBytes();
				break;
			}
			case 24: {
				bitField |= 0x00000004;
				level = input.readInt32();
				break;
			}
			case 32: {
				bitField |= 0x00000008;
				status = input.readInt32();
				break;
			}
			case 40: {
				bitField |= 0x00000010;
				rank = input.readInt32();
				break;
			}
			case 50: {
				bitField |= 0x00000020;
				title = input.readBytes();
				break;
			}
			case 58: {
				bitField |= 0x00000040;
				description = input.readBytes();
				break;
			}
			case 66: {
				bitField |= 0x00000080;
				icon = input.readBytes();
				break;
			}
			case 74: {
				ConfigInfoBuilder subBuilder = ConfigInfo.newBuilder();
				if (hasProfile()) {
					subBuilder.mergeFrom(getProfile());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setProfile(subBuilder.buildPartial());
				break;
			}
			case 82: {
				ExtraInfoBuilder subBuilder = ExtraInfo.newBuilder();
				if (hasSettings()) {
					subBuilder.mergeFrom(getSettings());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setSettings(subBuilder.buildPartial());
				break;
			}
			default:
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					setUnknownFields(unknownFields.build());
					return this;
				}
				break;
			}
		}
	}

	// required int32 RoleId = 1;
	public boolean hasRoleId() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	public int getRoleId() {
		return roleId;
	}
	public RoleInfo2Builder setRoleId(int value) {
		bitField |= 0x00000001;
		roleId = value;
		return this;
	}
	public RoleInfo2Builder clearRoleId() {
		bitField = (bitField & ~0x00000001);
		roleId = 0;
		return this;
	}

	// required string RoleName = 2;
	public boolean hasRoleName() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public String getRoleName() {
		Object ref = roleName;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		roleName = s;
		return s;
	}
	public RoleInfo2Builder setRoleName(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000002;
		roleName = value;
		return this;
	}
	public RoleInfo2Builder clearRoleName() {
		bitField = (bitField & ~0x00000002);
		roleName = "";
		return this;
	}

	// required int32 Level = 3;
	public boolean hasLevel() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public int getLevel() {
		return level;
	}
	public RoleInfo2Builder setLevel(int value) {
		bitField |= 0x00000004;
		level = value;
		return this;
	}
	public RoleInfo2Builder clearLevel() {
		bitField = (bitField & ~0x00000004);
		level = 0;
		return this;
	}

	// required int32 Status = 4;
	public boolean hasStatus() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public int getStatus() {
		return status;
	}
	public RoleInfo2Builder setStatus(int value) {
		bitField |= 0x00000008;
		status = value;
		return this;
	}
	public RoleInfo2Builder clearStatus() {
		bitField = (bitField & ~0x00000008);
		status = 0;
		return this;
	}

	// required int32 Rank = 5;
	public boolean hasRank() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public int getRank() {
		return rank;
	}
	public RoleInfo2Builder setRank(int value) {
		bitField |= 0x00000010;
		rank = value;
		return this;
	}
	public RoleInfo2Builder clearRank() {
		bitField = (bitField & ~0x00000010);
		rank = 0;
		return this;
	}

	// required string Title = 6;
	public boolean hasTitle() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	public String getTitle() {
		Object ref = title;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		title = s;
		return s;
	}
	public RoleInfo2Builder setTitle(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000020;
		title = value;
		return this;
	}
	public RoleInfo2Builder clearTitle() {
		bitField = (bitField & ~0x00000020);
		title = "";
		return this;
	}

	// required string Description = 7;
	public boolean hasDescription() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public String getDescription() {
		Object ref = description;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		description = s;
		return s;
	}
	public RoleInfo2Builder setDescription(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000040;
		description = value;
		return this;
	}
	public RoleInfo2Builder clearDescription() {
		bitField = (bitField & ~0x00000040);
		description = "";
		return this;
	}

	// required string Icon = 8;
	public boolean hasIcon() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public String getIcon() {
		Object ref = icon;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		icon = s;
		return s;
	}
	public RoleInfo2Builder setIcon(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000080;
		icon = value;
		return this;
	}
	public RoleInfo2Builder clearIcon() {
		bitField = (bitField & ~0x00000080);
		icon = "";
		return this;
	}

	// required ConfigInfo Profile = 9;
	public boolean hasProfile() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public ConfigInfo getProfile() {
		return profile;
	}
	public RoleInfo2Builder setProfile(ConfigInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000100;
		profile = value;
		return this;
	}
	public RoleInfo2Builder mergeProfile(ConfigInfo value) {
		if (hasProfile() && profile != ConfigInfo.getDefaultInstance()) {
			profile = ConfigInfo.newBuilder(profile).mergeFrom(value).buildPartial();
		} else {
			profile = value;
		}
		bitField |= 0x00000100;
		return this;
	}
	public RoleInfo2Builder clearProfile() {
		bitField = (bitField & ~0x00000100);
		profile = ConfigInfo.getDefaultInstance();
		return this;
	}

	// optional ExtraInfo Settings = 10;
	public boolean hasSettings() {
		return ((bitField & 0x00000200) == 0x00000200);
	}
	public ExtraInfo getSettings() {
		return settings;
	}
	public RoleInfo2Builder setSettings(ExtraInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000200;
		settings = value;
		return this;
	}
	public RoleInfo2Builder mergeSettings(ExtraInfo value) {
		if (hasSettings() && settings != ExtraInfo.getDefaultInstance()) {
			settings = ExtraInfo.newBuilder(settings).mergeFrom(value).buildPartial();
		} else {
			settings = value;
		}
		bitField |= 0x00000200;
		return this;
	}
	public RoleInfo2Builder clearSettings() {
		bitField = (bitField & ~0x00000200);
		settings = ExtraInfo.getDefaultInstance();
		return this;
	}

	// The names the request code sets these fields under.
	public RoleInfo2Builder setSdkVersion(int value) {
		return setRoleId(value);
	}
	public RoleInfo2Builder setAccessToken(String value) {
		return setRoleName(value);
	}
	public RoleInfo2Builder setGameId(int value) {
		return setLevel(value);
	}
	public RoleInfo2Builder setAppId(int value) {
		return setStatus(value);
	}
	public RoleInfo2Builder setUserId(int value) {
		return setRank(value);
	}
	public RoleInfo2Builder setFuncName(String value) {
		return setTitle(value);
	}
	public RoleInfo2Builder setFuncParam(String value) {
		return setDescription(value);
	}
	public RoleInfo2Builder setRemark(String value) {
		return setIcon(value);
	}
	public RoleInfo2Builder setConfig(ConfigInfo value) {
		return setProfile(value);
	}
	public RoleInfo2Builder setExtra(ExtraInfo value) {
		return setSettings(value);
	}
}
