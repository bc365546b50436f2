/*
 * Collects the three acknowledgement fields and their set bits, then copies them into a new
 * ComRemoteProcAck on buildPartial; build and buildParsed add the required-field check. Parsing
 * runs through mergeFrom(CodedInputStream, ...), which reads tags until the input ends. Merging a
 * message copies only its set fields. The builder stays usable after building, because the message
 * receives int copies and references to immutable String or ByteString values.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds ComRemoteProcAck messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class ComRemoteProcAckBuilder extends com.google.protobuf.GeneratedMessage.Builder<ComRemoteProcAckBuilder> {
	/**
	 * Bit 0 marks funcCode, bit 1 result and bit 2 extra, as in the message; buildPartial copies
	 * the mask unchanged.
	 */
	private int bitField;
	private int funcCode = 0;
	private Object result = "";
	private int extra = 0;

	ComRemoteProcAckBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	ComRemoteProcAckBuilder(Object parent) {
	}

	static ComRemoteProcAckBuilder create() {
		return new ComRemoteProcAckBuilder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return ComRemoteProc.comRemoteProcAckFieldAccessorTable;
	}

	/**
	 * super.clear() drops the unknown fields, and the values and bits are reset here.
	 */
	public ComRemoteProcAckBuilder clear() {
		super.clear();
		funcCode = 0;
		result = "";
		extra = 0;
		bitField = 0;
		return this;
	}

	/**
	 * Copies by building a partial message and merging it into a fresh builder. Only set fields
	 * and unknown fields carry over, and missing required fields do not throw.
	 */
	public ComRemoteProcAckBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	public ComRemoteProcAck getDefaultInstanceForType() {
		return ComRemoteProcAck.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public ComRemoteProcAck build() {
		ComRemoteProcAck result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public ComRemoteProcAck buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		ComRemoteProcAck result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	/**
	 * Copies the values without checking required fields, so the result may report isInitialized
	 * false.
	 */
	public ComRemoteProcAck buildPartial() {
		ComRemoteProcAck result = new ComRemoteProcAck(this);
		result.funcCode = funcCode;
		result.result = this.result;
		result.extra = extra;
		result.bitField = bitField;
		return result;
	}

	public ComRemoteProcAckBuilder mergeFrom(ComRemoteProcAck other) {
		// The default instance has no bits and no unknown fields, so merging it would change
		// nothing.
		if (other == ComRemoteProcAck.getDefaultInstance()) {
			return this;
		}
		if (other.hasFuncCode()) {
			setFuncCode(other.getFuncCode());
		}
		// getResult decodes the other message's bytes, so invalid UTF-8 arrives here already
		// replaced. Set fields overwrite this builder's values rather than combining with them.
		if (other.hasResult()) {
			setResult(other.getResult());
		}
		if (other.hasExtra()) {
			setExtra(other.getExtra());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Recomputed on every call, because the builder's bits may change between calls.
	 */
	public final boolean isInitialized() {
		if (!hasFuncCode()) {
			return false;
		}
		if (!hasResult()) {
			return false;
		}
		return true;
	}

	public ComRemoteProcAckBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		// Starts from the unknown fields already held, so merging several inputs keeps all of
		// them.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			// A tag is the field number times 8 plus the wire type: 8 is field 1 as a varint, 18
			// (2*8+2) is field 2 length-delimited, and 24 is field 3 as a varint. Tag 0 means the
			// input is exhausted. A field that appears twice keeps its last value.
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				return this;
			case 8: {
				bitField |= 0x00000001;
				funcCode = input.readInt32();
				break;
			}
			case 18: {
				bitField |= 0x00000002;
				result = input.readBytes();
				break;
			}
			case 24: {
				bitField |= 0x00000004;
				extra = input.readInt32();
				break;
			}
			// Any other tag, including a known number with an unexpected wire type, is kept as an
			// unknown field. parseUnknownField returns false on an end-group tag, which ends this
			// message.
			default:
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					setUnknownFields(unknownFields.build());
					return this;
				}
				break;
			}
		}
	}

	// required int32 FuncCode = 1;
	public boolean hasFuncCode() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	public int getFuncCode() {
		return funcCode;
	}
	public ComRemoteProcAckBuilder setFuncCode(int value) {
		bitField |= 0x00000001;
		funcCode = value;
		return this;
	}
	public ComRemoteProcAckBuilder clearFuncCode() {
		bitField = (bitField & ~0x00000001);
		funcCode = 0;
		return this;
	}

	// required string Result = 2;
	public boolean hasResult() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	/**
	 * Unlike the message getter, this always caches the decoded String, so bytes that were not
	 * valid UTF-8 are replaced and the original bytes are no longer held here.
	 */
	public String getResult() {
		Object ref = result;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		result = s;
		return s;
	}
	/**
	 * Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
	 */
	public ComRemoteProcAckBuilder setResult(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000002;
		result = value;
		return this;
	}
	public ComRemoteProcAckBuilder clearResult() {
		bitField = (bitField & ~0x00000002);
		result = "";
		return this;
	}

	// optional int32 Extra = 3;
	public boolean hasExtra() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public int getExtra() {
		return extra;
	}
	public ComRemoteProcAckBuilder setExtra(int value) {
		bitField |= 0x00000004;
		extra = value;
		return this;
	}
	public ComRemoteProcAckBuilder clearExtra() {
		bitField = (bitField & ~0x00000004);
		extra = 0;
		return this;
	}
}
