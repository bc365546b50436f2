/*
 * Holds one unchangeable device record of twelve optional fields, four int32 and eight strings,
 * and writes it in protobuf wire format. Instances come only from ClientDeviceInfoBuilder, whose
 * buildPartial copies its values and bitField straight into the package-private fields here, or
 * from parseFrom, which reads bytes through that builder. The bitField alone decides which fields
 * count as present: the has* methods, writeTo and getSerializedSize all test the same masks.
 * String fields hold either a String or a ByteString and switch form lazily when read, and the
 * serialized size is cached after its first computation.
 */
package cn.jj.valtenex.protocol;

/**
 * Device part of a ComRemoteProcRequest (described by ComRemoteProc). Every field is optional.
 */
public final class ClientDeviceInfo extends com.google.protobuf.GeneratedMessage {
	// Use ClientDeviceInfo.newBuilder() to construct.
	ClientDeviceInfo(ClientDeviceInfoBuilder builder) {
		super(builder);
	}
	/**
	 * Used only for the default instance: it skips the builder, and the static block then fills
	 * the fields through initFields.
	 */
	private ClientDeviceInfo(boolean noInit) {}

	/**
	 * Shared empty message: its bitField is 0, so every has* returns false and every getter
	 * returns 0 or the empty string.
	 */
	private static final ClientDeviceInfo defaultInstance;
	public static ClientDeviceInfo getDefaultInstance() {
		return defaultInstance;
	}

	public ClientDeviceInfo getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return ComRemoteProc.clientDeviceInfoDescriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return ComRemoteProc.clientDeviceInfoFieldAccessorTable;
	}

	// Bit n-1 marks field n as set.
	int bitField;
	// optional int32 LanIp = 1;
	int lanIp;
	/**
	 * Tests bit 0. getLanIp returns 0 whether the field is absent or was set to 0, so only this
	 * method tells the two cases apart.
	 */
	public boolean hasLanIp() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	public int getLanIp() {
		return lanIp;
	}

	// optional int32 OsType = 2;
	int osType;
	public boolean hasOsType() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public int getOsType() {
		return osType;
	}

	// optional string OsVersion = 3;
	Object osVersion;
	public boolean hasOsVersion() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	/**
	 * The field holds a String after building from setters, or a ByteString after parsing. A
	 * ByteString is decoded as UTF-8, and the String replaces it only when the bytes are valid
	 * UTF-8. Invalid bytes therefore stay as received, are decoded again on every call, and are
	 * written back unchanged by getOsVersionBytes.
	 */
	public String getOsVersion() {
		Object ref = osVersion;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				osVersion = s;
			}
			return s;
		}
	}
	/**
	 * The reverse conversion, used for sizing and writing: a String is encoded once and the
	 * ByteString replaces it, so later size and write calls reuse the same bytes.
	 */
	private com.google.protobuf.ByteString getOsVersionBytes() {
		Object ref = osVersion;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			osVersion = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// optional int32 DevType = 4;
	int devType;
	public boolean hasDevType() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public int getDevType() {
		return devType;
	}

	// optional string DevModel = 5;
	Object devModel;
	public boolean hasDevModel() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	/**
	 * The same lazy String and ByteString handling applies here and to DevVendor, DevSn, DevImei,
	 * DevImsi, DevMacAddress and ExtendData below.
	 */
	public String getDevModel() {
		Object ref = devModel;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				devModel = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getDevModelBytes() {
		Object ref = devModel;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			devModel = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// optional int32 NetworkType = 6;
	int networkType;
	public boolean hasNetworkType() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	public int getNetworkType() {
		return networkType;
	}

	// optional string DevVendor = 7;
	Object devVendor;
	public boolean hasDevVendor() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public String getDevVendor() {
		Object ref = devVendor;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				devVendor = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getDevVendorBytes() {
		Object ref = devVendor;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			devVendor = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// optional string DevSn = 8;
	Object devSn;
	public boolean hasDevSn() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public String getDevSn() {
		Object ref = devSn;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				devSn = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getDevSnBytes() {
		Object ref = devSn;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			devSn = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// optional string DevImei = 9;
	Object devImei;
	public boolean hasDevImei() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public String getDevImei() {
		Object ref = devImei;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				devImei = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getDevImeiBytes() {
		Object ref = devImei;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			devImei = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// optional string DevImsi = 10;
	Object devImsi;
	public boolean hasDevImsi() {
		return ((bitField & 0x00000200) == 0x00000200);
	}
	public String getDevImsi() {
		Object ref = devImsi;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				devImsi = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getDevImsiBytes() {
		Object ref = devImsi;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			devImsi = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// optional string DevMacAddress = 11;
	Object devMacAddress;
	public boolean hasDevMacAddress() {
		return ((bitField & 0x00000400) == 0x00000400);
	}
	public String getDevMacAddress() {
		Object ref = devMacAddress;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				devMacAddress = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getDevMacAddressBytes() {
		Object ref = devMacAddress;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			devMacAddress = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// optional string ExtendData = 12;
	Object extendData;
	public boolean hasExtendData() {
		return ((bitField & 0x00000800) == 0x00000800);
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
	 * Called only from the static block on the default instance. It sets values but never
	 * bitField, so all fields stay absent; built and parsed messages get their values from the
	 * builder instead.
	 */
	private void initFields() {
		lanIp = 0;
		osType = 0;
		osVersion = "";
		devType = 0;
		devModel = "";
		networkType = 0;
		devVendor = "";
		devSn = "";
		devImei = "";
		devImsi = "";
		devMacAddress = "";
		extendData = "";
	}

	// -1 not yet checked, 0 incomplete, 1 complete
	private byte memoizedIsInitialized = -1;
	/**
	 * No field is required, so the first call stores 1 and every call returns true; build and
	 * buildParsed therefore never throw for this message.
	 */
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		memoizedIsInitialized = 1;
		return true;
	}

	/**
	 * Fields are written in field-number order, each only if its bit is set, followed by any
	 * unknown fields kept from parsing.
	 */
	public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
		// Computing the size first turns every String-held text field into its cached ByteString,
		// so the writes below reuse the very bytes the size was counted from.
		getSerializedSize();
		if (((bitField & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, lanIp);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			output.writeInt32(2, osType);
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getOsVersionBytes());
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			output.writeInt32(4, devType);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			output.writeBytes(5, getDevModelBytes());
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			output.writeInt32(6, networkType);
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			output.writeBytes(7, getDevVendorBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			output.writeBytes(8, getDevSnBytes());
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			output.writeBytes(9, getDevImeiBytes());
		}
		if (((bitField & 0x00000200) == 0x00000200)) {
			output.writeBytes(10, getDevImsiBytes());
		}
		if (((bitField & 0x00000400) == 0x00000400)) {
			output.writeBytes(11, getDevMacAddressBytes());
		}
		if (((bitField & 0x00000800) == 0x00000800)) {
			output.writeBytes(12, getExtendDataBytes());
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not yet computed. Nothing in this class resets it, since field values do not change
	 * after the builder has copied them in.
	 */
	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		// Each present int32 costs a one-byte tag plus its varint: LanIp 5 gives 1 + 1 = 2 bytes,
		// while a negative value is sign-extended to ten varint bytes, giving 11.
		if (((bitField & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, lanIp);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, osType);
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			// Each present string costs a tag byte, a length varint and the UTF-8 bytes: OsVersion
			// "10" gives 1 + 1 + 2 = 4 bytes.
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getOsVersionBytes());
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, devType);
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getDevModelBytes());
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, networkType);
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getDevVendorBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, getDevSnBytes());
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, getDevImeiBytes());
		}
		if (((bitField & 0x00000200) == 0x00000200)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(10, getDevImsiBytes());
		}
		if (((bitField & 0x00000400) == 0x00000400)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(11, getDevMacAddressBytes());
		}
		if (((bitField & 0x00000800) == 0x00000800)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(12, getExtendDataBytes());
		}
		// Unknown fields kept from parsing are counted too, matching the last step of writeTo.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		// Java serialization uses the superclass's replacement object unchanged.
		return super.writeReplace();
	}

	/**
	 * Malformed bytes or a missing required field throw InvalidProtocolBufferException.
	 */
	public static ClientDeviceInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		// The bytes go through the builder's stream mergeFrom, so unrecognised tags are kept as
		// unknown fields and a field that appears twice keeps its last value.
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static ClientDeviceInfoBuilder newBuilder() { return ClientDeviceInfoBuilder.create(); }
	public ClientDeviceInfoBuilder newBuilderForType() { return newBuilder(); }
	public static ClientDeviceInfoBuilder newBuilder(ClientDeviceInfo prototype) {
		// Copies only the fields whose bits are set, plus unknown fields. toBuilder relies on
		// this, so edits made to the returned builder never reach this message.
		return newBuilder().mergeFrom(prototype);
	}
	public ClientDeviceInfoBuilder toBuilder() { return newBuilder(this); }

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		// The parent passed in by the library is dropped by that constructor.
		return new ClientDeviceInfoBuilder(parent);
	}

	static {
		// Runs once at class load. getDefaultInstance and the identity check in the builder's
		// mergeFrom both rely on this one object.
		defaultInstance = new ClientDeviceInfo(true);
		defaultInstance.initFields();
	}
}
