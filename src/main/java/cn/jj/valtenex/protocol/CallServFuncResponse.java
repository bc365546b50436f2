/*
 * Holds one built or parsed CallServFuncResponse: four int32 fields, three strings and an optional
 * nested ExtraInfo. CallServFuncResponseBuilder.buildPartial fills these directly through
 * package-private fields, together with the presence mask. String fields hold either a String or a
 * ByteString and convert lazily in both directions: the public getters decode bytes into a String,
 * and the private byte getters used by getSerializedSize and writeTo encode once and cache the
 * bytes. getSerializedSize and isInitialized memoize their results, which relies on the fields not
 * changing once the message is built. writeTo computes the size first, then emits the set fields
 * in field-number order, followed by the retained unknown fields.
 */
package cn.jj.valtenex.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Immutable protobuf message with fields numbered 1 to 8. Bit n-1 of presence marks field n as
 * set. Only extra, field 8, is optional.
 */
public final class CallServFuncResponse extends GeneratedMessage implements CallServFuncResponseOrBuilder {

	/**
	 * Returns an empty builder; a message comes from it through build, or through buildParsed
	 * after parsing.
	 */
	public static CallServFuncResponseBuilder newBuilder() {
		return CallServFuncResponseBuilder.create();
	}

	/**
	 * Stores the UTF-8 bytes in place of the String, so sizing and writing encode only once.
	 */
	private ByteString getSerialBytes() {
		Object ref = serial;

		if(ref instanceof String) {
			// After this swap, getSerial decodes the cached bytes and, because they are valid
			// UTF-8, turns the field back into a String.
			ByteString b = ByteString.copyFromUtf8((String) ref);
			serial = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasPort() {
		return((presence & 0x00000008) == 0x00000008);
	}

	public int getPort() {
		return port;
	}

	public boolean hasModel() {
		return((presence & 0x00000020) == 0x00000020);
	}

	@Override
	protected Message.Builder newBuilderForType(BuilderParent arg0) {
		// Used by reflective builder code; the parent is passed on, but
		// CallServFuncResponseBuilder does not keep it.
		return this.newBuilderInstance(arg0);
	}

	public String getModel() {
		Object ref = model;

		if(ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			// Follows the same caching rule as getSerial.
			if(Internal.isValidUtf8(bs)) {
				model = s;
			}
			return s;
		}
	}

	protected CallServFuncResponseBuilder newBuilderInstance(BuilderParent builderParent) {
		return new CallServFuncResponseBuilder(builderParent);
	}

	/**
	 * Used only for the default instance. It bypasses the builder, so initFields must supply the
	 * field values.
	 */
	private CallServFuncResponse(boolean noInit) {
	}

	private ByteString getVendorBytes() {
		Object ref = vendor;

		if(ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			vendor = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasSerial() {
		return((presence & 0x00000010) == 0x00000010);
	}

	/**
	 * Package-private, like the other value fields, so that buildPartial can assign it directly.
	 */
	int version;

	public int getVersion() {
		return version;
	}

	public boolean hasVersion() {
		return((presence & 0x00000002) == 0x00000002);
	}

	/**
	 * A single shared instance with no fields set. The builders compare against it by identity to
	 * skip merging.
	 */
	public static CallServFuncResponse getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		// Returns the same table that the builder returns, so reflection over either one sees the
		// same fields.
		return CombPlatSdk.sdkCallServFuncAckFieldAccessorTable;
	}

	public boolean hasType() {
		return((presence & 0x00000001) == 0x00000001);
	}

	/**
	 * Its fields are null until the static initFields call below.
	 */
	private static final CallServFuncResponse defaultInstance = new CallServFuncResponse(true);

	static {
		// Runs after the field initializer above, because static initializers execute in textual
		// order.
		defaultInstance.initFields();
	}

	public boolean hasVendor() {
		return((presence & 0x00000040) == 0x00000040);
	}

	public int getFlags() {
		return flags;
	}

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		// Delegates to GeneratedMessage, which chooses the object that Java serialization writes
		// in place of this one.
		return super.writeReplace();
	}

	public boolean hasFlags() {
		return((presence & 0x00000004) == 0x00000004);
	}

	/**
	 * Cached after the first call, which relies on fields never changing. For example, port = 8080
	 * costs 1 tag byte plus a 2-byte varint, 3 in all. A serial of "A1" costs 1 + 1 + 2 = 4 bytes.
	 * A negative type or flags costs 11 bytes.
	 */
	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if(size != -1)
			return size;

		size = 0;
		// Only present fields count. A field that was set to 0 still costs 2 bytes: the tag plus a
		// one-byte varint.
		if(((presence & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeInt32Size(1, type);
		}
		if(((presence & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeInt32Size(2, version);
		}
		if(((presence & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeInt32Size(3, flags);
		}
		if(((presence & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream.computeInt32Size(4, port);
		}
		if(((presence & 0x00000010) == 0x00000010)) {
			size += CodedOutputStream.computeBytesSize(5, getSerialBytes());
		}
		if(((presence & 0x00000020) == 0x00000020)) {
			size += CodedOutputStream.computeBytesSize(6, getModelBytes());
		}
		if(((presence & 0x00000040) == 0x00000040)) {
			size += CodedOutputStream.computeBytesSize(7, getVendorBytes());
		}
		if(((presence & 0x00000080) == 0x00000080)) {
			size += CodedOutputStream.computeMessageSize(8, extra);
		}
		// Unknown fields kept from parsing are counted too, because writeTo writes them back.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	/**
	 * Fields 1 to 7 are required, and extra is checked only when present. The result is cached as
	 * 1 or 0 after the first call.
	 */
	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if(isInitialized != -1)
			return isInitialized == 1;

		if(!hasType()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if(!hasVersion()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if(!hasFlags()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if(!hasPort()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if(!hasSerial()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if(!hasModel()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if(!hasVendor()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// An absent extra is not checked, so the default ExtraInfo never causes this test to fail.
		if(hasExtra()) {
			if(!getExtra().isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		memoizedIsInitialized = 1;
		return true;
	}

	ExtraInfo extra;

	/** Bit mask of the fields that have been set. */
	int presence;

	/** -1 until computed, then 1 if initialized and 0 if not. */
	private byte memoizedIsInitialized = -1;

	/** -1 until computed. */
	private int memoizedSerializedSize = -1;

	/**
	 * These are the values getters return for unset fields. Presence remains 0, so the default
	 * instance fails isInitialized.
	 */
	private void initFields() {
		type = 0;
		version = 0;
		flags = 0;
		port = 0;
		serial = "";
		model = "";
		vendor = "";
		// Uses the shared ExtraInfo default rather than null, so getExtra never returns null.
		extra = ExtraInfo.getDefaultInstance();
	}

	public static CallServFuncResponseBuilder newBuilder(CallServFuncResponse prototype) {
		// Copies only the prototype's present fields and its unknown fields; a default-instance
		// prototype yields an empty builder.
		return newBuilder().mergeFrom(prototype);
	}

	/**
	 * Parses one complete CallServFuncResponse from data. Malformed input surfaces as
	 * InvalidProtocolBufferException.
	 */
	public static CallServFuncResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
		// The byte-array mergeFrom of the protobuf builder base wraps data in a CodedInputStream
		// and runs CallServFuncResponseBuilder's tag loop. buildParsed then rejects a message that
		// is missing any of fields 1 to 7.
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public String getVendor() {
		Object ref = vendor;

		if(ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if(Internal.isValidUtf8(bs)) {
				vendor = s;
			}
			return s;
		}
	}

	int type;

	int port;

	@Override
	public CallServFuncResponseBuilder newBuilderForType() {
		return newBuilder();
	}

	public boolean hasExtra() {
		return((presence & 0x00000080) == 0x00000080);
	}

	/** Holds either a String or its UTF-8 ByteString, converted lazily. */
	Object serial;

	/**
	 * Invalid UTF-8 bytes are kept as they are, so serialization writes them back unchanged. Each
	 * such call decodes anew.
	 */
	public String getSerial() {
		Object ref = serial;

		if(ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if(Internal.isValidUtf8(bs)) {
				serial = s;
			}
			return s;
		}
	}

	public ExtraInfo getExtra() {
		return extra;
	}

	/**
	 * Must match the table from internalGetFieldAccessorTable, and its field numbers must match
	 * those in writeTo.
	 */
	public static final Descriptors.Descriptor getDescriptor() {
		return CombPlatSdk.sdkCallServFuncAckDescriptor;
	}

	@Override
	public CallServFuncResponseBuilder toBuilder() {
		// The new builder starts with this message's present fields, and changes made to it never
		// reach this instance.
		return newBuilder(this);
	}

	@Override
	public CallServFuncResponse getDefaultInstanceForType() {
		return defaultInstance;
	}

	Object model;

	private ByteString getModelBytes() {
		Object ref = model;

		if(ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			model = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	Object vendor;

	public int getType() {
		return type;
	}

	/**
	 * Only the superclass state, such as the unknown fields, comes from the builder here;
	 * buildPartial assigns every other field after construction.
	 */
	CallServFuncResponse(CallServFuncResponseBuilder builder) {
		super(builder);
	}

	int flags;

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Computes and caches sizes, including those of extra, and converts string fields to bytes
		// before anything is written.
		getSerializedSize();
		// Fields go out in ascending field number, matching the order in getSerializedSize.
		if(((presence & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, type);
		}
		if(((presence & 0x00000002) == 0x00000002)) {
			output.writeInt32(2, version);
		}
		if(((presence & 0x00000004) == 0x00000004)) {
			output.writeInt32(3, flags);
		}
		if(((presence & 0x00000008) == 0x00000008)) {
			output.writeInt32(4, port);
		}
		if(((presence & 0x00000010) == 0x00000010)) {
			output.writeBytes(5, getSerialBytes());
		}
		if(((presence & 0x00000020) == 0x00000020)) {
			output.writeBytes(6, getModelBytes());
		}
		if(((presence & 0x00000040) == 0x00000040)) {
			output.writeBytes(7, getVendorBytes());
		}
		if(((presence & 0x00000080) == 0x00000080)) {
			// writeMessage emits the tag, then extra's length taken from its size, then extra's
			// own fields.
			output.writeMessage(8, extra);
		}
		// Unknown fields from parsing are written back after the known ones.
		getUnknownFields().writeTo(output);
	}
}
