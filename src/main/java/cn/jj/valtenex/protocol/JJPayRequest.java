/*
 * Holds one immutable request of fourteen numbered fields, read through has/get pairs that answer
 * presence from a single bitmask rather than from the field values. Instances come only from
 * JJPayRequestBuilder: its buildPartial copies the builder's fields and mask into a new object,
 * and toBuilder or newBuilder(prototype) go the other way through mergeFrom. String fields hold
 * either a String or a ByteString and switch form lazily, so reading as text and writing as bytes
 * each convert at most once per switch. writeTo calls getSerializedSize before emitting anything,
 * and both that size and isInitialized are memoized on first use, which assumes the fields stay as
 * buildPartial left them.
 */
package cn.jj.valtenex.protocol;

/**
 * Immutable message with fourteen fields. isInitialized requires fields 1 through 13, and config
 * must also be initialized itself. reward, field 14, is checked only when present.
 */
public final class JJPayRequest extends
		com.google.protobuf.GeneratedMessage
		implements JJPayRequestOrBuilder {
	// Use JJPayRequest.newBuilder() to construct.
	JJPayRequest(JJPayRequestBuilder builder) {
		// Only the superclass receives the builder; the field values and bitField are filled in
		// afterward by JJPayRequestBuilder.buildPartial, so a freshly constructed instance holds
		// nothing until that copy runs.
		super(builder);
	}
	/**
	 * Used only for the default instance. Fields stay unset until the static block calls
	 * initFields.
	 */
	private JJPayRequest(boolean noInit) {}

	/**
	 * Created once in the static block below; builder mergeFrom compares against this object by
	 * identity to skip merging it.
	 */
	private static final JJPayRequest defaultInstance;
	public static JJPayRequest getDefaultInstance() {
		return defaultInstance;
	}

	/**
	 * Returns the static shared instance whatever this instance holds.
	 */
	public JJPayRequest getDefaultInstanceForType() {
		return defaultInstance;
	}

	/**
	 * The descriptor and the accessor table below both come from CombPlatSdk; reflective field
	 * access goes through them, while the typed getters here read the fields directly.
	 */
	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return cn.jj.valtenex.protocol.CombPlatSdk.sdkJJPayReqDescriptor;
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return cn.jj.valtenex.protocol.CombPlatSdk.sdkJJPayReqFieldAccessorTable;
	}

	/**
	 * Presence bits: field n uses bit n-1, so detail (12) is 0x800, config (13) 0x1000 and reward
	 * (14) 0x2000. A message with only code and name set holds 0x3.
	 */
	int bitField;
	// int32 code = 1;
	int code;
	/**
	 * Presence is tracked apart from the value: a code explicitly set to 0 reports true here,
	 * while the default instance, whose code is also 0, reports false.
	 */
	public boolean hasCode() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	public int getCode() {
		return code;
	}

	// string name = 2;
	Object name;
	public boolean hasName() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	/**
	 * Bytes are decoded on the first call. The String is cached only when the bytes are valid
	 * UTF-8, so malformed input is returned decoded each time but written back byte for byte.
	 */
	public String getName() {
		Object ref = name;
		// An already-decoded String returns at once; this is the path after a first successful
		// read or for messages built from the String setters.
		if (ref instanceof String) {
			return (String) ref;
		} else {
			// Anything that is not a String is taken to be a ByteString; initFields, buildPartial
			// and the parser only ever store one of these two forms.
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			// Example: bytes 0x61 0x62 decode to "ab" and the String replaces them; a lone 0xFF
			// decodes to a replacement character, and the field keeps the single raw byte so
			// getNameBytes still returns it.
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				name = s;
			}
			return s;
		}
	}
	/**
	 * Keeps the encoded form after the first call, so size and write don't encode the String
	 * twice.
	 */
	private com.google.protobuf.ByteString getNameBytes() {
		Object ref = name;
		if (ref instanceof String) {
			// Encodes once and stores the result back in place of the String, so getSerializedSize
			// and writeTo see the very same bytes; a later getName decodes them again and caches
			// the String.
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			name = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// int32 type = 3;
	int type;
	public boolean hasType() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public int getType() {
		return type;
	}

	// int32 count = 4;
	int count;
	public boolean hasCount() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public int getCount() {
		return count;
	}

	// int32 score = 5;
	int score;
	public boolean hasScore() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public int getScore() {
		return score;
	}

	// string title = 6;
	Object title;
	public boolean hasTitle() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	/**
	 * Same caching rule as getName; it applies to every string field below as well.
	 */
	public String getTitle() {
		Object ref = title;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				title = s;
			}
			return s;
		}
	}
	/**
	 * The bytes getters are private and used only by getSerializedSize and writeTo; each flips its
	 * field back to a ByteString, so a getTitle call between two writes costs one decode and the
	 * next write one encode.
	 */
	private com.google.protobuf.ByteString getTitleBytes() {
		Object ref = title;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			title = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// string description = 7;
	Object description;
	public boolean hasDescription() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public String getDescription() {
		Object ref = description;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				description = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getDescriptionBytes() {
		Object ref = description;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			description = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// string icon = 8;
	Object icon;
	public boolean hasIcon() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public String getIcon() {
		Object ref = icon;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				icon = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getIconBytes() {
		Object ref = icon;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			icon = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// int32 status = 9;
	int status;
	public boolean hasStatus() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public int getStatus() {
		return status;
	}

	// string owner = 10;
	Object owner;
	public boolean hasOwner() {
		return ((bitField & 0x00000200) == 0x00000200);
	}
	public String getOwner() {
		Object ref = owner;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				owner = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getOwnerBytes() {
		Object ref = owner;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			owner = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// string remark = 11;
	Object remark;
	public boolean hasRemark() {
		return ((bitField & 0x00000400) == 0x00000400);
	}
	public String getRemark() {
		Object ref = remark;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				remark = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getRemarkBytes() {
		Object ref = remark;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			remark = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// string detail = 12;
	Object detail;
	public boolean hasDetail() {
		return ((bitField & 0x00000800) == 0x00000800);
	}
	public String getDetail() {
		Object ref = detail;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				detail = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getDetailBytes() {
		Object ref = detail;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			detail = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// ClientInfo config = 13;
	ClientInfo config_;
	public boolean hasConfig() {
		return ((bitField & 0x00001000) == 0x00001000);
	}
	/**
	 * Returns the stored message without looking at the bit, so presence must be asked through
	 * hasConfig.
	 */
	public ClientInfo getConfig() {
		return config_;
	}

	// ExtraInfo reward = 14;
	ExtraInfo reward_;
	public boolean hasReward() {
		return ((bitField & 0x00002000) == 0x00002000);
	}
	/**
	 * As with config, this getter ignores the presence bit; hasReward is the only way to tell an
	 * absent reward from a set one.
	 */
	public ExtraInfo getReward() {
		return reward_;
	}

	/**
	 * Default values only; no presence bit is set. The default instance therefore fails
	 * isInitialized, since every required field reads as absent.
	 */
	private void initFields() {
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
		config_ = ClientInfo.getDefaultInstance();
		reward_ = ExtraInfo.getDefaultInstance();
	}
	/**
	 * -1 means not yet computed, 0 false, 1 true. The result is never recomputed, which relies on
	 * the fields staying fixed after construction.
	 */
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		// Reads the cache into a local once; the checks below run only on the first call, and
		// every exit writes 0 or 1, so the answer is fixed from then on.
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) return isInitialized == 1;

		// Required fields are checked in field-number order and the first missing one ends the
		// scan; only presence counts, so code set to 0 or name set to "" still passes.
		if (!hasCode()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasName()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasType()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasCount()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasScore()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasTitle()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasDescription()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasIcon()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasStatus()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasOwner()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasRemark()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasDetail()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// Unlike reward, config is required: a message without its bit fails even though
		// initFields gave config a default instance.
		if (!hasConfig()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// A present config still fails the whole message if its own required fields are missing.
		if (!getConfig().isInitialized()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// reward is optional: an absent reward passes, and only a present one must itself be
		// initialized.
		if (hasReward()) {
			if (!getReward().isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(com.google.protobuf.CodedOutputStream output)
			throws java.io.IOException {
		// Fills the size caches, nested messages included, before anything is written.
		getSerializedSize();
		// Each field is written only when its bit is set, in ascending field number; a cleared bit
		// omits the field entirely, even if its value is not the default.
		if (((bitField & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, code);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			// Writes the cached bytes, so a name parsed from invalid UTF-8 goes back out
			// unchanged.
			output.writeBytes(2, getNameBytes());
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			output.writeInt32(3, type);
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			output.writeInt32(4, count);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			output.writeInt32(5, score);
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			output.writeBytes(6, getTitleBytes());
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			output.writeBytes(7, getDescriptionBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			output.writeBytes(8, getIconBytes());
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			output.writeInt32(9, status);
		}
		if (((bitField & 0x00000200) == 0x00000200)) {
			output.writeBytes(10, getOwnerBytes());
		}
		if (((bitField & 0x00000400) == 0x00000400)) {
			output.writeBytes(11, getRemarkBytes());
		}
		if (((bitField & 0x00000800) == 0x00000800)) {
			output.writeBytes(12, getDetailBytes());
		}
		if (((bitField & 0x00001000) == 0x00001000)) {
			// Nested messages are written length-prefixed, the prefix being the nested message's
			// serialized size.
			output.writeMessage(13, config_);
		}
		if (((bitField & 0x00002000) == 0x00002000)) {
			output.writeMessage(14, reward_);
		}
		// Unknown fields go last, after the known fields in ascending field number.
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not yet computed. Each field adds its tag, and every field number here is at most
	 * 15, so each tag takes one byte. name "ab" costs 4 bytes. A message field adds a length
	 * prefix: config with a nested size of 3 costs 5.
	 */
	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		// The worked sizes in the field comment assume non-negative int32 values; a negative int32
		// is sign-extended to ten varint bytes, so code = -1 costs 11 bytes.
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (((bitField & 0x00000001) == 0x00000001)) {
			// Example: code 300 costs 3 bytes, one tag byte plus a two-byte varint.
			size += com.google.protobuf.CodedOutputStream
					.computeInt32Size(1, code);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream
					.computeBytesSize(2, getNameBytes());
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream
					.computeInt32Size(3, type);
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream
					.computeInt32Size(4, count);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			size += com.google.protobuf.CodedOutputStream
					.computeInt32Size(5, score);
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			size += com.google.protobuf.CodedOutputStream
					.computeBytesSize(6, getTitleBytes());
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			size += com.google.protobuf.CodedOutputStream
					.computeBytesSize(7, getDescriptionBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			size += com.google.protobuf.CodedOutputStream
					.computeBytesSize(8, getIconBytes());
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			size += com.google.protobuf.CodedOutputStream
					.computeInt32Size(9, status);
		}
		if (((bitField & 0x00000200) == 0x00000200)) {
			size += com.google.protobuf.CodedOutputStream
					.computeBytesSize(10, getOwnerBytes());
		}
		if (((bitField & 0x00000400) == 0x00000400)) {
			size += com.google.protobuf.CodedOutputStream
					.computeBytesSize(11, getRemarkBytes());
		}
		if (((bitField & 0x00000800) == 0x00000800)) {
			size += com.google.protobuf.CodedOutputStream
					.computeBytesSize(12, getDetailBytes());
		}
		if (((bitField & 0x00001000) == 0x00001000)) {
			size += com.google.protobuf.CodedOutputStream
					.computeMessageSize(13, config_);
		}
		if (((bitField & 0x00002000) == 0x00002000)) {
			size += com.google.protobuf.CodedOutputStream
					.computeMessageSize(14, reward_);
		}
		// Unknown fields kept from parsing count toward the total, matching what writeTo emits
		// after the known fields.
		size += getUnknownFields().getSerializedSize();
		// Stored only after every field is summed; like memoizedIsInitialized, this cache is never
		// reset.
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	static {
		// The noInit constructor leaves everything unset, so initFields must run before the
		// instance is returned anywhere.
		defaultInstance = new JJPayRequest(true);
		defaultInstance.initFields();
	}

    /**
     * Each call returns a new empty builder from JJPayRequestBuilder.create, so no state is shared
     * between builders.
     */
    public static JJPayRequestBuilder newBuilder() {
        return JJPayRequestBuilder.create();
    }
    public JJPayRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The overriding newBuilderForType below delegates here, so both parent-taking paths yield a
     * fresh builder from the constructor that takes a parent.
     */
    protected JJPayRequestBuilder createBuilder(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return new JJPayRequestBuilder(parent);
    }

    @Override
    protected com.google.protobuf.Message.Builder newBuilderForType(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return createBuilder(parent);
    }

    /**
     * Copies only the fields whose bits are set in prototype, plus its unknown fields; string
     * fields arrive as decoded Strings because mergeFrom reads them through the String getters.
     */
    public static JJPayRequestBuilder newBuilder(JJPayRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * The returned builder's setters replace values rather than change shared objects, so editing
     * it leaves this message as it is.
     */
    public JJPayRequestBuilder toBuilder() {
        return newBuilder(this);
    }

}
