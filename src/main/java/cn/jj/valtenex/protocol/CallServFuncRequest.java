/*
 * Holds one request of ten fields, which are four int32 values, four strings, a required nested
 * ClientInfo and an optional ExtraInfo, and writes it in protobuf wire format. Messages are made
 * through CallServFuncRequestBuilder, reached by newBuilder and toBuilder, and the descriptor and
 * accessor table from CombPlatSdk serve reflective access. Each string slot holds a String or its
 * ByteString: the public getters prefer the String form and the private byte getters prefer the
 * bytes. getSerializedSize and isInitialized cache their results, and writeTo fills the size cache
 * before writing.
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
 * set, for example 0x100 for profile, field 9. Only settings, field 10, is optional.
 */
public final class CallServFuncRequest extends GeneratedMessage implements CallServFuncRequestOrBuilder {
	/**
	 * Hands the builder to GeneratedMessage, which takes its unknown fields; field values are not
	 * read here.
	 */
	CallServFuncRequest(CallServFuncRequestBuilder builder) {
		super(builder);
	}

	/**
	 * Stores the UTF-8 bytes in place of the String, so sizing and writing encode only once. A
	 * later getRoleName converts it back.
	 */
	private ByteString getRoleNameBytes() {
		Object ref = roleName;

		if(ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			roleName = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Like getRoleNameBytes, it leaves title holding bytes until getTitle swaps it back.
	 */
	private ByteString getTitleBytes() {
		Object ref = title;

		if(ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			title = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	int rank;

	/**
	 * Bit 0x1 stands for roleId, field 1; each has method tests one bit, up to 0x200 for settings.
	 */
	public boolean hasRoleId() {
		return((presence & 0x00000001) == 0x00000001);
	}

	public int getRoleId() {
		return roleId;
	}

	/**
	 * Must describe the same message as the table from internalGetFieldAccessorTable, with the
	 * field numbers used in writeTo.
	 */
	public static final Descriptors.Descriptor getDescriptor() {
		return CombPlatSdk.sdkCallServFuncReqDescriptor;
	}

	public boolean hasStatus() {
		return((presence & 0x00000008) == 0x00000008);
	}

	/** Holds either a String or its UTF-8 ByteString, converted lazily. */
	Object title;

	public int getStatus() {
		return status;
	}

	/**
	 * Settings is the only field isInitialized does not require.
	 */
	public boolean hasSettings() {
		return((presence & 0x00000200) == 0x00000200);
	}

	public boolean hasRank() {
		return((presence & 0x00000010) == 0x00000010);
	}

	public ExtraInfo getSettings() {
		return settings;
	}

	public String getTitle() {
		// Follows getRoleName's rule for title, field 6.
		Object ref = title;

		if(ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if(Internal.isValidUtf8(bs)) {
				title = s;
			}
			return s;
		}
	}

	int roleId;

	/**
	 * Fields 1 to 9 are required, and profile must itself be initialized. Settings is checked only
	 * when present. The result is cached as 1 or 0, so fields must not change afterwards.
	 */
	@Override
	public final boolean isInitialized() {
		// A cached 1 or 0 skips every check below.
		byte isInitialized = memoizedIsInitialized;
		if(isInitialized != -1)
			return isInitialized == 1;

		// Required fields are checked in field order, and the first gap caches 0; for example, a
		// request with everything but icon set fails at hasIcon.
		if(!hasRoleId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if(!hasRoleName()) {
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
		if(!hasRank()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if(!hasTitle()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if(!hasDescription()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if(!hasIcon()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if(!hasProfile()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// Having profile set is not enough, because its own required fields must be set as well.
		if(!getProfile().isInitialized()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if(hasSettings()) {
			if(!getSettings().isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		memoizedIsInitialized = 1;
		return true;
	}

	Object icon;

	public boolean hasTitle() {
		return((presence & 0x00000020) == 0x00000020);
	}

	public boolean hasDescription() {
		return((presence & 0x00000040) == 0x00000040);
	}

	public int getLevel() {
		return level;
	}

	/**
	 * The static block below must run initFields before any getter reads this instance.
	 */
	private static final CallServFuncRequest defaultInstance = new CallServFuncRequest(true);

	static {
		defaultInstance.initFields();
	}

	/** -1 until computed. */
	private int memoizedSerializedSize = -1;

	public String getIcon() {
		Object ref = icon;

		if(ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if(Internal.isValidUtf8(bs)) {
				icon = s;
			}
			return s;
		}
	}

	/**
	 * Converts description as getRoleNameBytes converts roleName, so field 7 is encoded only once
	 * per String.
	 */
	private ByteString getDescriptionBytes() {
		Object ref = description;

		if(ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			description = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	@Override
	protected Message.Builder newBuilderForType(BuilderParent arg0) {
		return this.newBuilderInstance(arg0);
	}

	protected CallServFuncRequestBuilder newBuilderInstance(BuilderParent builderParent) {
		return new CallServFuncRequestBuilder(builderParent);
	}

	ExtraInfo settings;

	public boolean hasIcon() {
		return((presence & 0x00000080) == 0x00000080);
	}

	public boolean hasLevel() {
		return((presence & 0x00000004) == 0x00000004);
	}

	public static CallServFuncRequestBuilder newBuilder() {
		return CallServFuncRequestBuilder.create();
	}

	Object description;

	public String getDescription() {
		Object ref = description;

		if(ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if(Internal.isValidUtf8(bs)) {
				description = s;
			}
			return s;
		}
	}

	public boolean hasRoleName() {
		return((presence & 0x00000002) == 0x00000002);
	}

	/**
	 * Cached after the first call. For example, roleId = 7 costs 1 tag byte + 1 varint byte = 2,
	 * and rank = 200 costs 1 + 2 = 3. A title of "Hero" costs 1 tag + 1 length + 4 = 6 bytes. Any
	 * negative int32 costs 11.
	 */
	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if(size != -1)
			return size;

		size = 0;
		if(((presence & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeInt32Size(1, roleId);
		}
		if(((presence & 0x00000002) == 0x00000002)) {
			// Sizing converts the string to a ByteString and keeps it, so the writeTo that follows
			// reuses the same bytes.
			size += CodedOutputStream.computeBytesSize(2, getRoleNameBytes());
		}
		if(((presence & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeInt32Size(3, level);
		}
		if(((presence & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream.computeInt32Size(4, status);
		}
		if(((presence & 0x00000010) == 0x00000010)) {
			size += CodedOutputStream.computeInt32Size(5, rank);
		}
		if(((presence & 0x00000020) == 0x00000020)) {
			size += CodedOutputStream.computeBytesSize(6, getTitleBytes());
		}
		if(((presence & 0x00000040) == 0x00000040)) {
			size += CodedOutputStream.computeBytesSize(7, getDescriptionBytes());
		}
		if(((presence & 0x00000080) == 0x00000080)) {
			size += CodedOutputStream.computeBytesSize(8, getIconBytes());
		}
		// computeMessageSize asks profile for its own size and adds the tag and a length prefix; a
		// profile of 10 bytes makes this field cost 1 + 1 + 10 = 12.
		if(((presence & 0x00000100) == 0x00000100)) {
			size += CodedOutputStream.computeMessageSize(9, profile);
		}
		// Settings counts only when its bit is set, even though the slot always holds at least the
		// default ExtraInfo.
		if(((presence & 0x00000200) == 0x00000200)) {
			size += CodedOutputStream.computeMessageSize(10, settings);
		}
		// Unknown fields kept from parsing are counted, so they survive re-serialization.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	/**
	 * These are the values getters return for unset fields. Presence stays 0, so the default
	 * instance fails isInitialized.
	 */
	private void initFields() {
		roleId = 0;
		roleName = "";
		level = 0;
		status = 0;
		rank = 0;
		title = "";
		description = "";
		icon = "";
		// Nested slots get shared default instances instead of null, so getProfile and getSettings
		// never return null for an unset field.
		profile = ClientInfo.getDefaultInstance();
		settings = ExtraInfo.getDefaultInstance();
	}

	public static CallServFuncRequestBuilder newBuilder(CallServFuncRequest prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	ClientInfo profile;

	/**
	 * The String replaces the bytes only when they are valid UTF-8. Otherwise the bytes are kept
	 * for serialization, and each call decodes again.
	 */
	public String getRoleName() {
		Object ref = roleName;

		if(ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if(Internal.isValidUtf8(bs)) {
				roleName = s;
			}
			return s;
		}
	}

	/**
	 * Returns the default ClientInfo when profile is unset; hasProfile tells the two cases apart.
	 */
	public ClientInfo getProfile() {
		return profile;
	}

	@Override
	public CallServFuncRequestBuilder newBuilderForType() {
		return newBuilder();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkCallServFuncReqFieldAccessorTable;
	}

	@Override
	public CallServFuncRequestBuilder toBuilder() {
		// Starts from newBuilder and merges this message into it.
		return newBuilder(this);
	}

	Object roleName;

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		// Delegates to GeneratedMessage, which stands in a byte-based form for Java serialization.
		return super.writeReplace();
	}

	@Override
	public CallServFuncRequest getDefaultInstanceForType() {
		return defaultInstance;
	}

	public boolean hasProfile() {
		return((presence & 0x00000100) == 0x00000100);
	}

	/**
	 * Returns the same instance on every call, with every presence bit clear.
	 */
	public static CallServFuncRequest getDefaultInstance() {
		return defaultInstance;
	}

	/**
	 * Used only for the default instance. Its fields stay null until initFields runs.
	 */
	private CallServFuncRequest(boolean noInit) {
	}

	/** Bit mask of the fields that have been set. */
	int presence;

	/**
	 * Converts icon, field 8, the same way as the other byte getters.
	 */
	private ByteString getIconBytes() {
		Object ref = icon;

		if(ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			icon = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	int level;

	int status;

	public int getRank() {
		return rank;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the cached sizes, including those of profile and settings, and converts strings to
		// bytes before writing.
		getSerializedSize();
		// Fields go out in ascending field number, in the order getSerializedSize counts them.
		if(((presence & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, roleId);
		}
		if(((presence & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getRoleNameBytes());
		}
		if(((presence & 0x00000004) == 0x00000004)) {
			output.writeInt32(3, level);
		}
		if(((presence & 0x00000008) == 0x00000008)) {
			output.writeInt32(4, status);
		}
		if(((presence & 0x00000010) == 0x00000010)) {
			output.writeInt32(5, rank);
		}
		if(((presence & 0x00000020) == 0x00000020)) {
			output.writeBytes(6, getTitleBytes());
		}
		if(((presence & 0x00000040) == 0x00000040)) {
			output.writeBytes(7, getDescriptionBytes());
		}
		if(((presence & 0x00000080) == 0x00000080)) {
			output.writeBytes(8, getIconBytes());
		}
		if(((presence & 0x00000100) == 0x00000100)) {
			// Nested messages go out as a tag, then profile's own size as the length, then its
			// bytes.
			output.writeMessage(9, profile);
		}
		if(((presence & 0x00000200) == 0x00000200)) {
			output.writeMessage(10, settings);
		}
		// Unknown fields go last, after field 10.
		getUnknownFields().writeTo(output);
	}

	/** -1 until computed, then 1 if initialized and 0 if not. */
	private byte memoizedIsInitialized = -1;
}
