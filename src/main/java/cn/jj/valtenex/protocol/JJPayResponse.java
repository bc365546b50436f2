/*
 * Holds the values of a response that was built or parsed, and turns them back into protobuf wire
 * bytes. Instances come only from JJPayResponseBuilder, whose buildPartial copies every value and
 * the presence word straight in; parseFrom goes through that same builder. Nothing changes the
 * field values afterwards, which is what lets isInitialized and getSerializedSize keep their first
 * answer. The three string fields hold either a String or a ByteString and switch form lazily: the
 * getters cache decoded text, and the private byte accessors used by sizing and writing cache
 * encoded bytes.
 */
package cn.jj.valtenex.protocol;

/**
 * Immutable message with nine fields. isInitialized requires fields 1 through 8 to be set. Field
 * 9, extra, is optional, but when present it must itself be initialized.
 */
public final class JJPayResponse extends
		com.google.protobuf.GeneratedMessage
		implements JJPayResponseOrBuilder {
	// Use JJPayResponse.newBuilder() to construct.
	JJPayResponse(JJPayResponseBuilder builder) {
		// Only the base-class state, such as the builder's unknown fields, comes from here; the
		// builder's buildPartial assigns the fields below afterwards.
		super(builder);
	}
	/**
	 * Used only for the default instance. Its fields stay unset until the static block calls
	 * initFields.
	 */
	private JJPayResponse(boolean noInit) {}

	/**
	 * Shared empty instance made in the static block; the builder's mergeFrom compares against it
	 * by identity to skip copying.
	 */
	private static final JJPayResponse defaultInstance;
	public static JJPayResponse getDefaultInstance() {
		return defaultInstance;
	}

	public JJPayResponse getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return cn.jj.valtenex.protocol.CombPlatSdk.sdkJJPayAckDescriptor;
	}

	/**
	 * Reflective field access in the base class goes through this table instead of the typed
	 * getters below.
	 */
	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return cn.jj.valtenex.protocol.CombPlatSdk.sdkJJPayAckFieldAccessorTable;
	}

	/**
	 * Presence bits, one per field: field n uses bit n-1. With code and message set the value is
	 * 0x5; with only extra set it is 0x100.
	 */
	int bitField;
	// int32 code = 1;
	int code;
	/**
	 * Presence comes from bitField alone, so a code explicitly set to 0 counts as present, while
	 * an unset code also reads 0.
	 */
	public boolean hasCode() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	public int getCode() {
		return code;
	}

	// int32 value = 2;
	int value;
	public boolean hasValue() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public int getValue() {
		return value;
	}

	// string message = 3;
	Object message;
	public boolean hasMessage() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	/**
	 * Bytes read off the wire are decoded on the first call. The String replaces the stored bytes
	 * only when they are valid UTF-8, so malformed bytes are kept and written back unchanged.
	 */
	public String getMessage() {
		// Works on a local copy because this getter and getMessageBytes both swap the field
		// between its String and ByteString forms.
		Object ref = message;
		if (ref instanceof String) {
			return (String) ref;
		}
		com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
		String s = bs.toStringUtf8();
		if (com.google.protobuf.Internal.isValidUtf8(bs)) {
			message = s;
		}
		return s;
	}
	/**
	 * Encodes a String once and keeps the ByteString, so repeated size and write calls don't
	 * encode it again.
	 */
	private com.google.protobuf.ByteString getMessageBytes() {
		Object ref = message;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			message = b;
			return b;
		}
		return (com.google.protobuf.ByteString) ref;
	}

	// int32 level = 4;
	int level;
	public boolean hasLevel() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public int getLevel() {
		return level;
	}

	// int32 rank = 5;
	int rank;
	public boolean hasRank() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public int getRank() {
		return rank;
	}

	// string nickname = 6;
	Object nickname;
	public boolean hasNickname() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	/**
	 * Same caching as getMessage: the decoded String is kept only for valid UTF-8.
	 */
	public String getNickname() {
		Object ref = nickname;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				nickname = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getNicknameBytes() {
		Object ref = nickname;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			nickname = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// string token = 7;
	Object token;
	public boolean hasToken() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	/**
	 * Same decode-and-cache rule as getMessage: bytes read off the wire are decoded on the first
	 * call and kept as a String only when they are valid UTF-8.
	 */
	public String getToken() {
		Object ref = token;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				token = s;
			}
			return s;
		}
	}
	/**
	 * Same encode-once caching as getMessageBytes; only getSerializedSize and writeTo call it.
	 */
	private com.google.protobuf.ByteString getTokenBytes() {
		Object ref = token;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			token = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// int32 state = 8;
	int state;
	public boolean hasState() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public int getState() {
		return state;
	}

	// ExtraInfo extra = 9;
	ExtraInfo extra_;
	public boolean hasExtra() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	/**
	 * Use hasExtra, not a null test, to tell whether extra was set; the default instance holds
	 * ExtraInfo's default here.
	 */
	public ExtraInfo getExtra() {
		return extra_;
	}

	/**
	 * Sets default values only; no presence bit is set. The default instance therefore answers
	 * false to every has method and is not initialized.
	 */
	private void initFields() {
		code = 0;
		value = 0;
		message = "";
		level = 0;
		rank = 0;
		nickname = "";
		token = "";
		state = 0;
		extra_ = ExtraInfo.getDefaultInstance();
	}
	/**
	 * -1 means not yet computed, 0 false, 1 true. The cache is never cleared, which holds only
	 * because the fields don't change after construction.
	 */
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		// A cached 0 or 1 is returned at once; the checks below run only on the first call.
		if (isInitialized != -1) return isInitialized == 1;

		// Fields 1 to 8 are tested in field order, and the first absent one decides. With bitField
		// 0x7F, fields 1 to 7 are present, so every check passes until hasState.
		if (!hasCode()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasValue()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasMessage()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasLevel()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasRank()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasNickname()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasToken()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasState()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// The nested check runs only when bit 0x100 is set, so an absent extra never makes the
		// message fail.
		if (hasExtra()) {
			if (!getExtra().isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(com.google.protobuf.CodedOutputStream output)
			throws java.io.IOException {
		// Computes and caches sizes, nested messages included, before anything is written.
		getSerializedSize();
		// Each field is written only when its presence bit is set, so a field set to 0 is still
		// written while an unset one is left out.
		if (((bitField & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, code);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			output.writeInt32(2, value);
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getMessageBytes());
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			output.writeInt32(4, level);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			output.writeInt32(5, rank);
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			output.writeBytes(6, getNicknameBytes());
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			output.writeBytes(7, getTokenBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			output.writeInt32(8, state);
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			// writeMessage emits the tag, the nested length cached by the getSerializedSize call
			// above, and then the nested bytes.
			output.writeMessage(9, extra_);
		}
		// Unknown fields are written after the known ones, which go out in ascending field number.
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not yet computed. Sizes include the tag byte. code = 5 costs 2 bytes (tag plus
	 * one-byte varint). code = -1 costs 11, since a negative int32 is written as a 10-byte varint.
	 * message "abc" costs 5 (tag, length, three bytes).
	 */
	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		// Reusing the cached size is valid only because the fields never change after
		// construction.
		if (size != -1) return size;

		size = 0;
		if (((bitField & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream
					.computeInt32Size(1, code);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream
					.computeInt32Size(2, value);
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			// Goes through getMessageBytes, so a String is encoded once here and writeTo reuses
			// that ByteString.
			size += com.google.protobuf.CodedOutputStream
					.computeBytesSize(3, getMessageBytes());
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream
					.computeInt32Size(4, level);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			size += com.google.protobuf.CodedOutputStream
					.computeInt32Size(5, rank);
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			size += com.google.protobuf.CodedOutputStream
					.computeBytesSize(6, getNicknameBytes());
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			size += com.google.protobuf.CodedOutputStream
					.computeBytesSize(7, getTokenBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			size += com.google.protobuf.CodedOutputStream
					.computeInt32Size(8, state);
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			// computeMessageSize counts the tag, the length prefix and the nested message's own
			// size.
			size += com.google.protobuf.CodedOutputStream
					.computeMessageSize(9, extra_);
		}
		// Unknown fields kept from parsing are counted too, so the total matches what writeTo
		// emits.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	static {
		// The noInit constructor sets nothing, so initFields must run before the instance is
		// handed out.
		defaultInstance = new JJPayResponse(true);
		defaultInstance.initFields();
	}

	public static JJPayResponse parseFrom(byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		// Parses through a fresh builder; malformed input is reported as
		// InvalidProtocolBufferException.
		return newBuilder().mergeFrom(data).buildParsed();
	}

	/**
	 * Every call returns a new, empty builder.
	 */
	public static JJPayResponseBuilder newBuilder() { return JJPayResponseBuilder.create(); }
	public JJPayResponseBuilder newBuilderForType() { return newBuilder(); }
	protected JJPayResponseBuilder createBuilder(
			com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		return new JJPayResponseBuilder(parent);
	}

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(
			com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		// Base-class hook for builders with a parent; the parent is passed on, but
		// JJPayResponseBuilder(Object) does not keep it.
		return createBuilder(parent);
	}

	/**
	 * Only fields whose presence bit is set in prototype are copied, along with its unknown
	 * fields.
	 */
	public static JJPayResponseBuilder newBuilder(JJPayResponse prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	/**
	 * The builder gets its own copy of the values, so later setter calls on it leave this message
	 * as it is.
	 */
	public JJPayResponseBuilder toBuilder() { return newBuilder(this); }

}
