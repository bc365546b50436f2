/*
 * Gathers response values and presence bits, either through the typed setters or by reading tagged
 * fields from a CodedInputStream, and copies them into a new JJPayResponse. Each setter ORs in its
 * field's bit (field n is bit n-1), and each clear method removes that bit and restores the
 * default, so a has method reflects the calls made, not the value held. build and buildParsed
 * differ only in the exception they throw when a required field is missing; buildPartial skips
 * that check. buildPartial copies only primitives and immutable objects into the message, so the
 * builder can keep being used afterwards.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds JJPayResponse messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class JJPayResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<JJPayResponseBuilder> {
	/**
	 * Starts at 0, so a fresh builder reports every field as unset even though the fields below
	 * already hold defaults.
	 */
	private int bitField;
	private int code = 0;
	private int value = 0;
	private Object message = "";
	private int level = 0;
	private int rank = 0;
	private Object nickname = "";
	private Object token = "";
	private int state = 0;
	/**
	 * Starts as the shared default rather than null, so a fresh builder's getExtra returns a
	 * usable message.
	 */
	private ExtraInfo extra = ExtraInfo.getDefaultInstance();

	JJPayResponseBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	JJPayResponseBuilder(Object parent) {
	}

	static JJPayResponseBuilder create() {
		return new JJPayResponseBuilder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkJJPayAckFieldAccessorTable;
	}

	public JJPayResponseBuilder clear() {
		// super.clear resets the unknown fields; the values and the presence word are then reset
		// to match a fresh builder.
		super.clear();
		code = 0;
		value = 0;
		message = "";
		level = 0;
		rank = 0;
		nickname = "";
		token = "";
		state = 0;
		extra = ExtraInfo.getDefaultInstance();
		bitField = 0;
		return this;
	}

	public JJPayResponseBuilder clone() {
		// Copies through buildPartial, so a builder that still lacks required fields can be
		// cloned.
		return create().mergeFrom(buildPartial());
	}

	public JJPayResponse getDefaultInstanceForType() {
		return JJPayResponse.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public JJPayResponse build() {
		// The message is built first and checked afterwards, so the exception can name the missing
		// fields of the finished message.
		JJPayResponse result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public JJPayResponse buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		JJPayResponse result = buildPartial();
		if (!result.isInitialized()) {
			// parseFrom uses this, so incomplete input comes out as the checked parse exception it
			// declares.
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	public JJPayResponse buildPartial() {
		// The message constructor takes only base-class state; every value and the presence word
		// are then copied directly, with no check.
		JJPayResponse result = new JJPayResponse(this);
		result.code = code;
		result.value = value;
		result.message = message;
		result.level = level;
		result.rank = rank;
		result.nickname = nickname;
		result.token = token;
		result.state = state;
		result.extra_ = extra;
		// Copying bitField carries presence over exactly, so a field explicitly set to its default
		// value still counts as present.
		result.bitField = bitField;
		return result;
	}

	public JJPayResponseBuilder mergeFrom(JJPayResponse other) {
		// This is an identity check only: an empty message that is a different object goes through
		// the field-by-field copy, with the same result.
		if (other == JJPayResponse.getDefaultInstance()) {
			return this;
		}
		// Only fields set in other overwrite this builder, and fields set here but not in other
		// are kept. For example, a builder with code = 1 merged with a message whose code is unset
		// keeps code = 1.
		if (other.hasCode()) {
			setCode(other.getCode());
		}
		if (other.hasValue()) {
			setValue(other.getValue());
		}
		if (other.hasMessage()) {
			// getMessage hands over decoded text, so the builder always stores a String, even when
			// other held bytes.
			setMessage(other.getMessage());
		}
		if (other.hasLevel()) {
			setLevel(other.getLevel());
		}
		if (other.hasRank()) {
			setRank(other.getRank());
		}
		if (other.hasNickname()) {
			setNickname(other.getNickname());
		}
		if (other.hasToken()) {
			setToken(other.getToken());
		}
		if (other.hasState()) {
			setState(other.getState());
		}
		if (other.hasExtra()) {
			// extra is merged into the current value instead of replacing it.
			mergeExtra(other.getExtra());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Unlike the message, nothing is cached here, because the setters keep changing the presence
	 * bits.
	 */
	public final boolean isInitialized() {
		if (!hasCode()) {
			return false;
		}
		if (!hasValue()) {
			return false;
		}
		if (!hasMessage()) {
			return false;
		}
		if (!hasLevel()) {
			return false;
		}
		if (!hasRank()) {
			return false;
		}
		if (!hasNickname()) {
			return false;
		}
		if (!hasToken()) {
			return false;
		}
		if (!hasState()) {
			return false;
		}
		if (hasExtra() && !getExtra().isInitialized()) {
			return false;
		}
		return true;
	}

	public JJPayResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		// Starts from the unknown fields already held, so a second mergeFrom adds to them instead
		// of dropping them.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			// Each tag is the field number times 8 plus the wire type. So 8 is field 1 as a
			// varint, 26 is field 3 length-delimited (3*8+2), and 74 is field 9 as a nested
			// message (9*8+2).
			switch (tag) {
			// Tag 0 marks the end of input; the collected unknown fields are stored before
			// returning.
			case 0:
				setUnknownFields(unknownFields.build());
				return this;
			// A scalar field that occurs more than once keeps the last value read.
			case 8: {
				bitField |= 0x00000001;
				code = input.readInt32();
				break;
			}
			case 16: {
				bitField |= 0x00000002;
				value = input.readInt32();
				break;
			}
			case 26: {
				bitField |= 0x00000004;
				// Kept as raw bytes; decoding to a String waits until getMessage is called.
				message = input.readBytes();
				break;
			}
			case 32: {
				bitField |= 0x00000008;
				level = input.readInt32();
				break;
			}
			case 40: {
				bitField |= 0x00000010;
				rank = input.readInt32();
				break;
			}
			case 50: {
				bitField |= 0x00000020;
				nickname = input.readBytes();
				break;
			}
			case 58: {
				bitField |= 0x00000040;
				token = input.readBytes();
				break;
			}
			case 64: {
				bitField |= 0x00000080;
				state = input.readInt32();
				break;
			}
			case 74: {
				// A field 9 that occurs again merges into the extra already read instead of
				// replacing it, the same way mergeExtra does.
				ExtraInfoBuilder subBuilder = ExtraInfo.newBuilder();
				if (hasExtra()) {
					subBuilder.mergeFrom(getExtra());
				}
				input.readMessage(subBuilder, extensionRegistry);
				// buildPartial skips the nested required-field check; the outer isInitialized
				// checks extra later, through hasExtra.
				setExtra(subBuilder.buildPartial());
				break;
			}
			default:
				// parseUnknownField returns false on an end-group tag, which ends this message;
				// any other unrecognised field is kept in unknownFields.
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
	public JJPayResponseBuilder setCode(int value) {
		bitField |= 0x00000001;
		code = value;
		return this;
	}
	public JJPayResponseBuilder clearCode() {
		// Both the bit and the value are reset, so hasCode turns false even if code already held
		// 0.
		bitField = (bitField & ~0x00000001);
		code = 0;
		return this;
	}

	// required int32 Value = 2;
	public boolean hasValue() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public int getValue() {
		return value;
	}
	public JJPayResponseBuilder setValue(int value) {
		bitField |= 0x00000002;
		value = value;
		return this;
	}
	public JJPayResponseBuilder clearValue() {
		bitField = (bitField & ~0x00000002);
		value = 0;
		return this;
	}

	// required string Message = 3;
	public boolean hasMessage() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public String getMessage() {
		Object ref = message;
		if (ref instanceof String) {
			return (String) ref;
		}
		// The decoded String always replaces the bytes, with no UTF-8 validity check, unlike the
		// message's getter.
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		message = s;
		return s;
	}
	public JJPayResponseBuilder setMessage(String value) {
		// Rejecting null here means a null never reaches buildPartial or the message's writing
		// code.
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000004;
		message = value;
		return this;
	}
	public JJPayResponseBuilder clearMessage() {
		bitField = (bitField & ~0x00000004);
		message = "";
		return this;
	}

	// required int32 Level = 4;
	public boolean hasLevel() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public int getLevel() {
		return level;
	}
	public JJPayResponseBuilder setLevel(int value) {
		bitField |= 0x00000008;
		level = value;
		return this;
	}
	public JJPayResponseBuilder clearLevel() {
		bitField = (bitField & ~0x00000008);
		level = 0;
		return this;
	}

	// required int32 Rank = 5;
	public boolean hasRank() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public int getRank() {
		return rank;
	}
	public JJPayResponseBuilder setRank(int value) {
		bitField |= 0x00000010;
		rank = value;
		return this;
	}
	public JJPayResponseBuilder clearRank() {
		bitField = (bitField & ~0x00000010);
		rank = 0;
		return this;
	}

	// required string Nickname = 6;
	public boolean hasNickname() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	public String getNickname() {
		Object ref = nickname;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		nickname = s;
		return s;
	}
	public JJPayResponseBuilder setNickname(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000020;
		nickname = value;
		return this;
	}
	public JJPayResponseBuilder clearNickname() {
		bitField = (bitField & ~0x00000020);
		nickname = "";
		return this;
	}

	// required string Token = 7;
	public boolean hasToken() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public String getToken() {
		Object ref = token;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		token = s;
		return s;
	}
	public JJPayResponseBuilder setToken(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000040;
		token = value;
		return this;
	}
	public JJPayResponseBuilder clearToken() {
		bitField = (bitField & ~0x00000040);
		token = "";
		return this;
	}

	// required int32 State = 8;
	public boolean hasState() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public int getState() {
		return state;
	}
	public JJPayResponseBuilder setState(int value) {
		bitField |= 0x00000080;
		state = value;
		return this;
	}
	public JJPayResponseBuilder clearState() {
		bitField = (bitField & ~0x00000080);
		state = 0;
		return this;
	}

	// optional ExtraInfo Extra = 9;
	public boolean hasExtra() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public ExtraInfo getExtra() {
		return extra;
	}
	public JJPayResponseBuilder setExtra(ExtraInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000100;
		extra = value;
		return this;
	}
	public JJPayResponseBuilder mergeExtra(ExtraInfo value) {
		// Merges only into an extra that was set and is not the shared default; otherwise value is
		// stored as it is. For example, with no extra yet, mergeExtra(x) stores x itself.
		if (hasExtra() && extra != ExtraInfo.getDefaultInstance()) {
			// The merged result is built without the nested required-field check.
			extra = ExtraInfo.newBuilder(extra).mergeFrom(value).buildPartial();
		} else {
			extra = value;
		}
		// The bit is set in both branches, so merging even the default instance marks extra as
		// present.
		bitField |= 0x00000100;
		return this;
	}
	public JJPayResponseBuilder clearExtra() {
		bitField = (bitField & ~0x00000100);
		extra = ExtraInfo.getDefaultInstance();
		return this;
	}
}
