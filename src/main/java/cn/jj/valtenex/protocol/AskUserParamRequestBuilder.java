/*
 * Collects field values and presence bits, then hands them to AskUserParamRequest through
 * buildPartial. Values come from setters, or from mergeFrom of another message, which copies only
 * the fields that message has. They can also come from mergeFrom of a CodedInputStream, which
 * reads wire tags until the end of the input. build and buildParsed add the required-field check
 * and throw different exceptions when it fails; the aliases at the end set the same fields under
 * the names the request code uses.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds AskUserParamRequest messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class AskUserParamRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<AskUserParamRequestBuilder> {
	/**
	 * Same bit layout as the message's presence: bit n-1 marks field n, and buildPartial copies
	 * the mask there unchanged.
	 */
	private int bitField;
	private int code = 0;
	/**
	 * A String from setName, or a ByteString read by the parser until getName decodes it.
	 */
	private Object name = "";
	private int level = 0;
	private int status = 0;
	private int score = 0;
	private Object email = "";
	private Object phone = "";
	private Object address = "";
	/**
	 * Starts as the default instance, so getProfile never returns null; only hasProfile tells set
	 * from unset.
	 */
	private ClientInfo profile = ClientInfo.getDefaultInstance();
	private ExtraInfo settings = ExtraInfo.getDefaultInstance();

	AskUserParamRequestBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	AskUserParamRequestBuilder(Object parent) {
	}

	static AskUserParamRequestBuilder create() {
		return new AskUserParamRequestBuilder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkAskUserParamReqFieldAccessorTable;
	}

	public AskUserParamRequestBuilder clear() {
		// super.clear resets the state the superclass keeps, such as the unknown fields.
		super.clear();
		code = 0;
		name = "";
		level = 0;
		status = 0;
		score = 0;
		email = "";
		phone = "";
		address = "";
		profile = ClientInfo.getDefaultInstance();
		settings = ExtraInfo.getDefaultInstance();
		// Clearing the bits is what unsets the fields; the default values only decide what the
		// getters return afterwards.
		bitField = 0;
		return this;
	}

	public AskUserParamRequestBuilder clone() {
		// Goes through buildPartial, so a builder that is missing required fields can still be
		// cloned.
		return create().mergeFrom(buildPartial());
	}

	public AskUserParamRequest getDefaultInstanceForType() {
		return AskUserParamRequest.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public AskUserParamRequest build() {
		AskUserParamRequest result = buildPartial();
		// A builder with every field set except phone fails here, because field 7 is required.
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public AskUserParamRequest buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		AskUserParamRequest result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	public AskUserParamRequest buildPartial() {
		// The message takes the same references, and Strings, ByteStrings and nested messages do
		// not change; a later setter replaces only the builder's reference, so messages built
		// earlier stay as they were.
		AskUserParamRequest result = new AskUserParamRequest(this);
		result.code = code;
		result.name = name;
		result.level = level;
		result.status = status;
		result.score = score;
		result.email = email;
		result.phone = phone;
		result.address = address;
		result.profile = profile;
		result.settings = settings;
		result.presence = bitField;
		return result;
	}

	public AskUserParamRequestBuilder mergeFrom(AskUserParamRequest other) {
		// The shared default instance has nothing set, so merging it would change nothing.
		if (other == AskUserParamRequest.getDefaultInstance()) {
			return this;
		}
		if (other.hasCode()) {
			setCode(other.getCode());
		}
		if (other.hasName()) {
			// getName decodes the other message's bytes, so the builder holds a String afterwards.
			setName(other.getName());
		}
		if (other.hasLevel()) {
			setLevel(other.getLevel());
		}
		if (other.hasStatus()) {
			setStatus(other.getStatus());
		}
		if (other.hasScore()) {
			setScore(other.getScore());
		}
		if (other.hasEmail()) {
			setEmail(other.getEmail());
		}
		if (other.hasPhone()) {
			setPhone(other.getPhone());
		}
		if (other.hasAddress()) {
			setAddress(other.getAddress());
		}
		if (other.hasProfile()) {
			// Nested messages are merged field by field instead of replaced, as mergeProfile
			// shows.
			mergeProfile(other.getProfile());
		}
		if (other.hasSettings()) {
			mergeSettings(other.getSettings());
		}
		// The other message's unknown fields are added to this builder's own.
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Same rules as the message's isInitialized, but recomputed on every call because the builder
	 * keeps changing.
	 */
	public final boolean isInitialized() {
		if (!hasCode()) {
			return false;
		}
		if (!hasName()) {
			return false;
		}
		if (!hasLevel()) {
			return false;
		}
		if (!hasStatus()) {
			return false;
		}
		if (!hasScore()) {
			return false;
		}
		if (!hasEmail()) {
			return false;
		}
		if (!hasPhone()) {
			return false;
		}
		if (!hasAddress()) {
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

	public AskUserParamRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		// Starts from the unknown fields already held, so parsing into a used builder adds to
		// them.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			// A tag is the field number shifted left by 3 plus the wire type: 8 is field 1 as a
			// varint, 18 is field 2 length-delimited, and 74 is field 9 as an embedded message.
			int tag = input.readTag();
			switch (tag) {
			// readTag returns 0 at the end of the input, which ends parsing normally.
			case 0:
				setUnknownFields(unknownFields.build());
				return this;
			case 8: {
				// When a scalar field appears more than once, the last value wins, since each
				// occurrence overwrites the one before.
				bitField |= 0x00000001;
				code = input.readInt32();
				break;
			}
			case 18: {
				bitField |= 0x00000002;
				// Kept as raw bytes until getName decodes them.
				name = input.readBytes();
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
				score = input.readInt32();
				break;
			}
			case 50: {
				bitField |= 0x00000020;
				email = input.readBytes();
				break;
			}
			case 58: {
				bitField |= 0x00000040;
				phone = input.readBytes();
				break;
			}
			case 66: {
				bitField |= 0x00000080;
				address = input.readBytes();
				break;
			}
			case 74: {
				ClientInfoBuilder subBuilder = ClientInfo.newBuilder();
				// A second occurrence of field 9 merges into the profile read so far instead of
				// replacing it.
				if (hasProfile()) {
					subBuilder.mergeFrom(getProfile());
				}
				input.readMessage(subBuilder, extensionRegistry);
				// buildPartial accepts a nested message with missing required fields; the outer
				// isInitialized checks the profile later.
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
				// Fields with other numbers go into unknownFields; a false result, as for an
				// end-group tag, stops parsing here.
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					setUnknownFields(unknownFields.build());
					return this;
				}
				break;
			}
		}
	}

	// required int32 Code = 1;
	public boolean hasCode() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	public int getCode() {
		return code;
	}
	public AskUserParamRequestBuilder setCode(int value) {
		bitField |= 0x00000001;
		code = value;
		return this;
	}
	public AskUserParamRequestBuilder clearCode() {
		bitField = (bitField & ~0x00000001);
		code = 0;
		return this;
	}

	// required string Name = 2;
	public boolean hasName() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public String getName() {
		Object ref = name;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		// Unlike the message's getName, this always replaces the bytes with the decoded String,
		// even when they are not valid UTF-8.
		name = s;
		return s;
	}
	public AskUserParamRequestBuilder setName(String value) {
		if (value == null) {
			// Null is rejected before the presence bit is touched, so a failed call leaves the
			// builder unchanged.
			throw new NullPointerException();
		}
		bitField |= 0x00000002;
		name = value;
		return this;
	}
	public AskUserParamRequestBuilder clearName() {
		bitField = (bitField & ~0x00000002);
		// Clearing resets the value to "" along with the bit, so getName returns "" until the
		// field is set again.
		name = "";
		return this;
	}

	// required int32 Level = 3;
	public boolean hasLevel() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public int getLevel() {
		return level;
	}
	public AskUserParamRequestBuilder setLevel(int value) {
		bitField |= 0x00000004;
		level = value;
		return this;
	}
	public AskUserParamRequestBuilder clearLevel() {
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
	public AskUserParamRequestBuilder setStatus(int value) {
		bitField |= 0x00000008;
		status = value;
		return this;
	}
	public AskUserParamRequestBuilder clearStatus() {
		bitField = (bitField & ~0x00000008);
		status = 0;
		return this;
	}

	// required int32 Score = 5;
	public boolean hasScore() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public int getScore() {
		return score;
	}
	public AskUserParamRequestBuilder setScore(int value) {
		bitField |= 0x00000010;
		score = value;
		return this;
	}
	public AskUserParamRequestBuilder clearScore() {
		bitField = (bitField & ~0x00000010);
		score = 0;
		return this;
	}

	// required string Email = 6;
	public boolean hasEmail() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	public String getEmail() {
		Object ref = email;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		email = s;
		return s;
	}
	public AskUserParamRequestBuilder setEmail(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000020;
		email = value;
		return this;
	}
	public AskUserParamRequestBuilder clearEmail() {
		bitField = (bitField & ~0x00000020);
		email = "";
		return this;
	}

	// required string Phone = 7;
	public boolean hasPhone() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public String getPhone() {
		Object ref = phone;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		phone = s;
		return s;
	}
	public AskUserParamRequestBuilder setPhone(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000040;
		phone = value;
		return this;
	}
	public AskUserParamRequestBuilder clearPhone() {
		bitField = (bitField & ~0x00000040);
		phone = "";
		return this;
	}

	// required string Address = 8;
	public boolean hasAddress() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public String getAddress() {
		Object ref = address;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		address = s;
		return s;
	}
	public AskUserParamRequestBuilder setAddress(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000080;
		address = value;
		return this;
	}
	public AskUserParamRequestBuilder clearAddress() {
		bitField = (bitField & ~0x00000080);
		address = "";
		return this;
	}

	// required ClientInfo Profile = 9;
	public boolean hasProfile() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public ClientInfo getProfile() {
		return profile;
	}
	public AskUserParamRequestBuilder setProfile(ClientInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000100;
		profile = value;
		return this;
	}
	public AskUserParamRequestBuilder mergeProfile(ClientInfo value) {
		// Merging needs an existing non-default profile: with one field set in the old profile and
		// another in value, the result holds both, and a field set in both takes value's.
		// Otherwise value replaces the profile outright.
		if (hasProfile() && profile != ClientInfo.getDefaultInstance()) {
			profile = ClientInfo.newBuilder(profile).mergeFrom(value).buildPartial();
		} else {
			profile = value;
		}
		bitField |= 0x00000100;
		return this;
	}
	public AskUserParamRequestBuilder clearProfile() {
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
	public AskUserParamRequestBuilder setSettings(ExtraInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000200;
		settings = value;
		return this;
	}
	public AskUserParamRequestBuilder mergeSettings(ExtraInfo value) {
		// Same merge rule as mergeProfile, for settings.
		if (hasSettings() && settings != ExtraInfo.getDefaultInstance()) {
			settings = ExtraInfo.newBuilder(settings).mergeFrom(value).buildPartial();
		} else {
			settings = value;
		}
		bitField |= 0x00000200;
		return this;
	}
	public AskUserParamRequestBuilder clearSettings() {
		bitField = (bitField & ~0x00000200);
		settings = ExtraInfo.getDefaultInstance();
		return this;
	}

	// The names the request code sets these fields under.
	public AskUserParamRequestBuilder setSdkVersion(int value) {
		// Each alias sets a field through its generic setter, which also sets that field's bit:
		// setSdkVersion sets Code, field 1, and setParamValue sets Phone, field 7.
		return setCode(value);
	}
	public AskUserParamRequestBuilder setAccessToken(String value) {
		// A null token throws NullPointerException through setName.
		return setName(value);
	}
	public AskUserParamRequestBuilder setGameId(int value) {
		return setLevel(value);
	}
	public AskUserParamRequestBuilder setAppId(int value) {
		return setStatus(value);
	}
	public AskUserParamRequestBuilder setUserId(int value) {
		return setScore(value);
	}
	public AskUserParamRequestBuilder setParamName(String value) {
		return setEmail(value);
	}
	public AskUserParamRequestBuilder setParamValue(String value) {
		return setPhone(value);
	}
	public AskUserParamRequestBuilder setParamExtra(String value) {
		return setAddress(value);
	}
	/**
	 * No alias exists for settings, so field 10 is set only through setSettings or mergeSettings.
	 */
	public AskUserParamRequestBuilder setConfig(ClientInfo value) {
		return setProfile(value);
	}
}
