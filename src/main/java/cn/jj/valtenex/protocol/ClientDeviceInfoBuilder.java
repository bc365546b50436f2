/*
 * Collects device fields one by one or from a protobuf stream, then hands them to a new
 * ClientDeviceInfo. Each setter stores a value and sets the field's bit in bitField, each clear*
 * clears the bit and restores the default, and the stream mergeFrom sets bits as tags arrive.
 * buildPartial copies values and bitField into the message without checks, while build and
 * buildParsed add the isInitialized check, which always passes here. The builder stays usable
 * after building, and the copied values are ints, Strings or ByteStrings, so later changes here
 * never reach messages already built.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds ClientDeviceInfo messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class ClientDeviceInfoBuilder extends com.google.protobuf.GeneratedMessage.Builder<ClientDeviceInfoBuilder> {
	/**
	 * Same layout as the message's bitField and copied into it unchanged: bit 0 (0x1) for LanIp up
	 * to bit 11 (0x800) for ExtendData.
	 */
	private int bitField;
	private int lanIp = 0;
	private int osType = 0;
	/**
	 * Text fields hold a String after a setter or getter and a ByteString straight after parsing;
	 * the message accepts either form.
	 */
	private Object osVersion = "";
	private int devType = 0;
	private Object devModel = "";
	private int networkType = 0;
	private Object devVendor = "";
	private Object devSn = "";
	private Object devImei = "";
	private Object devImsi = "";
	private Object devMacAddress = "";
	private Object extendData = "";

	ClientDeviceInfoBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	ClientDeviceInfoBuilder(Object parent) {
	}

	static ClientDeviceInfoBuilder create() {
		return new ClientDeviceInfoBuilder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return ComRemoteProc.clientDeviceInfoFieldAccessorTable;
	}

	/**
	 * Resetting bitField to 0 is what makes every has* false again; resetting the values alone
	 * would leave them looking like explicitly set defaults.
	 */
	public ClientDeviceInfoBuilder clear() {
		super.clear();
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
		bitField = 0;
		return this;
	}

	public ClientDeviceInfoBuilder clone() {
		// Round-trips through a partial message, so only fields whose bits are set, and the
		// unknown fields, carry over; an unset field keeps its default either way.
		return create().mergeFrom(buildPartial());
	}

	public ClientDeviceInfo getDefaultInstanceForType() {
		return ClientDeviceInfo.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public ClientDeviceInfo build() {
		ClientDeviceInfo result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public ClientDeviceInfo buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		ClientDeviceInfo result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	public ClientDeviceInfo buildPartial() {
		// Passing this lets the superclass constructor take the builder's unknown fields. Text
		// values are shared rather than copied, and Strings and ByteStrings cannot change, so
		// later setters here only swap references and leave the built message as it was.
		ClientDeviceInfo result = new ClientDeviceInfo(this);
		result.lanIp = lanIp;
		result.osType = osType;
		result.osVersion = osVersion;
		result.devType = devType;
		result.devModel = devModel;
		result.networkType = networkType;
		result.devVendor = devVendor;
		result.devSn = devSn;
		result.devImei = devImei;
		result.devImsi = devImsi;
		result.devMacAddress = devMacAddress;
		result.extendData = extendData;
		result.bitField = bitField;
		return result;
	}

	public ClientDeviceInfoBuilder mergeFrom(ClientDeviceInfo other) {
		// The shared default instance has no bits set, so merging it would change nothing; the
		// identity check skips the work.
		if (other == ClientDeviceInfo.getDefaultInstance()) {
			return this;
		}
		// Only present fields overwrite: a set field in other replaces this builder's value, and
		// an absent one leaves it alone. Text passes through the getters, so it arrives here as a
		// decoded String.
		if (other.hasLanIp()) {
			setLanIp(other.getLanIp());
		}
		if (other.hasOsType()) {
			setOsType(other.getOsType());
		}
		if (other.hasOsVersion()) {
			setOsVersion(other.getOsVersion());
		}
		if (other.hasDevType()) {
			setDevType(other.getDevType());
		}
		if (other.hasDevModel()) {
			setDevModel(other.getDevModel());
		}
		if (other.hasNetworkType()) {
			setNetworkType(other.getNetworkType());
		}
		if (other.hasDevVendor()) {
			setDevVendor(other.getDevVendor());
		}
		if (other.hasDevSn()) {
			setDevSn(other.getDevSn());
		}
		if (other.hasDevImei()) {
			setDevImei(other.getDevImei());
		}
		if (other.hasDevImsi()) {
			setDevImsi(other.getDevImsi());
		}
		if (other.hasDevMacAddress()) {
			setDevMacAddress(other.getDevMacAddress());
		}
		if (other.hasExtendData()) {
			setExtendData(other.getExtendData());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public final boolean isInitialized() {
		// No field is required, so a partly filled builder always counts as complete.
		return true;
	}

	public ClientDeviceInfoBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		// Starts from the unknown fields already collected, so repeated merges add to them rather
		// than replace them.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			// readTag returns 0 at the end of input. A tag is the field number shifted left three
			// bits, OR'ed with the wire type. Field 1 as a varint gives 8, and field 3 as
			// length-delimited gives 3 << 3 | 2 = 26, up to field 12, which gives 98.
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				return this;
			case 8: {
				bitField |= 0x00000001;
				lanIp = input.readInt32();
				break;
			}
			case 16: {
				bitField |= 0x00000002;
				osType = input.readInt32();
				break;
			}
			case 26: {
				bitField |= 0x00000004;
				// Text is kept as raw bytes here and decoded only when a getter asks for it.
				osVersion = input.readBytes();
				break;
			}
			case 32: {
				bitField |= 0x00000008;
				devType = input.readInt32();
				break;
			}
			case 42: {
				bitField |= 0x00000010;
				devModel = input.readBytes();
				break;
			}
			case 48: {
				bitField |= 0x00000020;
				networkType = input.readInt32();
				break;
			}
			case 58: {
				bitField |= 0x00000040;
				devVendor = input.readBytes();
				break;
			}
			case 66: {
				bitField |= 0x00000080;
				devSn = input.readBytes();
				break;
			}
			case 74: {
				bitField |= 0x00000100;
				devImei = input.readBytes();
				break;
			}
			case 82: {
				bitField |= 0x00000200;
				devImsi = input.readBytes();
				break;
			}
			case 90: {
				bitField |= 0x00000400;
				devMacAddress = input.readBytes();
				break;
			}
			case 98: {
				bitField |= 0x00000800;
				extendData = input.readBytes();
				break;
			}
			// Any other tag, such as a field number above 12 or a known field with an unexpected
			// wire type, is stored in unknownFields. parseUnknownField returns false on an
			// end-group tag, which also ends this merge.
			default:
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					setUnknownFields(unknownFields.build());
					return this;
				}
				break;
			}
		}
	}

	// optional int32 LanIp = 1;
	public boolean hasLanIp() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	public int getLanIp() {
		return lanIp;
	}
	public ClientDeviceInfoBuilder setLanIp(int value) {
		// Setting even 0 marks the field present, so it is written out although it equals the
		// default.
		bitField |= 0x00000001;
		lanIp = value;
		return this;
	}
	public ClientDeviceInfoBuilder clearLanIp() {
		bitField = (bitField & ~0x00000001);
		lanIp = 0;
		return this;
	}

	// optional int32 OsType = 2;
	public boolean hasOsType() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public int getOsType() {
		return osType;
	}
	public ClientDeviceInfoBuilder setOsType(int value) {
		bitField |= 0x00000002;
		osType = value;
		return this;
	}
	public ClientDeviceInfoBuilder clearOsType() {
		bitField = (bitField & ~0x00000002);
		osType = 0;
		return this;
	}

	// optional string OsVersion = 3;
	public boolean hasOsVersion() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public String getOsVersion() {
		// This getter always replaces a parsed ByteString with its decoded String, whatever the
		// bytes, so a later buildPartial hands the message the String form.
		Object ref = osVersion;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		osVersion = s;
		return s;
	}
	public ClientDeviceInfoBuilder setOsVersion(String value) {
		// Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000004;
		osVersion = value;
		return this;
	}
	public ClientDeviceInfoBuilder clearOsVersion() {
		bitField = (bitField & ~0x00000004);
		osVersion = "";
		return this;
	}

	// optional int32 DevType = 4;
	public boolean hasDevType() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public int getDevType() {
		return devType;
	}
	public ClientDeviceInfoBuilder setDevType(int value) {
		bitField |= 0x00000008;
		devType = value;
		return this;
	}
	public ClientDeviceInfoBuilder clearDevType() {
		bitField = (bitField & ~0x00000008);
		devType = 0;
		return this;
	}

	// optional string DevModel = 5;
	public boolean hasDevModel() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public String getDevModel() {
		// Same decoding and null check as OsVersion; DevVendor, DevSn, DevImei, DevImsi,
		// DevMacAddress and ExtendData below follow the same pattern.
		Object ref = devModel;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		devModel = s;
		return s;
	}
	public ClientDeviceInfoBuilder setDevModel(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000010;
		devModel = value;
		return this;
	}
	public ClientDeviceInfoBuilder clearDevModel() {
		bitField = (bitField & ~0x00000010);
		devModel = "";
		return this;
	}

	// optional int32 NetworkType = 6;
	public boolean hasNetworkType() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	public int getNetworkType() {
		return networkType;
	}
	public ClientDeviceInfoBuilder setNetworkType(int value) {
		bitField |= 0x00000020;
		networkType = value;
		return this;
	}
	public ClientDeviceInfoBuilder clearNetworkType() {
		bitField = (bitField & ~0x00000020);
		networkType = 0;
		return this;
	}

	// optional string DevVendor = 7;
	public boolean hasDevVendor() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public String getDevVendor() {
		Object ref = devVendor;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		devVendor = s;
		return s;
	}
	public ClientDeviceInfoBuilder setDevVendor(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000040;
		devVendor = value;
		return this;
	}
	public ClientDeviceInfoBuilder clearDevVendor() {
		bitField = (bitField & ~0x00000040);
		devVendor = "";
		return this;
	}

	// optional string DevSn = 8;
	public boolean hasDevSn() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public String getDevSn() {
		Object ref = devSn;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		devSn = s;
		return s;
	}
	public ClientDeviceInfoBuilder setDevSn(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000080;
		devSn = value;
		return this;
	}
	public ClientDeviceInfoBuilder clearDevSn() {
		bitField = (bitField & ~0x00000080);
		devSn = "";
		return this;
	}

	// optional string DevImei = 9;
	public boolean hasDevImei() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public String getDevImei() {
		Object ref = devImei;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		devImei = s;
		return s;
	}
	public ClientDeviceInfoBuilder setDevImei(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000100;
		devImei = value;
		return this;
	}
	public ClientDeviceInfoBuilder clearDevImei() {
		bitField = (bitField & ~0x00000100);
		devImei = "";
		return this;
	}

	// optional string DevImsi = 10;
	public boolean hasDevImsi() {
		return ((bitField & 0x00000200) == 0x00000200);
	}
	public String getDevImsi() {
		Object ref = devImsi;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		devImsi = s;
		return s;
	}
	public ClientDeviceInfoBuilder setDevImsi(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000200;
		devImsi = value;
		return this;
	}
	public ClientDeviceInfoBuilder clearDevImsi() {
		bitField = (bitField & ~0x00000200);
		devImsi = "";
		return this;
	}

	// optional string DevMacAddress = 11;
	public boolean hasDevMacAddress() {
		return ((bitField & 0x00000400) == 0x00000400);
	}
	public String getDevMacAddress() {
		Object ref = devMacAddress;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		devMacAddress = s;
		return s;
	}
	public ClientDeviceInfoBuilder setDevMacAddress(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000400;
		devMacAddress = value;
		return this;
	}
	public ClientDeviceInfoBuilder clearDevMacAddress() {
		bitField = (bitField & ~0x00000400);
		devMacAddress = "";
		return this;
	}

	// optional string ExtendData = 12;
	public boolean hasExtendData() {
		return ((bitField & 0x00000800) == 0x00000800);
	}
	public String getExtendData() {
		Object ref = extendData;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		extendData = s;
		return s;
	}
	public ClientDeviceInfoBuilder setExtendData(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000800;
		extendData = value;
		return this;
	}
	public ClientDeviceInfoBuilder clearExtendData() {
		// Dropping bit 11 and restoring the empty string means the next build omits ExtendData
		// from both the size and the written bytes.
		bitField = (bitField & ~0x00000800);
		extendData = "";
		return this;
	}
}
