/*
 * Collects field values and presence bits for AskUserParamResponse, either through setters or by
 * reading protobuf wire format, and produces messages from them. Every setter, clear method and
 * parsed tag keeps the bitField mask in step with the value fields, and buildPartial copies both
 * into a new message. build and buildParsed add a required-field check on top of buildPartial and
 * differ only in the exception they throw. mergeFrom from another message copies only the fields
 * set there, so merging never clears a value already held.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds AskUserParamResponse messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class AskUserParamResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<AskUserParamResponseBuilder> {
	/**
	 * Uses the same bit layout as the message, for example 0x40 for ExtendInfo, field 7.
	 */
	private int bitField;
	private int sdkVersion = 0;
	private int retCode = 0;
	private int appId = 0;
	private int userId = 0;
	/**
	 * Holds a String after setNormalResult, or a ByteString after parsing, until getNormalResult
	 * converts it.
	 */
	private Object normalResult = "";
	private Object extendResult = "";
	/**
	 * Starts at the shared default rather than null, so getExtendInfo never returns null while
	 * field 7 is unset.
	 */
	private ExtraInfo extendInfo = ExtraInfo.getDefaultInstance();

	AskUserParamResponseBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	AskUserParamResponseBuilder(Object parent) {
	}

	static AskUserParamResponseBuilder create() {
		return new AskUserParamResponseBuilder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkAskUserParamAckFieldAccessorTable;
	}

	/**
	 * Resets the values and then the mask; super.clear also drops the unknown fields kept from
	 * parsing.
	 */
	public AskUserParamResponseBuilder clear() {
		super.clear();
		sdkVersion = 0;
		retCode = 0;
		appId = 0;
		userId = 0;
		normalResult = "";
		extendResult = "";
		extendInfo = ExtraInfo.getDefaultInstance();
		bitField = 0;
		return this;
	}

	/**
	 * Goes through a partial message, so a builder that still lacks required fields can be cloned.
	 * Only set fields carry over, because mergeFrom checks each has method.
	 */
	public AskUserParamResponseBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	public AskUserParamResponse getDefaultInstanceForType() {
		return AskUserParamResponse.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public AskUserParamResponse build() {
		AskUserParamResponse result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public AskUserParamResponse buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		AskUserParamResponse result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	public AskUserParamResponse buildPartial() {
		// Values are copied as they stand, including a ByteString not yet decoded, and the mask is
		// copied last. The new message fills no cache until it is first asked, so these writes
		// come before any cached answer.
		AskUserParamResponse result = new AskUserParamResponse(this);
		result.sdkVersion = sdkVersion;
		result.retCode = retCode;
		result.appId = appId;
		result.userId = userId;
		result.normalResult = normalResult;
		result.extendResult = extendResult;
		result.extendInfo = extendInfo;
		result.bitField = bitField;
		return result;
	}

	public AskUserParamResponseBuilder mergeFrom(AskUserParamResponse other) {
		// The default instance has no bits set, so merging it would change nothing, and a
		// reference comparison skips the work.
		if (other == AskUserParamResponse.getDefaultInstance()) {
			return this;
		}
		if (other.hasSdkVersion()) {
			setSdkVersion(other.getSdkVersion());
		}
		if (other.hasRetCode()) {
			setRetCode(other.getRetCode());
		}
		if (other.hasAppId()) {
			setAppId(other.getAppId());
		}
		if (other.hasUserId()) {
			setUserId(other.getUserId());
		}
		if (other.hasNormalResult()) {
			setNormalResult(other.getNormalResult());
		}
		if (other.hasExtendResult()) {
			setExtendResult(other.getExtendResult());
		}
		if (other.hasExtendInfo()) {
			// Merges instead of replacing, so the set subfields of other's ExtendInfo combine with
			// any this builder already holds.
			mergeExtendInfo(other.getExtendInfo());
		}
		// Adds other's unknown fields to the ones this builder already holds.
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Nothing is cached here, unlike in the message, because setters can change the answer between
	 * calls.
	 */
	public final boolean isInitialized() {
		if (!hasSdkVersion()) {
			return false;
		}
		if (!hasRetCode()) {
			return false;
		}
		if (!hasAppId()) {
			return false;
		}
		if (!hasUserId()) {
			return false;
		}
		if (!hasNormalResult()) {
			return false;
		}
		if (!hasExtendResult()) {
			return false;
		}
		if (hasExtendInfo() && !getExtendInfo().isInitialized()) {
			return false;
		}
		return true;
	}

	/**
	 * Reads tags until the input ends. A tag is the field number shifted left by three, with the
	 * wire type in the low bits: 8 is field 1 as a varint, and 42 is field 5 as length-delimited.
	 * When a scalar field appears twice, the later value overwrites the earlier one.
	 */
	public AskUserParamResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		// Starts from the unknown fields already held, so parsing adds to them instead of
		// discarding them.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			// Tag 0 marks the end of input, and the collected unknown fields are stored before
			// returning.
			case 0:
				setUnknownFields(unknownFields.build());
				return this;
			// For example, bytes 08 05 give tag 8 and then the value 5, leaving sdkVersion at 5
			// with bit 0x1 set.
			case 8: {
				bitField |= 0x00000001;
				sdkVersion = input.readInt32();
				break;
			}
			case 16: {
				bitField |= 0x00000002;
				retCode = input.readInt32();
				break;
			}
			case 24: {
				bitField |= 0x00000004;
				appId = input.readInt32();
				break;
			}
			case 32: {
				bitField |= 0x00000008;
				userId = input.readInt32();
				break;
			}
			case 42: {
				bitField |= 0x00000010;
				// Raw bytes are kept without a UTF-8 check, and decoding waits for a getter.
				normalResult = input.readBytes();
				break;
			}
			case 50: {
				bitField |= 0x00000020;
				extendResult = input.readBytes();
				break;
			}
			case 58: {
				// A second occurrence of field 7 is merged into the first rather than replacing
				// it, because the sub-builder starts from the ExtendInfo already held.
				ExtraInfoBuilder subBuilder = ExtraInfo.newBuilder();
				if (hasExtendInfo()) {
					subBuilder.mergeFrom(getExtendInfo());
				}
				input.readMessage(subBuilder, extensionRegistry);
				// buildPartial lets an incomplete nested message parse; buildParsed on the outer
				// message reports it later through isInitialized.
				setExtendInfo(subBuilder.buildPartial());
				break;
			}
			default:
				// parseUnknownField stores fields with other numbers in unknownFields, and returns
				// false on an end-group tag, which ends this message.
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					setUnknownFields(unknownFields.build());
					return this;
				}
				break;
			}
		}
	}

	// required int32 SdkVersion = 1;
	public boolean hasSdkVersion() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	public int getSdkVersion() {
		return sdkVersion;
	}
	public AskUserParamResponseBuilder setSdkVersion(int value) {
		bitField |= 0x00000001;
		sdkVersion = value;
		return this;
	}
	/**
	 * Zeroes the value as well as the bit, so getSdkVersion reads the same as for a field never
	 * set.
	 */
	public AskUserParamResponseBuilder clearSdkVersion() {
		bitField = (bitField & ~0x00000001);
		sdkVersion = 0;
		return this;
	}

	// required int32 RetCode = 2;
	public boolean hasRetCode() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public int getRetCode() {
		return retCode;
	}
	public AskUserParamResponseBuilder setRetCode(int value) {
		bitField |= 0x00000002;
		retCode = value;
		return this;
	}
	public AskUserParamResponseBuilder clearRetCode() {
		bitField = (bitField & ~0x00000002);
		retCode = 0;
		return this;
	}

	// required int32 AppId = 3;
	public boolean hasAppId() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public int getAppId() {
		return appId;
	}
	public AskUserParamResponseBuilder setAppId(int value) {
		bitField |= 0x00000004;
		appId = value;
		return this;
	}
	public AskUserParamResponseBuilder clearAppId() {
		bitField = (bitField & ~0x00000004);
		appId = 0;
		return this;
	}

	// required int32 UserId = 4;
	public boolean hasUserId() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public int getUserId() {
		return userId;
	}
	public AskUserParamResponseBuilder setUserId(int value) {
		bitField |= 0x00000008;
		userId = value;
		return this;
	}
	public AskUserParamResponseBuilder clearUserId() {
		bitField = (bitField & ~0x00000008);
		userId = 0;
		return this;
	}

	// required string NormalResult = 5;
	public boolean hasNormalResult() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	/**
	 * Decodes a parsed ByteString on first read and stores the String in its place, so later reads
	 * return it directly.
	 */
	public String getNormalResult() {
		Object ref = normalResult;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		normalResult = s;
		return s;
	}
	/**
	 * A null value is refused before the bit is set, so a failed call leaves the builder
	 * unchanged.
	 */
	public AskUserParamResponseBuilder setNormalResult(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000010;
		normalResult = value;
		return this;
	}
	public AskUserParamResponseBuilder clearNormalResult() {
		bitField = (bitField & ~0x00000010);
		normalResult = "";
		return this;
	}

	// required string ExtendResult = 6;
	public boolean hasExtendResult() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	public String getExtendResult() {
		Object ref = extendResult;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		extendResult = s;
		return s;
	}
	public AskUserParamResponseBuilder setExtendResult(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000020;
		extendResult = value;
		return this;
	}
	public AskUserParamResponseBuilder clearExtendResult() {
		bitField = (bitField & ~0x00000020);
		extendResult = "";
		return this;
	}

	// optional ExtraInfo ExtendInfo = 7;
	public boolean hasExtendInfo() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public ExtraInfo getExtendInfo() {
		return extendInfo;
	}
	public AskUserParamResponseBuilder setExtendInfo(ExtraInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000040;
		extendInfo = value;
		return this;
	}
	/**
	 * If an ExtendInfo other than the default is already set, value's set fields are layered onto
	 * it through a builder; otherwise value is stored as it is. The bit is set in both cases, so
	 * merging the default instance into an empty builder still marks field 7 present.
	 */
	public AskUserParamResponseBuilder mergeExtendInfo(ExtraInfo value) {
		if (hasExtendInfo() && extendInfo != ExtraInfo.getDefaultInstance()) {
			extendInfo = ExtraInfo.newBuilder(extendInfo).mergeFrom(value).buildPartial();
		} else {
			extendInfo = value;
		}
		bitField |= 0x00000040;
		return this;
	}
	public AskUserParamResponseBuilder clearExtendInfo() {
		// Restores the shared default, so getExtendInfo still returns an instance after clearing.
		bitField = (bitField & ~0x00000040);
		extendInfo = ExtraInfo.getDefaultInstance();
		return this;
	}
}
