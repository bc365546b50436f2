/*
 * Gathers SoftInfo values from setters or from wire bytes and copies them into a new message in
 * buildPartial. Every setter sets a bit in bitField, and every clear method removes it and resets
 * the value; these bits decide what SoftInfo.writeTo emits. SoftInfo.isInitialized always returns
 * true, so build and buildParsed never throw for missing values.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds SoftInfo messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class SoftInfoBuilder extends com.google.protobuf.GeneratedMessage.Builder<SoftInfoBuilder> {
	/**
	 * Presence mask with the same layout as SoftInfo.bitField, copied unchanged into each built
	 * message.
	 */
	private int bitField;
	private int packageId = 0;
	/**
	 * A String after a setter, a ByteString after parsing, until the getter converts it.
	 */
	private Object appVersion = "";
	private Object sdkVersion = "";
	private int platId = 0;
	private int promoteId = 0;
	private int siteId = 0;
	private Object extendData = "";

	SoftInfoBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	SoftInfoBuilder(Object parent) {
	}

	static SoftInfoBuilder create() {
		return new SoftInfoBuilder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return ComRemoteProc.softInfoFieldAccessorTable;
	}

	/**
	 * super.clear also drops unknown fields, so afterwards the builder matches a fresh one.
	 */
	public SoftInfoBuilder clear() {
		super.clear();
		packageId = 0;
		appVersion = "";
		sdkVersion = "";
		platId = 0;
		promoteId = 0;
		siteId = 0;
		extendData = "";
		bitField = 0;
		return this;
	}

	/**
	 * Snapshots into a message and merges it into a fresh builder; only fields with their bits set
	 * are carried over.
	 */
	public SoftInfoBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	public SoftInfo getDefaultInstanceForType() {
		return SoftInfo.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public SoftInfo build() {
		// Never throws in practice, because SoftInfo.isInitialized is always true.
		SoftInfo result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public SoftInfo buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		SoftInfo result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	/**
	 * No check is made. String and ByteString references are shared with the result; later setters
	 * replace them rather than change them.
	 */
	public SoftInfo buildPartial() {
		SoftInfo result = new SoftInfo(this);
		result.packageId = packageId;
		result.appVersion = appVersion;
		result.sdkVersion = sdkVersion;
		result.platId = platId;
		result.promoteId = promoteId;
		result.siteId = siteId;
		result.extendData = extendData;
		result.bitField = bitField;
		return result;
	}

	/**
	 * Present fields overwrite, absent ones leave this builder alone: merging a message with only
	 * PlatId 2 set keeps the existing AppVersion.
	 */
	public SoftInfoBuilder mergeFrom(SoftInfo other) {
		if (other == SoftInfo.getDefaultInstance()) {
			return this;
		}
		if (other.hasPackageId()) {
			setPackageId(other.getPackageId());
		}
		if (other.hasAppVersion()) {
			setAppVersion(other.getAppVersion());
		}
		if (other.hasSdkVersion()) {
			setSdkVersion(other.getSdkVersion());
		}
		if (other.hasPlatId()) {
			setPlatId(other.getPlatId());
		}
		if (other.hasPromoteId()) {
			setPromoteId(other.getPromoteId());
		}
		if (other.hasSiteId()) {
			setSiteId(other.getSiteId());
		}
		if (other.hasExtendData()) {
			setExtendData(other.getExtendData());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * No field is required, so any combination of set and unset fields is complete.
	 */
	public final boolean isInitialized() {
		return true;
	}

	/**
	 * Tags are the field number times 8 plus the wire type. 18, 26 and 58 are length-delimited
	 * fields 2, 3 and 7; 8, 32, 40 and 48 are varint fields 1, 4, 5 and 6. Tag 0 means end of
	 * input.
	 */
	public SoftInfoBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		// Starts from the unknown fields already held, so repeated merges accumulate them.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				return this;
			case 8: {
				bitField |= 0x00000001;
				packageId = input.readInt32();
				break;
			}
			case 18: {
				bitField |= 0x00000002;
				// Kept as raw bytes; decoding waits for getAppVersion.
				appVersion = input.readBytes();
				break;
			}
			case 26: {
				bitField |= 0x00000004;
				sdkVersion = input.readBytes();
				break;
			}
			case 32: {
				bitField |= 0x00000008;
				platId = input.readInt32();
				break;
			}
			case 40: {
				bitField |= 0x00000010;
				promoteId = input.readInt32();
				break;
			}
			case 48: {
				bitField |= 0x00000020;
				siteId = input.readInt32();
				break;
			}
			case 58: {
				bitField |= 0x00000040;
				extendData = input.readBytes();
				break;
			}
			default:
				// Unrecognised fields are stored in unknownFields; a false result means an
				// end-group tag ended this message.
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					setUnknownFields(unknownFields.build());
					return this;
				}
				break;
			}
		}
	}

	// optional int32 PackageId = 1;
	public boolean hasPackageId() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	public int getPackageId() {
		return packageId;
	}
	/**
	 * Setting 0 still marks the field present, so writeTo sends it as two bytes instead of
	 * omitting it.
	 */
	public SoftInfoBuilder setPackageId(int value) {
		bitField |= 0x00000001;
		packageId = value;
		return this;
	}
	public SoftInfoBuilder clearPackageId() {
		bitField = (bitField & ~0x00000001);
		packageId = 0;
		return this;
	}

	// optional string AppVersion = 2;
	public boolean hasAppVersion() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	/**
	 * Unlike SoftInfo's getter, this caches the decoded String without a UTF-8 check.
	 */
	public String getAppVersion() {
		Object ref = appVersion;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		appVersion = s;
		return s;
	}
	/**
	 * Null is rejected. An empty string counts as present and is written as a zero-length field of
	 * 2 bytes (tag and length).
	 */
	public SoftInfoBuilder setAppVersion(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000002;
		appVersion = value;
		return this;
	}
	public SoftInfoBuilder clearAppVersion() {
		bitField = (bitField & ~0x00000002);
		appVersion = "";
		return this;
	}

	// optional string SdkVersion = 3;
	public boolean hasSdkVersion() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public String getSdkVersion() {
		Object ref = sdkVersion;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		sdkVersion = s;
		return s;
	}
	public SoftInfoBuilder setSdkVersion(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000004;
		sdkVersion = value;
		return this;
	}
	/**
	 * Dropping the bit keeps SdkVersion out of the output, even though an empty string would
	 * otherwise be written.
	 */
	public SoftInfoBuilder clearSdkVersion() {
		bitField = (bitField & ~0x00000004);
		sdkVersion = "";
		return this;
	}

	// optional int32 PlatId = 4;
	public boolean hasPlatId() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public int getPlatId() {
		return platId;
	}
	public SoftInfoBuilder setPlatId(int value) {
		bitField |= 0x00000008;
		platId = value;
		return this;
	}
	public SoftInfoBuilder clearPlatId() {
		bitField = (bitField & ~0x00000008);
		platId = 0;
		return this;
	}

	// optional int32 PromoteId = 5;
	public boolean hasPromoteId() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public int getPromoteId() {
		return promoteId;
	}
	public SoftInfoBuilder setPromoteId(int value) {
		bitField |= 0x00000010;
		promoteId = value;
		return this;
	}
	public SoftInfoBuilder clearPromoteId() {
		bitField = (bitField & ~0x00000010);
		promoteId = 0;
		return this;
	}

	// optional int32 SiteId = 6;
	public boolean hasSiteId() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	public int getSiteId() {
		return siteId;
	}
	public SoftInfoBuilder setSiteId(int value) {
		bitField |= 0x00000020;
		siteId = value;
		return this;
	}
	public SoftInfoBuilder clearSiteId() {
		bitField = (bitField & ~0x00000020);
		siteId = 0;
		return this;
	}

	// optional string ExtendData = 7;
	public boolean hasExtendData() {
		return ((bitField & 0x00000040) == 0x00000040);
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
	public SoftInfoBuilder setExtendData(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000040;
		extendData = value;
		return this;
	}
	/**
	 * After clearing, ExtendData is neither written nor copied by mergeFrom into other builders.
	 */
	public SoftInfoBuilder clearExtendData() {
		bitField = (bitField & ~0x00000040);
		extendData = "";
		return this;
	}
}
