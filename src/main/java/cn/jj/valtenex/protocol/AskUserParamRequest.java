/*
 * Holds one request built by AskUserParamRequestBuilder and writes it in protobuf wire format.
 * buildPartial copies every value and the presence mask into a new instance through the package
 * constructor; the private constructor serves only the default instance. String fields switch
 * between String and ByteString: getters decode on demand, while getSerializedSize and writeTo
 * encode once and reuse the bytes. getSerializedSize and writeTo must walk the same fields in the
 * same order, and isInitialized decides whether build accepts the message.
 */
package cn.jj.valtenex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Immutable protobuf message with fields numbered 1 to 10. Bit n-1 of presence marks field n as
 * set, for example 0x200 for field 10. The cached values below are valid only because fields do
 * not change once the message is built.
 */
public final class AskUserParamRequest extends GeneratedMessage implements AskUserParamRequestOrBuilder {
	/**
	 * Settings is the only optional field, so isInitialized does not require it.
	 */
	public boolean hasSettings() {
		return((presence & 0x00000200) == 0x00000200);
	}

	/**
	 * Used only for the default instance. Its fields stay null until the static block calls
	 * initFields.
	 */
	private AskUserParamRequest(boolean noInit) {
	}

	/** Holds either a String or its UTF-8 ByteString, converted lazily. */
	Object name;

	/**
	 * super receives the builder so that the message keeps the builder's unknown fields;
	 * buildPartial fills in the field values and presence afterwards.
	 */
	AskUserParamRequest(AskUserParamRequestBuilder builder) {
		super(builder);
	}

	public boolean hasProfile() {
		return((presence & 0x00000100) == 0x00000100);
	}

	/**
	 * Field 7, holding a String or its UTF-8 ByteString, like name.
	 */
	Object phone;

	/**
	 * Must describe the same message as the table from internalGetFieldAccessorTable, with the
	 * field numbers used in writeTo.
	 */
	public static final Descriptors.Descriptor getDescriptor() {
		return CombPlatSdk.sdkAskUserParamReqDescriptor;
	}

	/**
	 * Field 4; 0 when unset.
	 */
	int status;

	/**
	 * Field 9. It is never null once built, because the builder starts from ClientInfo's default
	 * instance and setProfile rejects null.
	 */
	ClientInfo profile;

	/**
	 * Field 8, holding a String or ByteString, like name.
	 */
	Object address;

	/**
	 * Field 5; 0 when unset.
	 */
	int score;

	/**
	 * These are the values getters return for unset fields. Presence stays 0, so the default
	 * instance fails isInitialized.
	 */
	private void initFields() {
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
	}

	/**
	 * Follows getName's decoding rule.
	 */
	public String getAddress() {
		Object ref = address;

		if(ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if(Internal.isValidUtf8(bs)) {
				address = s;
			}
			return s;
		}
	}

	/**
	 * Field 3; 0 when unset.
	 */
	int level;

	/**
	 * Decodes stored bytes on demand. The String replaces the bytes only when they are valid
	 * UTF-8. Otherwise every call decodes again, and the original bytes are kept for
	 * serialization.
	 */
	public String getName() {
		Object ref = name;

		if(ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if(Internal.isValidUtf8(bs)) {
				name = s;
			}
			return s;
		}
	}

	/**
	 * The static block below must run initFields before any getter reads this instance.
	 */
	private static final AskUserParamRequest defaultInstance = new AskUserParamRequest(true);

	static {
		// initFields reads ClientInfo's and ExtraInfo's default instances, so those classes are
		// initialized along with this one.
		defaultInstance.initFields();
	}

	public static AskUserParamRequestBuilder newBuilder() {
		// A new builder with no presence bits set.
		return AskUserParamRequestBuilder.create();
	}

	Object email;

	public static AskUserParamRequestBuilder newBuilder(AskUserParamRequest prototype) {
		// Copies only the fields whose presence bits are set, so the default instance yields an
		// empty builder.
		return newBuilder().mergeFrom(prototype);
	}

	public boolean hasCode() {
		return((presence & 0x00000001) == 0x00000001);
	}

	/**
	 * Follows getName's decoding rule.
	 */
	public String getPhone() {
		Object ref = phone;

		if(ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if(Internal.isValidUtf8(bs)) {
				phone = s;
			}
			return s;
		}
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Stores the UTF-8 bytes in place of the String, so sizing and writing encode only once. A
	 * later getName converts it back.
	 */
	private ByteString getNameBytes() {
		Object ref = name;

		if(ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			name = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Returns ExtraInfo's default instance when unset, not null.
	 */
	public ExtraInfo getSettings() {
		return settings;
	}

	/**
	 * Fields 1 to 9 are required, and profile must itself be initialized. Settings is checked only
	 * when present. The answer is cached as 1 or 0 after the first call.
	 */
	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if(isInitialized != -1)
			return isInitialized == 1;

		if(!hasCode()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if(!hasName()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if(!hasLevel()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if(!hasStatus()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if(!hasScore()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if(!hasEmail()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if(!hasPhone()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if(!hasAddress()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if(!hasProfile()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// Having profile set is not enough, because it has required fields of its own.
		if(!getProfile().isInitialized()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// An unset settings is skipped; a set one must pass its own check.
		if(hasSettings()) {
			if(!getSettings().isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		memoizedIsInitialized = 1;
		return true;
	}

	ExtraInfo settings;

	public boolean hasLevel() {
		return((presence & 0x00000004) == 0x00000004);
	}

	@Override
	public AskUserParamRequestBuilder newBuilderForType() {
		// Returns an empty builder, not a copy of this message; toBuilder gives a copy.
		return newBuilder();
	}

	/**
	 * Follows getName's decoding rule.
	 */
	public String getEmail() {
		Object ref = email;

		if(ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if(Internal.isValidUtf8(bs)) {
				email = s;
			}
			return s;
		}
	}

	public boolean hasAddress() {
		return((presence & 0x00000080) == 0x00000080);
	}

	public boolean hasStatus() {
		return((presence & 0x00000008) == 0x00000008);
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		// The builder returns this same table, so reflection on the message and on the builder
		// agrees.
		return CombPlatSdk.sdkAskUserParamReqFieldAccessorTable;
	}

	@Override
	public AskUserParamRequest getDefaultInstanceForType() {
		// All instances share one default instance, the same one that getDefaultInstance returns.
		return defaultInstance;
	}

	protected AskUserParamRequestBuilder newBuilderInstance(BuilderParent builderParent) {
		return new AskUserParamRequestBuilder(builderParent);
	}

	public static AskUserParamRequest getDefaultInstance() {
		return defaultInstance;
	}

	/**
	 * Field 1; 0 when unset.
	 */
	int code;

	public int getScore() {
		return score;
	}

	public boolean hasScore() {
		return((presence & 0x00000010) == 0x00000010);
	}

	public boolean hasPhone() {
		return((presence & 0x00000040) == 0x00000040);
	}

	/**
	 * Same caching as getNameBytes, for email.
	 */
	private ByteString getEmailBytes() {
		Object ref = email;

		if(ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			email = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/** -1 until computed, then 1 if initialized and 0 if not. */
	private byte memoizedIsInitialized = -1;

	public int getCode() {
		return code;
	}

	public boolean hasEmail() {
		return((presence & 0x00000020) == 0x00000020);
	}

	public int getLevel() {
		return level;
	}

	private ByteString getAddressBytes() {
		Object ref = address;

		if(ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			address = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasName() {
		return((presence & 0x00000002) == 0x00000002);
	}

	public ClientInfo getProfile() {
		return profile;
	}

	@Override
	protected Message.Builder newBuilderForType(BuilderParent arg0) {
		// The builder created here ignores the parent, as its constructor's comment explains.
		return this.newBuilderInstance(arg0);
	}

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Same caching as getNameBytes, for phone.
	 */
	private ByteString getPhoneBytes() {
		Object ref = phone;

		if(ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			phone = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Cached after the first call. An int32 field costs one tag byte plus its varint: code = 300
	 * adds 1 + 2 = 3 bytes, and a negative value adds 1 + 10 = 11. A name of "abc" adds 1 tag + 1
	 * length + 3 = 5 bytes.
	 */
	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		// -1 means not yet computed; the message never changes, so one result serves every later
		// call.
		if(size != -1)
			return size;

		size = 0;
		if(((presence & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeInt32Size(1, code);
		}
		if(((presence & 0x00000002) == 0x00000002)) {
			// getNameBytes swaps a String for its ByteString here, so writeTo reuses the bytes
			// instead of encoding again.
			size += CodedOutputStream.computeBytesSize(2, getNameBytes());
		}
		if(((presence & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeInt32Size(3, level);
		}
		if(((presence & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream.computeInt32Size(4, status);
		}
		if(((presence & 0x00000010) == 0x00000010)) {
			size += CodedOutputStream.computeInt32Size(5, score);
		}
		if(((presence & 0x00000020) == 0x00000020)) {
			size += CodedOutputStream.computeBytesSize(6, getEmailBytes());
		}
		if(((presence & 0x00000040) == 0x00000040)) {
			size += CodedOutputStream.computeBytesSize(7, getPhoneBytes());
		}
		if(((presence & 0x00000080) == 0x00000080)) {
			size += CodedOutputStream.computeBytesSize(8, getAddressBytes());
		}
		if(((presence & 0x00000100) == 0x00000100)) {
			// A nested message counts its tag, its length and its body: a 20-byte profile adds 1 +
			// 1 + 20 = 22 bytes.
			size += CodedOutputStream.computeMessageSize(9, profile);
		}
		if(((presence & 0x00000200) == 0x00000200)) {
			size += CodedOutputStream.computeMessageSize(10, settings);
		}
		// Unknown fields kept from parsing are counted, so re-serializing does not drop them.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the cached sizes of this message and its nested messages, and turns strings into
		// bytes, before anything is written.
		getSerializedSize();
		// Fields are written in ascending field number, the same order getSerializedSize counts
		// them.
		if(((presence & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, code);
		}
		if(((presence & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getNameBytes());
		}
		if(((presence & 0x00000004) == 0x00000004)) {
			output.writeInt32(3, level);
		}
		if(((presence & 0x00000008) == 0x00000008)) {
			output.writeInt32(4, status);
		}
		if(((presence & 0x00000010) == 0x00000010)) {
			output.writeInt32(5, score);
		}
		if(((presence & 0x00000020) == 0x00000020)) {
			output.writeBytes(6, getEmailBytes());
		}
		if(((presence & 0x00000040) == 0x00000040)) {
			output.writeBytes(7, getPhoneBytes());
		}
		if(((presence & 0x00000080) == 0x00000080)) {
			output.writeBytes(8, getAddressBytes());
		}
		if(((presence & 0x00000100) == 0x00000100)) {
			// The nested size cached during getSerializedSize supplies the length prefix.
			output.writeMessage(9, profile);
		}
		if(((presence & 0x00000200) == 0x00000200)) {
			output.writeMessage(10, settings);
		}
		// Unknown fields go after all known ones, matching where getSerializedSize counts them.
		getUnknownFields().writeTo(output);
	}

	@Override
	public AskUserParamRequestBuilder toBuilder() {
		// The builder gets its own copy of the values, so changes to it never alter this message.
		return newBuilder(this);
	}

	/** -1 until computed. */
	private int memoizedSerializedSize = -1;

	/** Bit mask of the fields that have been set. */
	int presence;
}
