/*
 * Accumulates the four string fields of an ExtraInfo, each with its own presence bit. Values
 * arrive from setters, from another ExtraInfo via mergeFrom, or from wire bytes via the tag loop
 * in mergeFrom(CodedInputStream, ...). buildPartial copies the current values and bits into a new
 * message without checks. build and buildParsed add the required-Data check and differ only in the
 * exception they throw. The builder stays usable after building, and later setters leave messages
 * already built unchanged.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds ExtraInfo messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class ExtraInfoBuilder extends com.google.protobuf.GeneratedMessage.Builder<ExtraInfoBuilder> {
	/**
	 * Bit 0 is Data and bits 1 to 3 are Extend2 to Extend4. A cleared bit means unset even while a
	 * value string is held.
	 */
	private int bitField;
	/**
	 * A String after a setter or a ByteString after parsing.
	 */
	private Object data = "";
	private Object extend2 = "";
	private Object extend3 = "";
	private Object extend4 = "";

	ExtraInfoBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	ExtraInfoBuilder(Object parent) {
	}

	static ExtraInfoBuilder create() {
		return new ExtraInfoBuilder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkExtendInfoFieldAccessorTable;
	}

	public ExtraInfoBuilder clear() {
		// super.clear() drops the unknown fields. The rest resets every value to the empty string
		// and every presence bit to 0.
		super.clear();
		data = "";
		extend2 = "";
		extend3 = "";
		extend4 = "";
		bitField = 0;
		return this;
	}

	public ExtraInfoBuilder clone() {
		// Goes through a partial message, so unset fields stay unset in the clone and a missing
		// Data does not throw.
		return create().mergeFrom(buildPartial());
	}

	public ExtraInfo getDefaultInstanceForType() {
		return ExtraInfo.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public ExtraInfo build() {
		ExtraInfo result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public ExtraInfo buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		ExtraInfo result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	public ExtraInfo buildPartial() {
		// The message shares the builder's String or ByteString objects. Later setters replace the
		// builder's references rather than editing the objects, so this message is unaffected.
		ExtraInfo result = new ExtraInfo(this);
		result.data = data;
		result.extend2 = extend2;
		result.extend3 = extend3;
		result.extend4 = extend4;
		result.bitField = bitField;
		return result;
	}

	public ExtraInfoBuilder mergeFrom(ExtraInfo other) {
		// The default instance has nothing set, so it is skipped by identity.
		if (other == ExtraInfo.getDefaultInstance()) {
			return this;
		}
		// Only fields set in other overwrite. A builder holding Data "a" merged with a message
		// holding only Extend2 "x" keeps Data "a" and gains Extend2 "x".
		if (other.hasData()) {
			setData(other.getData());
		}
		if (other.hasExtend2()) {
			setExtend2(other.getExtend2());
		}
		if (other.hasExtend3()) {
			setExtend3(other.getExtend3());
		}
		if (other.hasExtend4()) {
			setExtend4(other.getExtend4());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public final boolean isInitialized() {
		if (!hasData()) {
			return false;
		}
		return true;
	}

	public ExtraInfoBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		// Starts from the unknown fields already held, so repeated merges add to them.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			// Tag 0 means end of input; the collected unknown fields are stored before returning.
			case 0:
				setUnknownFields(unknownFields.build());
				return this;
			// Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); 18, 26 and 34
			// are fields 2 to 4. The raw ByteString is kept without a UTF-8 check, and a repeated
			// tag overwrites the earlier value.
			case 10: {
				bitField |= 0x00000001;
				data = input.readBytes();
				break;
			}
			case 18: {
				bitField |= 0x00000002;
				extend2 = input.readBytes();
				break;
			}
			case 26: {
				bitField |= 0x00000004;
				extend3 = input.readBytes();
				break;
			}
			case 34: {
				bitField |= 0x00000008;
				extend4 = input.readBytes();
				break;
			}
			default:
				// Other tags go to the unknown-field set. A false return marks an end-group tag,
				// which ends this message.
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					setUnknownFields(unknownFields.build());
					return this;
				}
				break;
			}
		}
	}

	// required string Data = 1;
	public boolean hasData() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	public String getData() {
		Object ref = data;
		if (ref instanceof String) {
			return (String) ref;
		}
		// Decodes a parsed ByteString and always caches the String, so a later build passes on the
		// String form.
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		data = s;
		return s;
	}
	public ExtraInfoBuilder setData(String value) {
		// Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000001;
		data = value;
		return this;
	}
	/**
	 * Resets the bit and the value, so build fails until Data is set again.
	 */
	public ExtraInfoBuilder clearData() {
		bitField = (bitField & ~0x00000001);
		data = "";
		return this;
	}

	// optional string Extend2 = 2;
	public boolean hasExtend2() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public String getExtend2() {
		Object ref = extend2;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		extend2 = s;
		return s;
	}
	/**
	 * Any non-null String, the empty one included, marks field 2 present, and writeTo then writes
	 * it even when empty.
	 */
	public ExtraInfoBuilder setExtend2(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000002;
		extend2 = value;
		return this;
	}
	public ExtraInfoBuilder clearExtend2() {
		bitField = (bitField & ~0x00000002);
		extend2 = "";
		return this;
	}

	// optional string Extend3 = 3;
	public boolean hasExtend3() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public String getExtend3() {
		Object ref = extend3;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		extend3 = s;
		return s;
	}
	public ExtraInfoBuilder setExtend3(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000004;
		extend3 = value;
		return this;
	}
	public ExtraInfoBuilder clearExtend3() {
		bitField = (bitField & ~0x00000004);
		extend3 = "";
		return this;
	}

	// optional string Extend4 = 4;
	public boolean hasExtend4() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public String getExtend4() {
		Object ref = extend4;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		extend4 = s;
		return s;
	}
	public ExtraInfoBuilder setExtend4(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000008;
		extend4 = value;
		return this;
	}
	public ExtraInfoBuilder clearExtend4() {
		bitField = (bitField & ~0x00000008);
		extend4 = "";
		return this;
	}
}
