/*
 * Accumulates ClientInfo field values under the same bit-per-field scheme as the message, then
 * copies them into a new ClientInfo in buildPartial. Values arrive from setters, from another
 * message through mergeFrom(ClientInfo), or from the wire through mergeFrom(CodedInputStream,
 * ...), which stores raw ByteStrings and sets each field's bit as its tag is read. build and
 * buildParsed both refuse a result with any of the thirteen bits missing; they differ only in the
 * exception type. The builder stays usable after building, because the message gets its own copy
 * of bitField and shares only String or ByteString references.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds ClientInfo messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class ClientInfoBuilder extends com.google.protobuf.GeneratedMessage.Builder<ClientInfoBuilder> {
	/**
	 * Uses the same layout as the message's bitField so buildPartial can copy it unchanged. For
	 * example, 0x1FFF means all thirteen fields are set.
	 */
	private int bitField;
	/**
	 * These initial values match ClientInfo.initFields, so an untouched builder produces a message
	 * whose getters read like the default instance's, with every has-method false.
	 */
	private Object imei = "";
	private Object imsi = "";
	private Object osType = "";
	private Object macAddress = "";
	private Object promoteId = "";
	private Object lobbyPackage = "";
	private Object lobbyVersion = "";
	private Object deviceId = "";
	private Object deviceInfo = "";
	private Object deviceSerial = "";
	private int networkType = 0;
	private int clientVersion = 0;
	private Object sessionKey = "";

	ClientInfoBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	ClientInfoBuilder(Object parent) {
	}

	static ClientInfoBuilder create() {
		return new ClientInfoBuilder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkClientInfoFieldAccessorTable;
	}

	/**
	 * super.clear() drops the unknown fields. Resetting bitField to 0 marks every required field
	 * as missing again, so build() fails until all thirteen are set anew.
	 */
	public ClientInfoBuilder clear() {
		super.clear();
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
		bitField = 0;
		return this;
	}

	public ClientInfoBuilder clone() {
		// Copies through a built snapshot, so only set fields and unknown fields carry over. Unset
		// fields already hold their defaults in the new builder.
		return create().mergeFrom(buildPartial());
	}

	public ClientInfo getDefaultInstanceForType() {
		return ClientInfo.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public ClientInfo build() {
		// buildPartial runs first so the exception can name the fields actually missing from this
		// result.
		ClientInfo result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public ClientInfo buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		// ClientInfo.parseFrom uses this, so parse callers deal with a single exception type for
		// both malformed bytes and missing fields.
		ClientInfo result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	/**
	 * The message shares this builder's String or ByteString references and gets a copy of
	 * bitField, so later setter calls on the builder replace the builder's references and leave
	 * the built message unchanged.
	 */
	public ClientInfo buildPartial() {
		ClientInfo result = new ClientInfo(this);
		result.imei = imei;
		result.imsi = imsi;
		result.osType = osType;
		result.macAddress = macAddress;
		result.promoteId = promoteId;
		result.lobbyPackage = lobbyPackage;
		result.lobbyVersion = lobbyVersion;
		result.deviceId = deviceId;
		result.deviceInfo = deviceInfo;
		result.deviceSerial = deviceSerial;
		result.networkType = networkType;
		result.clientVersion = clientVersion;
		result.sessionKey = sessionKey;
		result.bitField = bitField;
		return result;
	}

	public ClientInfoBuilder mergeFrom(ClientInfo other) {
		// This is an identity check only. Merging the shared default adds nothing because all its
		// bits are clear, while an equal but distinct empty message still walks every field.
		if (other == ClientInfo.getDefaultInstance()) {
			return this;
		}
		// Only set fields overwrite, so a field set here but unset in other is kept. The message
		// getters decode any ByteString to a String on the way over.
		if (other.hasImei()) {
			setImei(other.getImei());
		}
		if (other.hasImsi()) {
			setImsi(other.getImsi());
		}
		if (other.hasOsType()) {
			setOsType(other.getOsType());
		}
		if (other.hasMacAddress()) {
			setMacAddress(other.getMacAddress());
		}
		if (other.hasPromoteId()) {
			setPromoteId(other.getPromoteId());
		}
		if (other.hasLobbyPackage()) {
			setLobbyPackage(other.getLobbyPackage());
		}
		if (other.hasLobbyVersion()) {
			setLobbyVersion(other.getLobbyVersion());
		}
		if (other.hasDeviceId()) {
			setDeviceId(other.getDeviceId());
		}
		if (other.hasDeviceInfo()) {
			setDeviceInfo(other.getDeviceInfo());
		}
		if (other.hasDeviceSerial()) {
			setDeviceSerial(other.getDeviceSerial());
		}
		if (other.hasNetworkType()) {
			setNetworkType(other.getNetworkType());
		}
		if (other.hasClientVersion()) {
			setClientVersion(other.getClientVersion());
		}
		if (other.hasSessionKey()) {
			setSessionKey(other.getSessionKey());
		}
		// Unknown fields are merged into the existing set, not substituted for it.
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Unlike the message's check, this result is not cached, because setters and clear methods
	 * keep changing bitField.
	 */
	public final boolean isInitialized() {
		if (!hasImei()) {
			return false;
		}
		if (!hasImsi()) {
			return false;
		}
		if (!hasOsType()) {
			return false;
		}
		if (!hasMacAddress()) {
			return false;
		}
		if (!hasPromoteId()) {
			return false;
		}
		if (!hasLobbyPackage()) {
			return false;
		}
		if (!hasLobbyVersion()) {
			return false;
		}
		if (!hasDeviceId()) {
			return false;
		}
		if (!hasDeviceInfo()) {
			return false;
		}
		if (!hasDeviceSerial()) {
			return false;
		}
		if (!hasNetworkType()) {
			return false;
		}
		if (!hasClientVersion()) {
			return false;
		}
		if (!hasSessionKey()) {
			return false;
		}
		return true;
	}

	public ClientInfoBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			// readTag returns 0 at the end of input, which case 0 handles. Each tag is the field
			// number times 8 plus the wire type: 10 = 1*8+2 is the length-delimited Imei, and 88 =
			// 11*8+0 is the varint NetworkType.
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				return this;
			case 10: {
				// If a field appears more than once, the value read last wins.
				bitField |= 0x00000001;
				// Stored as the raw ByteString, with no UTF-8 check until a getter decodes it.
				imei = input.readBytes();
				break;
			}
			case 18: {
				bitField |= 0x00000002;
				imsi = input.readBytes();
				break;
			}
			case 26: {
				bitField |= 0x00000004;
				osType = input.readBytes();
				break;
			}
			case 34: {
				bitField |= 0x00000008;
				macAddress = input.readBytes();
				break;
			}
			case 42: {
				bitField |= 0x00000010;
				promoteId = input.readBytes();
				break;
			}
			case 50: {
				bitField |= 0x00000020;
				lobbyPackage = input.readBytes();
				break;
			}
			case 58: {
				bitField |= 0x00000040;
				lobbyVersion = input.readBytes();
				break;
			}
			case 66: {
				bitField |= 0x00000080;
				deviceId = input.readBytes();
				break;
			}
			case 74: {
				bitField |= 0x00000100;
				deviceInfo = input.readBytes();
				break;
			}
			case 82: {
				bitField |= 0x00000200;
				deviceSerial = input.readBytes();
				break;
			}
			case 88: {
				bitField |= 0x00000400;
				// Read as a varint into an int; a negative int32 arrives as a ten-byte varint.
				networkType = input.readInt32();
				break;
			}
			case 96: {
				bitField |= 0x00000800;
				clientVersion = input.readInt32();
				break;
			}
			case 106: {
				bitField |= 0x00001000;
				sessionKey = input.readBytes();
				break;
			}
			default:
				// Any other tag goes into unknownFields, including a known field number with an
				// unexpected wire type such as 8 for Imei. A false return ends this message at an
				// end-group tag.
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					setUnknownFields(unknownFields.build());
					return this;
				}
				break;
			}
		}
	}

	// required string Imei = 1;
	public boolean hasImei() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	/**
	 * Unlike the message getter, this always replaces a ByteString with its decoded String, with
	 * no UTF-8 validity check.
	 */
	public String getImei() {
		Object ref = imei;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		imei = s;
		return s;
	}
	public ClientInfoBuilder setImei(String value) {
		// Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
		// An empty string is accepted and counts as set.
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000001;
		imei = value;
		return this;
	}
	public ClientInfoBuilder clearImei() {
		// Clearing also clears the bit, so build() fails until setImei is called again.
		bitField = (bitField & ~0x00000001);
		imei = "";
		return this;
	}

	// required string Imsi = 2;
	public boolean hasImsi() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public String getImsi() {
		Object ref = imsi;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		imsi = s;
		return s;
	}
	public ClientInfoBuilder setImsi(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000002;
		imsi = value;
		return this;
	}
	public ClientInfoBuilder clearImsi() {
		bitField = (bitField & ~0x00000002);
		imsi = "";
		return this;
	}

	// required string OsType = 3;
	public boolean hasOsType() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public String getOsType() {
		Object ref = osType;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		osType = s;
		return s;
	}
	public ClientInfoBuilder setOsType(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000004;
		osType = value;
		return this;
	}
	public ClientInfoBuilder clearOsType() {
		bitField = (bitField & ~0x00000004);
		osType = "";
		return this;
	}

	// required string MacAddress = 4;
	public boolean hasMacAddress() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public String getMacAddress() {
		Object ref = macAddress;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		macAddress = s;
		return s;
	}
	public ClientInfoBuilder setMacAddress(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000008;
		macAddress = value;
		return this;
	}
	public ClientInfoBuilder clearMacAddress() {
		bitField = (bitField & ~0x00000008);
		macAddress = "";
		return this;
	}

	// required string PromoteId = 5;
	public boolean hasPromoteId() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public String getPromoteId() {
		Object ref = promoteId;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		promoteId = s;
		return s;
	}
	public ClientInfoBuilder setPromoteId(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000010;
		promoteId = value;
		return this;
	}
	public ClientInfoBuilder clearPromoteId() {
		bitField = (bitField & ~0x00000010);
		promoteId = "";
		return this;
	}

	// required string LobbyPackage = 6;
	public boolean hasLobbyPackage() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	public String getLobbyPackage() {
		Object ref = lobbyPackage;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		lobbyPackage = s;
		return s;
	}
	public ClientInfoBuilder setLobbyPackage(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000020;
		// LobbyPackage sets bit 0x20, the same bit the message tests in hasLobbyPackage.
		lobbyPackage = value;
		return this;
	}
	public ClientInfoBuilder clearLobbyPackage() {
		bitField = (bitField & ~0x00000020);
		lobbyPackage = "";
		return this;
	}

	// required string LobbyVersion = 7;
	public boolean hasLobbyVersion() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public String getLobbyVersion() {
		Object ref = lobbyVersion;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		lobbyVersion = s;
		return s;
	}
	public ClientInfoBuilder setLobbyVersion(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000040;
		lobbyVersion = value;
		return this;
	}
	public ClientInfoBuilder clearLobbyVersion() {
		bitField = (bitField & ~0x00000040);
		lobbyVersion = "";
		return this;
	}

	// required string DeviceId = 8;
	public boolean hasDeviceId() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public String getDeviceId() {
		Object ref = deviceId;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		deviceId = s;
		return s;
	}
	public ClientInfoBuilder setDeviceId(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000080;
		deviceId = value;
		return this;
	}
	public ClientInfoBuilder clearDeviceId() {
		bitField = (bitField & ~0x00000080);
		deviceId = "";
		return this;
	}

	// required string DeviceInfo = 9;
	public boolean hasDeviceInfo() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public String getDeviceInfo() {
		Object ref = deviceInfo;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		deviceInfo = s;
		return s;
	}
	public ClientInfoBuilder setDeviceInfo(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000100;
		deviceInfo = value;
		return this;
	}
	public ClientInfoBuilder clearDeviceInfo() {
		bitField = (bitField & ~0x00000100);
		deviceInfo = "";
		return this;
	}

	// required string DeviceSerial = 10;
	public boolean hasDeviceSerial() {
		return ((bitField & 0x00000200) == 0x00000200);
	}
	public String getDeviceSerial() {
		Object ref = deviceSerial;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		deviceSerial = s;
		return s;
	}
	public ClientInfoBuilder setDeviceSerial(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000200;
		deviceSerial = value;
		return this;
	}
	public ClientInfoBuilder clearDeviceSerial() {
		bitField = (bitField & ~0x00000200);
		deviceSerial = "";
		return this;
	}

	// required int32 NetworkType = 11;
	public boolean hasNetworkType() {
		return ((bitField & 0x00000400) == 0x00000400);
	}
	public int getNetworkType() {
		return networkType;
	}
	public ClientInfoBuilder setNetworkType(int value) {
		// Any int is accepted, including 0 and negative values; a primitive needs no null check.
		bitField |= 0x00000400;
		networkType = value;
		return this;
	}
	public ClientInfoBuilder clearNetworkType() {
		bitField = (bitField & ~0x00000400);
		networkType = 0;
		return this;
	}

	// required int32 ClientVersion = 12;
	public boolean hasClientVersion() {
		return ((bitField & 0x00000800) == 0x00000800);
	}
	public int getClientVersion() {
		return clientVersion;
	}
	public ClientInfoBuilder setClientVersion(int value) {
		// Calling setClientVersion(0) differs from never calling it: the bit is set, so build()
		// can still succeed.
		bitField |= 0x00000800;
		clientVersion = value;
		return this;
	}
	public ClientInfoBuilder clearClientVersion() {
		bitField = (bitField & ~0x00000800);
		clientVersion = 0;
		return this;
	}

	// required string SessionKey = 13;
	public boolean hasSessionKey() {
		return ((bitField & 0x00001000) == 0x00001000);
	}
	public String getSessionKey() {
		Object ref = sessionKey;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		sessionKey = s;
		return s;
	}
	public ClientInfoBuilder setSessionKey(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		// Bit 0x1000 completes the set when the other twelve bits are present, giving bitField
		// 0x1FFF.
		bitField |= 0x00001000;
		sessionKey = value;
		return this;
	}
	public ClientInfoBuilder clearSessionKey() {
		bitField = (bitField & ~0x00001000);
		// Resetting to an empty string keeps getSessionKey from returning the old value after
		// clearing.
		sessionKey = "";
		return this;
	}
}
