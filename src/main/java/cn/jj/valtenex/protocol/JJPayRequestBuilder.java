/*
 * Collects field values for a JJPayRequest from setters, from another message or from protobuf
 * wire bytes, and tracks which fields were set in the same bit layout the message uses. Setters,
 * clear methods and the parser update a value and its bit together, and buildPartial copies both
 * into a new message without checking anything. build and buildParsed add the required-field check
 * and differ only in the exception they throw, while isInitialized answers the same question
 * without building. Nested config and reward are merged rather than replaced when a second value
 * arrives, whether from another message or from a repeated occurrence on the wire.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds JJPayRequest messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class JJPayRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<JJPayRequestBuilder> {
	/**
	 * Same bit layout as JJPayRequest.bitField and copied over whole by buildPartial; clear resets
	 * it to 0.
	 */
	private int bitField;
	private int code = 0;
	/**
	 * String fields hold a String after a setter or a ByteString after parsing; the String getters
	 * convert on demand.
	 */
	private Object name = "";
	private int type = 0;
	private int count = 0;
	private int score = 0;
	private Object title = "";
	private Object description = "";
	private Object icon = "";
	private int status = 0;
	private Object owner = "";
	private Object remark = "";
	private Object detail = "";
	/**
	 * Nested fields start as the default instances, so getConfig and getReward return a message
	 * rather than null on a fresh builder.
	 */
	private ClientInfo config = ClientInfo.getDefaultInstance();
	private ExtraInfo reward = ExtraInfo.getDefaultInstance();

	JJPayRequestBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	JJPayRequestBuilder(Object parent) {
	}

	static JJPayRequestBuilder create() {
		return new JJPayRequestBuilder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkJJPayReqFieldAccessorTable;
	}

	public JJPayRequestBuilder clear() {
		// Superclass state is reset first, then every value goes back to its default, and zeroing
		// bitField drops all presence.
		super.clear();
		code = 0;
		name = "";
		type = 0;
		count = 0;
		score = 0;
		title = "";
		description = "";
		icon = "";
		status = 0;
		owner = "";
		remark = "";
		detail = "";
		config = ClientInfo.getDefaultInstance();
		reward = ExtraInfo.getDefaultInstance();
		bitField = 0;
		return this;
	}

	public JJPayRequestBuilder clone() {
		// Copies by building a partial message and merging it into a new builder, so only fields
		// with set bits are carried across; that still matches the source because every unset
		// field here already holds its default.
		return create().mergeFrom(buildPartial());
	}

	public JJPayRequest getDefaultInstanceForType() {
		return JJPayRequest.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public JJPayRequest build() {
		// Builds first and checks the result, so a failing call leaves this builder unchanged and
		// ready for the missing fields.
		JJPayRequest result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public JJPayRequest buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		// Suits the parse path: the caller gets the checked exception type that parsing declares,
		// so missing required fields surface like malformed input.
		JJPayRequest result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	public JJPayRequest buildPartial() {
		// Nothing is validated and values are shared by reference, not copied; the builder stays
		// usable, and its later setters assign new objects and so do not reach this result.
		JJPayRequest result = new JJPayRequest(this);
		result.code = code;
		result.name = name;
		result.type = type;
		result.count = count;
		result.score = score;
		result.title = title;
		result.description = description;
		result.icon = icon;
		result.status = status;
		result.owner = owner;
		result.remark = remark;
		result.detail = detail;
		result.config_ = config;
		result.reward_ = reward;
		result.bitField = bitField;
		return result;
	}

	public JJPayRequestBuilder mergeFrom(JJPayRequest other) {
		// Identity check only: the shared empty instance is skipped outright, while a separate
		// empty message goes through the checks below and sets nothing, since none of its bits are
		// set.
		if (other == JJPayRequest.getDefaultInstance()) {
			return this;
		}
		// Fields set in other overwrite the builder's values and set their bits; fields absent in
		// other keep whatever the builder had, so for scalars and strings the later merge wins
		// field by field.
		if (other.hasCode()) {
			setCode(other.getCode());
		}
		if (other.hasName()) {
			// getName decodes bytes to a String here, so a name parsed from bytes is copied across
			// as text and re-encoded on the next write.
			setName(other.getName());
		}
		if (other.hasType()) {
			setType(other.getType());
		}
		if (other.hasCount()) {
			setCount(other.getCount());
		}
		if (other.hasScore()) {
			setScore(other.getScore());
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
		if (other.hasStatus()) {
			setStatus(other.getStatus());
		}
		if (other.hasOwner()) {
			setOwner(other.getOwner());
		}
		if (other.hasRemark()) {
			setRemark(other.getRemark());
		}
		if (other.hasDetail()) {
			setDetail(other.getDetail());
		}
		if (other.hasConfig()) {
			// Nested messages merge instead of overwriting, following the rule in mergeConfig.
			mergeConfig(other.getConfig());
		}
		if (other.hasReward()) {
			mergeReward(other.getReward());
		}
		// The other message's unknown fields are added to those this builder already holds.
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Mirrors JJPayRequest.isInitialized without memoizing, since builder fields keep changing;
	 * the first missing required field ends the scan.
	 */
	public final boolean isInitialized() {
		if (!hasCode()) {
			return false;
		}
		if (!hasName()) {
			return false;
		}
		if (!hasType()) {
			return false;
		}
		if (!hasCount()) {
			return false;
		}
		if (!hasScore()) {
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
		if (!hasStatus()) {
			return false;
		}
		if (!hasOwner()) {
			return false;
		}
		if (!hasRemark()) {
			return false;
		}
		if (!hasDetail()) {
			return false;
		}
		if (!hasConfig()) {
			return false;
		}
		if (hasConfig() && !getConfig().isInitialized()) {
			return false;
		}
		// reward counts only when present, as in the message.
		if (hasReward() && !getReward().isInitialized()) {
			return false;
		}
		return true;
	}

	public JJPayRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		// Starts from the builder's existing unknown fields so parsing adds to them; the set is
		// stored back only at the two return points, so an IOException mid-stream keeps known
		// fields already read but drops unknown fields gathered so far.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			// Each tag is field number times 8 plus wire type: 8 is field 1 as a varint, 18 is
			// field 2 length-delimited, and 106 is field 13 length-delimited.
			int tag = input.readTag();
			switch (tag) {
			// Tag 0 means end of input and is the normal way out of the loop.
			case 0:
				setUnknownFields(unknownFields.build());
				return this;
			case 8: {
				// A field repeated in the input is simply overwritten, so the last occurrence wins
				// for every scalar and string field.
				bitField |= 0x00000001;
				code = input.readInt32();
				break;
			}
			case 18: {
				bitField |= 0x00000002;
				// Kept as raw bytes; decoding waits until a getter asks, and invalid UTF-8 is not
				// rejected here.
				name = input.readBytes();
				break;
			}
			case 24: {
				bitField |= 0x00000004;
				type = input.readInt32();
				break;
			}
			case 32: {
				bitField |= 0x00000008;
				count = input.readInt32();
				break;
			}
			case 40: {
				bitField |= 0x00000010;
				score = input.readInt32();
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
			case 72: {
				bitField |= 0x00000100;
				status = input.readInt32();
				break;
			}
			case 82: {
				bitField |= 0x00000200;
				owner = input.readBytes();
				break;
			}
			case 90: {
				bitField |= 0x00000400;
				remark = input.readBytes();
				break;
			}
			case 98: {
				bitField |= 0x00000800;
				detail = input.readBytes();
				break;
			}
			case 106: {
				// A second occurrence of field 13 merges into the config already held rather than
				// replacing it, in the same way mergeConfig treats nested values.
				ClientInfoBuilder subBuilder = ClientInfo.newBuilder();
				if (hasConfig()) {
					subBuilder.mergeFrom(getConfig());
				}
				input.readMessage(subBuilder, extensionRegistry);
				// buildPartial skips the nested required-field check, which is left to
				// isInitialized on the outer message.
				setConfig(subBuilder.buildPartial());
				break;
			}
			case 114: {
				ExtraInfoBuilder subBuilder = ExtraInfo.newBuilder();
				if (hasReward()) {
					subBuilder.mergeFrom(getReward());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setReward(subBuilder.buildPartial());
				break;
			}
			default:
				// parseUnknownField stores unrecognised fields in unknownFields and returns false
				// on an end-group tag, which ends this message just as tag 0 does.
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
	public JJPayRequestBuilder setCode(int value) {
		// Every setter sets the bit even for a default value, so setCode(0) makes code present and
		// satisfies the required check.
		bitField |= 0x00000001;
		code = value;
		return this;
	}
	public JJPayRequestBuilder clearCode() {
		// Clearing drops the bit and restores the default, so isInitialized turns false again for
		// this required field.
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
		// Unlike JJPayRequest.getName, the decoded String always replaces the bytes, valid UTF-8
		// or not, so a later build carries the decoded text.
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		name = s;
		return s;
	}
	public JJPayRequestBuilder setName(String value) {
		// Null is refused before the bit changes, so a failed call leaves the builder as it was.
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000002;
		name = value;
		return this;
	}
	public JJPayRequestBuilder clearName() {
		bitField = (bitField & ~0x00000002);
		name = "";
		return this;
	}

	// required int32 Type = 3;
	public boolean hasType() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public int getType() {
		return type;
	}
	public JJPayRequestBuilder setType(int value) {
		bitField |= 0x00000004;
		type = value;
		return this;
	}
	public JJPayRequestBuilder clearType() {
		bitField = (bitField & ~0x00000004);
		type = 0;
		return this;
	}

	// required int32 Count = 4;
	public boolean hasCount() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public int getCount() {
		return count;
	}
	public JJPayRequestBuilder setCount(int value) {
		bitField |= 0x00000008;
		count = value;
		return this;
	}
	public JJPayRequestBuilder clearCount() {
		bitField = (bitField & ~0x00000008);
		count = 0;
		return this;
	}

	// required int32 Score = 5;
	public boolean hasScore() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public int getScore() {
		return score;
	}
	public JJPayRequestBuilder setScore(int value) {
		bitField |= 0x00000010;
		score = value;
		return this;
	}
	public JJPayRequestBuilder clearScore() {
		bitField = (bitField & ~0x00000010);
		score = 0;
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
	public JJPayRequestBuilder setTitle(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000020;
		title = value;
		return this;
	}
	public JJPayRequestBuilder clearTitle() {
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
	public JJPayRequestBuilder setDescription(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000040;
		description = value;
		return this;
	}
	public JJPayRequestBuilder clearDescription() {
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
	public JJPayRequestBuilder setIcon(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000080;
		icon = value;
		return this;
	}
	public JJPayRequestBuilder clearIcon() {
		bitField = (bitField & ~0x00000080);
		icon = "";
		return this;
	}

	// required int32 Status = 9;
	public boolean hasStatus() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public int getStatus() {
		return status;
	}
	public JJPayRequestBuilder setStatus(int value) {
		bitField |= 0x00000100;
		status = value;
		return this;
	}
	public JJPayRequestBuilder clearStatus() {
		bitField = (bitField & ~0x00000100);
		status = 0;
		return this;
	}

	// required string Owner = 10;
	public boolean hasOwner() {
		return ((bitField & 0x00000200) == 0x00000200);
	}
	public String getOwner() {
		Object ref = owner;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		owner = s;
		return s;
	}
	public JJPayRequestBuilder setOwner(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000200;
		owner = value;
		return this;
	}
	public JJPayRequestBuilder clearOwner() {
		bitField = (bitField & ~0x00000200);
		owner = "";
		return this;
	}

	// required string Remark = 11;
	public boolean hasRemark() {
		return ((bitField & 0x00000400) == 0x00000400);
	}
	public String getRemark() {
		Object ref = remark;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		remark = s;
		return s;
	}
	public JJPayRequestBuilder setRemark(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000400;
		remark = value;
		return this;
	}
	public JJPayRequestBuilder clearRemark() {
		bitField = (bitField & ~0x00000400);
		remark = "";
		return this;
	}

	// required string Detail = 12;
	public boolean hasDetail() {
		return ((bitField & 0x00000800) == 0x00000800);
	}
	public String getDetail() {
		Object ref = detail;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		detail = s;
		return s;
	}
	public JJPayRequestBuilder setDetail(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000800;
		detail = value;
		return this;
	}
	public JJPayRequestBuilder clearDetail() {
		bitField = (bitField & ~0x00000800);
		detail = "";
		return this;
	}

	// required ClientInfo Config = 13;
	public boolean hasConfig() {
		return ((bitField & 0x00001000) == 0x00001000);
	}
	public ClientInfo getConfig() {
		return config;
	}
	public JJPayRequestBuilder setConfig(ClientInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00001000;
		config = value;
		return this;
	}
	public JJPayRequestBuilder mergeConfig(ClientInfo value) {
		// Merges into config only when one is present and it is not the default instance;
		// otherwise value is stored as given. Example: holding a config with one field set and
		// merging a config with a different field set leaves both set.
		if (hasConfig() && config != ClientInfo.getDefaultInstance()) {
			config = ClientInfo.newBuilder(config).mergeFrom(value).buildPartial();
		} else {
			config = value;
		}
		// The bit is set in both branches, so merging even the empty ClientInfo makes config
		// present.
		bitField |= 0x00001000;
		return this;
	}
	public JJPayRequestBuilder clearConfig() {
		bitField = (bitField & ~0x00001000);
		config = ClientInfo.getDefaultInstance();
		return this;
	}

	// optional ExtraInfo Reward = 14;
	public boolean hasReward() {
		return ((bitField & 0x00002000) == 0x00002000);
	}
	public ExtraInfo getReward() {
		return reward;
	}
	public JJPayRequestBuilder setReward(ExtraInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00002000;
		reward = value;
		return this;
	}
	public JJPayRequestBuilder mergeReward(ExtraInfo value) {
		// Same merge rule as mergeConfig, applied to reward.
		if (hasReward() && reward != ExtraInfo.getDefaultInstance()) {
			reward = ExtraInfo.newBuilder(reward).mergeFrom(value).buildPartial();
		} else {
			reward = value;
		}
		bitField |= 0x00002000;
		return this;
	}
	public JJPayRequestBuilder clearReward() {
		bitField = (bitField & ~0x00002000);
		reward = ExtraInfo.getDefaultInstance();
		return this;
	}

	// The names the request code sets these fields under.
	public JJPayRequestBuilder setSdkVersion(int value) {
		// setSdkVersion stores into code, field 1; each alias below likewise only forwards to one
		// numbered setter and takes on its bit and its null check.
		return setCode(value);
	}
	public JJPayRequestBuilder setAccessToken(String value) {
		// Routes through setName, so a null argument throws NullPointerException just as there.
		return setName(value);
	}
	public JJPayRequestBuilder setGameId(int value) {
		return setType(value);
	}
	public JJPayRequestBuilder setAppId(int value) {
		return setCount(value);
	}
	public JJPayRequestBuilder setUserId(int value) {
		return setScore(value);
	}
	public JJPayRequestBuilder setAppOrder(String value) {
		return setTitle(value);
	}
	public JJPayRequestBuilder setJjOrder(String value) {
		return setDescription(value);
	}
	public JJPayRequestBuilder setPayInfo(String value) {
		return setIcon(value);
	}
	public JJPayRequestBuilder setPayAuthType(int value) {
		return setStatus(value);
	}
	public JJPayRequestBuilder setPayAuthContent(String value) {
		return setOwner(value);
	}
	public JJPayRequestBuilder setJjOrderSign(String value) {
		return setRemark(value);
	}
	/**
	 * setExtendData fills detail, field 12, the last required string; config must still be set
	 * separately before build succeeds.
	 */
	public JJPayRequestBuilder setExtendData(String value) {
		return setDetail(value);
	}
}
