/*
 * Holds thirteen device and client fields, with one bit per field recording which were explicitly
 * set, and converts them to and from the protobuf wire format. ClientInfoBuilder collects values
 * and copies its fields and bitField into a new instance in buildPartial. parseFrom feeds bytes
 * through a builder and rejects any result with a field missing. String fields are typed Object so
 * each can hold either a decoded String or the raw ByteString read off the wire, and the getters
 * switch between the two forms lazily. isInitialized and getSerializedSize cache their answers in
 * the instance, and writeTo walks the same set bits in the same field order as getSerializedSize.
 */
package cn.jj.valtenex.protocol;

/**
 * Message type index 0 (SdkClientInfo): the device and client facts every request carries. All 13
 * fields are required. DeviceId is phoneNO, DeviceInfo wanIP, DeviceSerial lanIP, ClientVersion
 * clientType and SessionKey serial.
 */
public final class ClientInfo extends com.google.protobuf.GeneratedMessage {
	// Use ClientInfo.newBuilder() to construct.
	ClientInfo(ClientInfoBuilder builder) {
		// GeneratedMessage's constructor takes the builder's unknown fields. The field values are
		// filled in afterwards by ClientInfoBuilder.buildPartial, so until then the Object fields
		// are null and bitField is 0.
		super(builder);
	}
	/**
	 * Only the static initializer calls this, and initFields must run after it before the instance
	 * is usable.
	 */
	private ClientInfo(boolean noInit) {}

	/**
	 * The shared empty message. Its bitField is 0, so every has-method returns false and
	 * isInitialized is false even though every getter returns an empty string or zero.
	 */
	private static final ClientInfo defaultInstance;
	public static ClientInfo getDefaultInstance() {
		return defaultInstance;
	}

	public ClientInfo getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return CombPlatSdk.sdkClientInfoDescriptor;
	}

	/**
	 * GeneratedMessage's reflective field access for this type goes through this table from
	 * CombPlatSdk, so it must list the same thirteen fields in the same order.
	 */
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkClientInfoFieldAccessorTable;
	}

	// Bit n-1 marks field n as set.
	int bitField;
	// required string Imei = 1;
	Object imei;
	/**
	 * Example: Imei is field 1, so its bit is 0x1. A message parsed from bytes holding only tag 10
	 * has bitField 0x1, and every other has-method returns false.
	 */
	public boolean hasImei() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	/**
	 * A parsed field holds a ByteString. It is decoded here, but the String is cached in its place
	 * only when the bytes are valid UTF-8, so invalid input is decoded again on every call and its
	 * original bytes stay available for writeTo.
	 */
	public String getImei() {
		Object ref = imei;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				imei = s;
			}
			return s;
		}
	}
	/**
	 * writeTo and getSerializedSize call this. A String is encoded once and the ByteString is
	 * stored in its place, so sizing and then writing encode each string only once.
	 */
	private com.google.protobuf.ByteString getImeiBytes() {
		Object ref = imei;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			imei = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string Imsi = 2;
	Object imsi;
	public boolean hasImsi() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	/**
	 * Every string field below follows the Imei pattern with its own bit; Imsi is field 2, bit
	 * 0x2.
	 */
	public String getImsi() {
		Object ref = imsi;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				imsi = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getImsiBytes() {
		Object ref = imsi;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			imsi = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string OsType = 3;
	Object osType;
	public boolean hasOsType() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public String getOsType() {
		Object ref = osType;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				osType = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getOsTypeBytes() {
		Object ref = osType;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			osType = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string MacAddress = 4;
	Object macAddress;
	public boolean hasMacAddress() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public String getMacAddress() {
		Object ref = macAddress;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				macAddress = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getMacAddressBytes() {
		Object ref = macAddress;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			macAddress = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string PromoteId = 5;
	Object promoteId;
	public boolean hasPromoteId() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public String getPromoteId() {
		Object ref = promoteId;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				promoteId = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getPromoteIdBytes() {
		Object ref = promoteId;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			promoteId = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string LobbyPackage = 6;
	Object lobbyPackage;
	/**
	 * LobbyPackage is field 6, so its bit is 1 << 5 = 0x20.
	 */
	public boolean hasLobbyPackage() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	public String getLobbyPackage() {
		Object ref = lobbyPackage;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				lobbyPackage = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getLobbyPackageBytes() {
		Object ref = lobbyPackage;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			lobbyPackage = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string LobbyVersion = 7;
	Object lobbyVersion;
	public boolean hasLobbyVersion() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public String getLobbyVersion() {
		Object ref = lobbyVersion;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				lobbyVersion = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getLobbyVersionBytes() {
		Object ref = lobbyVersion;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			lobbyVersion = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string DeviceId = 8;
	Object deviceId;
	public boolean hasDeviceId() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public String getDeviceId() {
		Object ref = deviceId;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				deviceId = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getDeviceIdBytes() {
		Object ref = deviceId;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			deviceId = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string DeviceInfo = 9;
	Object deviceInfo;
	public boolean hasDeviceInfo() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public String getDeviceInfo() {
		Object ref = deviceInfo;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				deviceInfo = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getDeviceInfoBytes() {
		Object ref = deviceInfo;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			deviceInfo = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required string DeviceSerial = 10;
	Object deviceSerial;
	/**
	 * DeviceSerial is field 10, so its bit is 1 << 9 = 0x200.
	 */
	public boolean hasDeviceSerial() {
		return ((bitField & 0x00000200) == 0x00000200);
	}
	public String getDeviceSerial() {
		Object ref = deviceSerial;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				deviceSerial = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getDeviceSerialBytes() {
		Object ref = deviceSerial;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			deviceSerial = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	// required int32 NetworkType = 11;
	int networkType;
	/**
	 * NetworkType is a plain int with no byte form. Its unset value is also 0, so only
	 * hasNetworkType can tell an explicit 0 from a missing field.
	 */
	public boolean hasNetworkType() {
		return ((bitField & 0x00000400) == 0x00000400);
	}
	public int getNetworkType() {
		return networkType;
	}

	// required int32 ClientVersion = 12;
	int clientVersion;
	public boolean hasClientVersion() {
		return ((bitField & 0x00000800) == 0x00000800);
	}
	/**
	 * The int is returned exactly as stored. A negative value is legal and costs ten bytes on the
	 * wire through writeInt32.
	 */
	public int getClientVersion() {
		return clientVersion;
	}

	// required string SessionKey = 13;
	Object sessionKey;
	/**
	 * SessionKey is field 13, so its bit is 1 << 12 = 0x1000, the highest bit this message uses.
	 */
	public boolean hasSessionKey() {
		return ((bitField & 0x00001000) == 0x00001000);
	}
	public String getSessionKey() {
		Object ref = sessionKey;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				sessionKey = s;
			}
			return s;
		}
	}
	private com.google.protobuf.ByteString getSessionKeyBytes() {
		Object ref = sessionKey;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			sessionKey = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	/**
	 * Sets empty strings and zeros without touching bitField, so these defaults can be read
	 * through the getters but still count as unset.
	 */
	private void initFields() {
		imei = "";
		imsi = "";
		osType = "";
		macAddress = "";
		promoteId = "";
		lobbyPackage = "";
		lobbyVersion = "";
		deviceId = "";
		deviceInfo = "";
		deviceSerial = "";
		networkType = 0;
		clientVersion = 0;
		sessionKey = "";
	}

	// -1 not yet checked, 0 incomplete, 1 complete
	private byte memoizedIsInitialized = -1;
	/**
	 * The answer depends only on bitField, not on field contents, so a field set to an empty
	 * string passes. After the first call the result is cached, and a later change to bitField
	 * would not be seen.
	 */
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		// Checks run in field-number order and stop at the first missing field, caching 0 before
		// returning.
		if (!hasImei()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasImsi()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasOsType()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasMacAddress()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasPromoteId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasLobbyPackage()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasLobbyVersion()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasDeviceId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasDeviceInfo()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasDeviceSerial()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasNetworkType()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasClientVersion()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasSessionKey()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	/**
	 * Each field is written only if its bit is set, in ascending field-number order, followed by
	 * the unknown fields kept from parsing.
	 */
	public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
		// Computes and caches the total size before any bytes are written. The value is discarded
		// here, but later getSerializedSize calls return it directly.
		getSerializedSize();
		if (((bitField & 0x00000001) == 0x00000001)) {
			// Strings go out as length-delimited bytes. The byte getter may replace the cached
			// String with a ByteString as a side effect.
			output.writeBytes(1, getImeiBytes());
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getImsiBytes());
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getOsTypeBytes());
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			output.writeBytes(4, getMacAddressBytes());
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			output.writeBytes(5, getPromoteIdBytes());
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			output.writeBytes(6, getLobbyPackageBytes());
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			output.writeBytes(7, getLobbyVersionBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			output.writeBytes(8, getDeviceIdBytes());
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			output.writeBytes(9, getDeviceInfoBytes());
		}
		if (((bitField & 0x00000200) == 0x00000200)) {
			output.writeBytes(10, getDeviceSerialBytes());
		}
		if (((bitField & 0x00000400) == 0x00000400)) {
			// Int32 fields go out as varints, and a field whose bit is set is written even when
			// its value is 0.
			output.writeInt32(11, networkType);
		}
		if (((bitField & 0x00000800) == 0x00000800)) {
			output.writeInt32(12, clientVersion);
		}
		if (((bitField & 0x00001000) == 0x00001000)) {
			output.writeBytes(13, getSessionKeyBytes());
		}
		// Unknown fields from parsing are written back unchanged, so a parse-and-write round trip
		// keeps fields this class does not define.
		getUnknownFields().writeTo(output);
	}

	/**
	 * A value of -1 means the size has not been computed yet; a real size is never negative.
	 */
	private int memoizedSerializedSize = -1;
	/**
	 * Example: with only Imei set to a 5-byte string and NetworkType set to 1, the size is (1 tag
	 * + 1 length + 5 data) + (1 tag + 1 value) = 9 bytes, plus any unknown fields.
	 */
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if (((bitField & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getImeiBytes());
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getImsiBytes());
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getOsTypeBytes());
		}
		if (((bitField & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getMacAddressBytes());
		}
		if (((bitField & 0x00000010) == 0x00000010)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getPromoteIdBytes());
		}
		if (((bitField & 0x00000020) == 0x00000020)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, getLobbyPackageBytes());
		}
		if (((bitField & 0x00000040) == 0x00000040)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getLobbyVersionBytes());
		}
		if (((bitField & 0x00000080) == 0x00000080)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, getDeviceIdBytes());
		}
		if (((bitField & 0x00000100) == 0x00000100)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, getDeviceInfoBytes());
		}
		if (((bitField & 0x00000200) == 0x00000200)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(10, getDeviceSerialBytes());
		}
		if (((bitField & 0x00000400) == 0x00000400)) {
			// An explicit 0 still costs 2 bytes here (tag plus a one-byte varint), because the bit
			// and not the value decides whether the field is counted.
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(11, networkType);
		}
		if (((bitField & 0x00000800) == 0x00000800)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(12, clientVersion);
		}
		if (((bitField & 0x00001000) == 0x00001000)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(13, getSessionKeyBytes());
		}
		// Unknown fields count toward the size because writeTo emits them too.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Malformed bytes or a missing required field throw InvalidProtocolBufferException.
	 */
	public static ClientInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		// A fresh builder reads every tag until the end of the array, then buildParsed checks all
		// thirteen bits before returning the message.
		return newBuilder().mergeFrom(data).buildParsed();
	}

	/**
	 * Every builder starts empty with bitField 0, so it must receive all thirteen fields before
	 * build succeeds.
	 */
	public static ClientInfoBuilder newBuilder() { return ClientInfoBuilder.create(); }
	public ClientInfoBuilder newBuilderForType() { return newBuilder(); }
	public static ClientInfoBuilder newBuilder(ClientInfo prototype) {
		// Copies only the fields whose bits are set in prototype, plus its unknown fields.
		return newBuilder().mergeFrom(prototype);
	}
	public ClientInfoBuilder toBuilder() { return newBuilder(this); }

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		// ClientInfoBuilder(Object) does not keep the parent, so a builder made this way behaves
		// like one from newBuilder().
		return new ClientInfoBuilder(parent);
	}

	static {
		// Runs once at class load. initFields must follow the no-init constructor, or the default
		// instance's fields would stay null.
		defaultInstance = new ClientInfo(true);
		defaultInstance.initFields();
	}
}
