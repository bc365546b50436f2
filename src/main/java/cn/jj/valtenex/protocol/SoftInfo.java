/*
 * Carries software details and converts them to and from protobuf wire bytes.
 * SoftInfoBuilder.buildPartial copies values and the presence mask into it; after that the message
 * only reads them and memoizes its byte size. Because the completeness check has nothing to test,
 * parsing fails only on malformed bytes. String fields switch lazily between String and ByteString
 * form.
 */
package cn.jj.valtenex.protocol;

/**
 * Software part of a ComRemoteProcRequest (described by ComRemoteProc). Every field is optional.
 */
public final class SoftInfo extends com.google.protobuf.GeneratedMessage {
	// Use SoftInfo.newBuilder() to construct.
	SoftInfo(SoftInfoBuilder builder) {
		// Called from SoftInfoBuilder.buildPartial, which assigns the values right after.
		super(builder);
	}
	private SoftInfo(boolean noInit) {}

	/**
	 * Empty message with no presence bits; SoftInfoBuilder.mergeFrom skips it by identity.
	 */
	private static final SoftInfo defaultInstance;
	public static SoftInfo getDefaultInstance() {
		return defaultInstance;
	}

	public SoftInfo getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return ComRemoteProc.softInfoDescriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return ComRemoteProc.softInfoFieldAccessorTable;
	}

	// Bit n-1 marks field n as set.
	int bitField;
	// optional int32 PackageId = 1;
	int packageId;
	public boolean hasPackageId() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	public int getPackageId() {
		return packageId;
	}

	// optional string AppVersion = 2;
	Object appVersion;
	public boolean hasAppVersion() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	/**
	 * Decodes a parsed ByteString and caches the String only when it is valid UTF-8, so invalid
	 * bytes are re-sent unchanged by writeTo.
	 */
	public String getAppVersion() {
		Object ref = appVersion;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				appVersion = s;
			}
			return s;
		}
	}
	/**
	 * Encodes and caches the String once, so size calculation and writing use the same bytes.
	 */
	private com.google.protobuf.ByteString getAppVersionBytes() {
		Object ref = appVersion;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			appVersion = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// optional string SdkVersion = 3;
	Object sdkVersion;
	public boolean hasSdkVersion() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	/**
	 * Same lazy switch as getAppVersion. Here SdkVersion is a string field, unlike the int32
	 * SdkVersion of SSOAuthRequest.
	 */
	public String getSdkVersion() {
		Object ref = sdkVersion;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				sdkVersion = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getSdkVersionBytes() {
		Object ref = sdkVersion;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			sdkVersion = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// optional int32 PlatId = 4;
	int platId;
	public boolean hasPlatId() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public int getPlatId() {
		return platId;
	}

	// optional int32 PromoteId = 5;
	int promoteId;
	public boolean hasPromoteId() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public int getPromoteId() {
		return promoteId;
	}

	// optional int32 SiteId = 6;
	int siteId;
	public boolean hasSiteId() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	public int getSiteId() {
		return siteId;
	}

	// optional string ExtendData = 7;
	Object extendData;
	public boolean hasExtendData() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public String getExtendData() {
		Object ref = extendData;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				extendData = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getExtendDataBytes() {
		Object ref = extendData;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			extendData = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	/**
	 * Only the default instance runs this; built messages take all values from the builder.
	 */
	private void initFields() {
		packageId = 0;
		appVersion = "";
		sdkVersion = "";
		platId = 0;
		promoteId = 0;
		siteId = 0;
		extendData = "";
	}

	// -1 not yet checked, 0 incomplete, 1 complete
	private byte memoizedIsInitialized = -1;
	/**
	 * There is nothing to check, so the first call stores 1 and every call returns true.
	 */
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
		getSerializedSize();
		// Only fields with their bit set are written, in field-number order.
		if (((bitField & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, packageId);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getAppVersionBytes());
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getSdkVersionBytes());
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			output.writeInt32(4, platId);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			output.writeInt32(5, promoteId);
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			output.writeInt32(6, siteId);
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			output.writeBytes(7, getExtendDataBytes());
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
	/**
	 * Example: PackageId 3 and SiteId 300 give 2 + 3 = 5 bytes, because 300 needs a two-byte
	 * varint after its one-byte tag. With no fields and no unknown fields the size is 0.
	 */
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if (((bitField & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, packageId);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getAppVersionBytes());
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getSdkVersionBytes());
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, platId);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, promoteId);
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, siteId);
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getExtendDataBytes());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	/**
	 * Java serialization is handed to the superclass's replacement object.
	 */
	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Malformed bytes or a missing required field throw InvalidProtocolBufferException.
	 */
	public static SoftInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static SoftInfoBuilder newBuilder() { return SoftInfoBuilder.create(); }
	public SoftInfoBuilder newBuilderForType() { return newBuilder(); }
	/**
	 * Copies only the present fields and the unknown fields from prototype.
	 */
	public static SoftInfoBuilder newBuilder(SoftInfo prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public SoftInfoBuilder toBuilder() { return newBuilder(this); }

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		return new SoftInfoBuilder(parent);
	}

	static {
		// Built at class load with empty strings and zeros, so its getters never return null.
		defaultInstance = new SoftInfo(true);
		defaultInstance.initFields();
	}
}
