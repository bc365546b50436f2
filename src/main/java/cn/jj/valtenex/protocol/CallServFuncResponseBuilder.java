/*
 * Collects the eight fields of a CallServFuncResponse and hands them to a new message in
 * buildPartial, together with a bit mask of which fields were set. Values come from the setters,
 * from mergeFrom with another message, which copies only that message's present fields, or from
 * mergeFrom with a CodedInputStream, which decodes wire tags until end of input. build and
 * buildParsed add the required-field check: type through vendor must be set, and extra must itself
 * be initialized when present. The builder stays usable after building, and its field objects are
 * shared by reference with every message it built.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds CallServFuncResponse messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class CallServFuncResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<CallServFuncResponseBuilder> {
	/**
	 * Bit n-1 records field n, from 0x1 for type up to 0x80 for extra. buildPartial copies it as
	 * the message's presence, whose has methods test the same bits.
	 */
	private int bitField;
	private int type = 0;
	private int version = 0;
	private int flags = 0;
	private int port = 0;
	/**
	 * Each string holds either a String from a setter or the ByteString read by mergeFrom.
	 */
	private Object serial = "";
	private Object model = "";
	private Object vendor = "";
	private ExtraInfo extra = ExtraInfo.getDefaultInstance();

	CallServFuncResponseBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	CallServFuncResponseBuilder(Object parent) {
	}

	static CallServFuncResponseBuilder create() {
		return new CallServFuncResponseBuilder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkCallServFuncAckFieldAccessorTable;
	}

	/**
	 * super.clear() drops the unknown fields. Every field then returns to its initial value and
	 * all presence bits drop, so isInitialized is false afterwards.
	 */
	public CallServFuncResponseBuilder clear() {
		super.clear();
		type = 0;
		version = 0;
		flags = 0;
		port = 0;
		serial = "";
		model = "";
		vendor = "";
		extra = ExtraInfo.getDefaultInstance();
		bitField = 0;
		return this;
	}

	/**
	 * Works through a partial message, so the presence bits and unknown fields carry over to the
	 * copy; extra is shared by reference.
	 */
	public CallServFuncResponseBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	public CallServFuncResponse getDefaultInstanceForType() {
		return CallServFuncResponse.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public CallServFuncResponse build() {
		CallServFuncResponse result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public CallServFuncResponse buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		CallServFuncResponse result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	public CallServFuncResponse buildPartial() {
		// The constructor takes the unknown fields from the builder. The values and the mask are
		// then assigned straight into the message's package-private fields.
		CallServFuncResponse result = new CallServFuncResponse(this);
		result.type = type;
		result.version = version;
		result.flags = flags;
		result.port = port;
		result.serial = serial;
		result.model = model;
		result.vendor = vendor;
		result.extra = extra;
		result.presence = bitField;
		return result;
	}

	public CallServFuncResponseBuilder mergeFrom(CallServFuncResponse other) {
		if (other == CallServFuncResponse.getDefaultInstance()) {
			return this;
		}
		if (other.hasType()) {
			setType(other.getType());
		}
		if (other.hasVersion()) {
			setVersion(other.getVersion());
		}
		if (other.hasFlags()) {
			setFlags(other.getFlags());
		}
		if (other.hasPort()) {
			setPort(other.getPort());
		}
		if (other.hasSerial()) {
			setSerial(other.getSerial());
		}
		if (other.hasModel()) {
			setModel(other.getModel());
		}
		if (other.hasVendor()) {
			setVendor(other.getVendor());
		}
		if (other.hasExtra()) {
			// extra is merged into any existing value, whereas the scalar and string fields above
			// are overwritten.
			mergeExtra(other.getExtra());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Applies the same rules as CallServFuncResponse.isInitialized but recomputes the result on
	 * every call, because the builder's fields can still change.
	 */
	public final boolean isInitialized() {
		if (!hasType()) {
			return false;
		}
		if (!hasVersion()) {
			return false;
		}
		if (!hasFlags()) {
			return false;
		}
		if (!hasPort()) {
			return false;
		}
		if (!hasSerial()) {
			return false;
		}
		if (!hasModel()) {
			return false;
		}
		if (!hasVendor()) {
			return false;
		}
		if (hasExtra() && !getExtra().isInitialized()) {
			return false;
		}
		return true;
	}

	/**
	 * A tag is the field number times 8 plus the wire type: 16 is field 2 as a varint, 42 is field
	 * 5 as length-delimited bytes, and 66 is field 8 as an embedded message. A later occurrence of
	 * a scalar or string field overwrites the earlier one.
	 */
	public CallServFuncResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		// Starts from the unknown fields already held, so repeated merges accumulate them.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			// readTag returns 0 at end of input, and the collected unknown fields are stored
			// before returning.
			case 0:
				setUnknownFields(unknownFields.build());
				return this;
			case 8: {
				bitField |= 0x00000001;
				type = input.readInt32();
				break;
			}
			case 16: {
				bitField |= 0x00000002;
				version = input.readInt32();
				break;
			}
			case 24: {
				bitField |= 0x00000004;
				flags = input.readInt32();
				break;
			}
			case 32: {
				bitField |= 0x00000008;
				port = input.readInt32();
				break;
			}
			case 42: {
				bitField |= 0x00000010;
				// Stored undecoded; getSerial converts the bytes and caches the String on its
				// first call.
				serial = input.readBytes();
				break;
			}
			case 50: {
				bitField |= 0x00000020;
				model = input.readBytes();
				break;
			}
			case 58: {
				bitField |= 0x00000040;
				vendor = input.readBytes();
				break;
			}
			case 66: {
				// A second occurrence of field 8 merges into the extra already read instead of
				// replacing it. buildPartial lets an incomplete nested message through, and
				// isInitialized reports it later.
				ExtraInfoBuilder subBuilder = ExtraInfo.newBuilder();
				if (hasExtra()) {
					subBuilder.mergeFrom(getExtra());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setExtra(subBuilder.buildPartial());
				break;
			}
			default:
				// Unrecognised tags are kept in unknownFields. A false result means an end-group
				// tag, which ends this message.
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					setUnknownFields(unknownFields.build());
					return this;
				}
				break;
			}
		}
	}

	// required int32 Type = 1;
	public boolean hasType() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	public int getType() {
		return type;
	}
	public CallServFuncResponseBuilder setType(int value) {
		bitField |= 0x00000001;
		type = value;
		return this;
	}
	public CallServFuncResponseBuilder clearType() {
		bitField = (bitField & ~0x00000001);
		type = 0;
		return this;
	}

	// required int32 Version = 2;
	public boolean hasVersion() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public int getVersion() {
		return version;
	}
	public CallServFuncResponseBuilder setVersion(int value) {
		bitField |= 0x00000002;
		version = value;
		return this;
	}
	public CallServFuncResponseBuilder clearVersion() {
		bitField = (bitField & ~0x00000002);
		version = 0;
		return this;
	}

	// required int32 Flags = 3;
	public boolean hasFlags() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public int getFlags() {
		return flags;
	}
	public CallServFuncResponseBuilder setFlags(int value) {
		bitField |= 0x00000004;
		flags = value;
		return this;
	}
	public CallServFuncResponseBuilder clearFlags() {
		bitField = (bitField & ~0x00000004);
		flags = 0;
		return this;
	}

	// required int32 Port = 4;
	public boolean hasPort() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public int getPort() {
		return port;
	}
	public CallServFuncResponseBuilder setPort(int value) {
		bitField |= 0x00000008;
		port = value;
		return this;
	}
	public CallServFuncResponseBuilder clearPort() {
		bitField = (bitField & ~0x00000008);
		port = 0;
		return this;
	}

	// required string Serial = 5;
	public boolean hasSerial() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public String getSerial() {
		Object ref = serial;
		if (ref instanceof String) {
			return (String) ref;
		}
		// Decodes the bytes and keeps the String whether or not they are valid UTF-8, whereas
		// CallServFuncResponse.getSerial keeps invalid bytes as they are.
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		serial = s;
		return s;
	}
	public CallServFuncResponseBuilder setSerial(String value) {
		// A null is rejected before any state changes.
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000010;
		serial = value;
		return this;
	}
	public CallServFuncResponseBuilder clearSerial() {
		// Clears only bit 0x10 and resets the value; the other fields keep their bits.
		bitField = (bitField & ~0x00000010);
		serial = "";
		return this;
	}

	// required string Model = 6;
	public boolean hasModel() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	public String getModel() {
		Object ref = model;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		model = s;
		return s;
	}
	public CallServFuncResponseBuilder setModel(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000020;
		model = value;
		return this;
	}
	public CallServFuncResponseBuilder clearModel() {
		bitField = (bitField & ~0x00000020);
		model = "";
		return this;
	}

	// required string Vendor = 7;
	public boolean hasVendor() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public String getVendor() {
		Object ref = vendor;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		vendor = s;
		return s;
	}
	public CallServFuncResponseBuilder setVendor(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000040;
		vendor = value;
		return this;
	}
	public CallServFuncResponseBuilder clearVendor() {
		bitField = (bitField & ~0x00000040);
		vendor = "";
		return this;
	}

	// optional ExtraInfo Extra = 8;
	public boolean hasExtra() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public ExtraInfo getExtra() {
		return extra;
	}
	public CallServFuncResponseBuilder setExtra(ExtraInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000080;
		extra = value;
		return this;
	}
	public CallServFuncResponseBuilder mergeExtra(ExtraInfo value) {
		// Merges only into an extra that is set and is not the default; otherwise value replaces
		// it. Bit 0x80 ends up set either way, so even merging the default instance marks extra as
		// present.
		if (hasExtra() && extra != ExtraInfo.getDefaultInstance()) {
			extra = ExtraInfo.newBuilder(extra).mergeFrom(value).buildPartial();
		} else {
			extra = value;
		}
		bitField |= 0x00000080;
		return this;
	}
	public CallServFuncResponseBuilder clearExtra() {
		bitField = (bitField & ~0x00000080);
		extra = ExtraInfo.getDefaultInstance();
		return this;
	}
}
