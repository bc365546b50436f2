/*
 * Collects the ten fields of a CallServFuncRequest in builder-side copies, together with a bit
 * mask of which fields were set, and buildPartial copies both into a new message. Values arrive
 * from the setters and their aliases at the end, from mergeFrom with another message, which copies
 * only that message's present fields, or from mergeFrom with a CodedInputStream, which decodes
 * wire tags until end of input. build and buildParsed add the required-field check from
 * isInitialized: fields 1 to 9 must be set, and profile and settings must themselves be
 * initialized when present. The builder stays usable after building, and each built message holds
 * references to the same field objects.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds CallServFuncRequest messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class CallServFuncRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<CallServFuncRequestBuilder> {
	/**
	 * Bit n-1 marks field n as set, from 0x1 for roleId up to 0x200 for settings. buildPartial
	 * hands the mask over unchanged as the message's presence, so each field must use the same bit
	 * that the message reads.
	 */
	private int bitField;
	private int roleId = 0;
	/**
	 * Each string field holds either a String from a setter or the raw ByteString read by
	 * mergeFrom, and the getter decodes it on first read.
	 */
	private Object roleName = "";
	private int level = 0;
	private int status = 0;
	private int rank = 0;
	private Object title = "";
	private Object description = "";
	private Object icon = "";
	/**
	 * Message fields start as the shared default instances rather than null, so the getters never
	 * return null even before anything is set.
	 */
	private ClientInfo profile = ClientInfo.getDefaultInstance();
	private ExtraInfo settings = ExtraInfo.getDefaultInstance();

	CallServFuncRequestBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	CallServFuncRequestBuilder(Object parent) {
	}

	static CallServFuncRequestBuilder create() {
		return new CallServFuncRequestBuilder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkCallServFuncReqFieldAccessorTable;
	}

	/**
	 * super.clear() drops the unknown fields. Every field then returns to its initial value and
	 * all presence bits drop, so isInitialized is false afterwards.
	 */
	public CallServFuncRequestBuilder clear() {
		super.clear();
		roleId = 0;
		roleName = "";
		level = 0;
		status = 0;
		rank = 0;
		title = "";
		description = "";
		icon = "";
		profile = ClientInfo.getDefaultInstance();
		settings = ExtraInfo.getDefaultInstance();
		bitField = 0;
		return this;
	}

	/**
	 * Copies by building a partial message and merging it into a fresh builder, so unset fields
	 * stay unset in the copy. The nested profile and settings are shared by reference, because the
	 * fresh builder has nothing to merge them into.
	 */
	public CallServFuncRequestBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	public CallServFuncRequest getDefaultInstanceForType() {
		return CallServFuncRequest.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public CallServFuncRequest build() {
		CallServFuncRequest result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public CallServFuncRequest buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		CallServFuncRequest result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	public CallServFuncRequest buildPartial() {
		// Performs no required-field check, so the result may be incomplete. Values are copied by
		// reference, including any ByteString left by parsing. Later setter calls replace the
		// builder's fields instead of changing these objects, so a message that is already built
		// stays as it was.
		CallServFuncRequest result = new CallServFuncRequest(this);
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
		// A field counts as present in the message exactly when its bit was set here.
		result.presence = bitField;
		return result;
	}

	/**
	 * Only fields set in other are written. Scalar and string fields replace the current values,
	 * while profile and settings merge through mergeProfile and mergeSettings. Example: this
	 * builder has level 3 and other has only rank 7 set, so afterwards level is still 3 and rank
	 * is 7.
	 */
	public CallServFuncRequestBuilder mergeFrom(CallServFuncRequest other) {
		// An identity test against the shared default, which has no fields set, so merging it
		// would change nothing.
		if (other == CallServFuncRequest.getDefaultInstance()) {
			return this;
		}
		if (other.hasRoleId()) {
			setRoleId(other.getRoleId());
		}
		if (other.hasRoleName()) {
			// setRoleName takes a String, so after a merge this builder holds the field as a
			// String, not as bytes.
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
		// other's unknown fields are added to those already held, so a merge keeps fields that
		// this code does not recognise.
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Nothing is cached here, because the builder's fields can still change between calls.
	 */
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
		// hasProfile is already known to be true at this point, so this only tests the nested
		// message.
		if (hasProfile() && !getProfile().isInitialized()) {
			return false;
		}
		if (hasSettings() && !getSettings().isInitialized()) {
			return false;
		}
		return true;
	}

	/**
	 * Each tag is the field number shifted left by three, ORed with the wire type. For example, 8
	 * is field 1 as a varint, 18 is field 2 as length-delimited bytes, and 74 is field 9 (9 × 8 +
	 * 2) as an embedded message. A scalar or string field that appears twice keeps its last value.
	 */
	public CallServFuncRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		// Starts from the unknown fields already held, so a second parse adds to them rather than
		// replacing them.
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
				// Stored as undecoded bytes; getRoleName converts them on first read.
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
				// An embedded profile that appears again is merged, not replaced: the sub-builder
				// starts from the current profile and then reads the new bytes over it.
				ClientInfoBuilder subBuilder = ClientInfo.newBuilder();
				if (hasProfile()) {
					subBuilder.mergeFrom(getProfile());
				}
				input.readMessage(subBuilder, extensionRegistry);
				// buildPartial lets an incomplete nested message through, and isInitialized on
				// this builder reports it later. setProfile also sets bit 0x100.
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
				// Unrecognised tags are stored in unknownFields. parseUnknownField returns false
				// only on an end-group tag, which ends this message.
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
	public CallServFuncRequestBuilder setRoleId(int value) {
		bitField |= 0x00000001;
		roleId = value;
		return this;
	}
	public CallServFuncRequestBuilder clearRoleId() {
		// Clears only this field's bit and restores its initial value; the other bits are
		// unchanged.
		bitField = (bitField & ~0x00000001);
		roleId = 0;
		return this;
	}

	// required string RoleName = 2;
	public boolean hasRoleName() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public String getRoleName() {
		// The decoded String replaces the stored bytes whether or not they were valid UTF-8, so
		// later reads and buildPartial use the String.
		Object ref = roleName;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		roleName = s;
		return s;
	}
	public CallServFuncRequestBuilder setRoleName(String value) {
		// A null is rejected before the presence bit is set, so the failed call leaves the builder
		// unchanged.
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000002;
		roleName = value;
		return this;
	}
	public CallServFuncRequestBuilder clearRoleName() {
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
	public CallServFuncRequestBuilder setLevel(int value) {
		bitField |= 0x00000004;
		level = value;
		return this;
	}
	public CallServFuncRequestBuilder clearLevel() {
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
	public CallServFuncRequestBuilder setStatus(int value) {
		bitField |= 0x00000008;
		status = value;
		return this;
	}
	public CallServFuncRequestBuilder clearStatus() {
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
	public CallServFuncRequestBuilder setRank(int value) {
		bitField |= 0x00000010;
		rank = value;
		return this;
	}
	public CallServFuncRequestBuilder clearRank() {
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
	public CallServFuncRequestBuilder setTitle(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000020;
		title = value;
		return this;
	}
	public CallServFuncRequestBuilder clearTitle() {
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
	public CallServFuncRequestBuilder setDescription(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000040;
		description = value;
		return this;
	}
	public CallServFuncRequestBuilder clearDescription() {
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
	public CallServFuncRequestBuilder setIcon(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000080;
		icon = value;
		return this;
	}
	public CallServFuncRequestBuilder clearIcon() {
		bitField = (bitField & ~0x00000080);
		icon = "";
		return this;
	}

	// required ClientInfo Profile = 9;
	public boolean hasProfile() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public ClientInfo getProfile() {
		return profile;
	}
	public CallServFuncRequestBuilder setProfile(ClientInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000100;
		profile = value;
		return this;
	}
	public CallServFuncRequestBuilder mergeProfile(ClientInfo value) {
		// Merges field by field only when a profile is already set and is not the shared default;
		// otherwise value simply replaces it. The bit is set either way, so even merging the
		// default instance marks profile as present.
		if (hasProfile() && profile != ClientInfo.getDefaultInstance()) {
			profile = ClientInfo.newBuilder(profile).mergeFrom(value).buildPartial();
		} else {
			profile = value;
		}
		bitField |= 0x00000100;
		return this;
	}
	public CallServFuncRequestBuilder clearProfile() {
		bitField = (bitField & ~0x00000100);
		profile = ClientInfo.getDefaultInstance();
		return this;
	}

	// optional ExtraInfo Settings = 10;
	public boolean hasSettings() {
		return ((bitField & 0x00000200) == 0x00000200);
	}
	public ExtraInfo getSettings() {
		return settings;
	}
	public CallServFuncRequestBuilder setSettings(ExtraInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000200;
		settings = value;
		return this;
	}
	public CallServFuncRequestBuilder mergeSettings(ExtraInfo value) {
		// Follows the same rule as mergeProfile: it merges into a set, non-default value, and
		// otherwise replaces it.
		if (hasSettings() && settings != ExtraInfo.getDefaultInstance()) {
			settings = ExtraInfo.newBuilder(settings).mergeFrom(value).buildPartial();
		} else {
			settings = value;
		}
		bitField |= 0x00000200;
		return this;
	}
	public CallServFuncRequestBuilder clearSettings() {
		bitField = (bitField & ~0x00000200);
		settings = ExtraInfo.getDefaultInstance();
		return this;
	}

	// The names the request code sets these fields under.
	public CallServFuncRequestBuilder setSdkVersion(int value) {
		// Each alias only forwards to one positional setter and behaves exactly like it, including
		// the null check for the String ones. For example, setSdkVersion stores field 1 under bit
		// 0x1.
		return setRoleId(value);
	}
	public CallServFuncRequestBuilder setAccessToken(String value) {
		return setRoleName(value);
	}
	public CallServFuncRequestBuilder setGameId(int value) {
		return setLevel(value);
	}
	public CallServFuncRequestBuilder setAppId(int value) {
		return setStatus(value);
	}
	public CallServFuncRequestBuilder setUserId(int value) {
		return setRank(value);
	}
	public CallServFuncRequestBuilder setFuncName(String value) {
		return setTitle(value);
	}
	public CallServFuncRequestBuilder setFuncParam(String value) {
		return setDescription(value);
	}
	public CallServFuncRequestBuilder setRemark(String value) {
		return setIcon(value);
	}
	public CallServFuncRequestBuilder setConfig(ClientInfo value) {
		// setConfig and setExtra replace the nested message outright; mergeProfile and
		// mergeSettings combine a new value with an existing one.
		return setProfile(value);
	}
	public CallServFuncRequestBuilder setExtra(ExtraInfo value) {
		return setSettings(value);
	}
}
