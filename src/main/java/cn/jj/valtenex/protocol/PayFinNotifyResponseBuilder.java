/*
 * Mutable builder for PayFinNotifyResponse. It is filled by setters, by mergeFrom from another
 * response, or by mergeFrom from a CodedInputStream, then turned into a message by buildPartial,
 * build or buildParsed. bitField holds one presence bit per field, bit n-1 for field n, and each
 * setter, clearer and parse case updates it together with the value. buildPartial copies the mask
 * unchanged so the message's has-methods agree with the builder. String fields may hold a parsed
 * ByteString until their getter converts it.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds PayFinNotifyResponse messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class PayFinNotifyResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<PayFinNotifyResponseBuilder> {
	/**
	 * Bit 0x00000001 marks SdkVersion and bit 0x00000200 marks ExtendInfo. A zero mask means
	 * nothing is set, as after clear.
	 */
	private int bitField;
	private int sdkVersion = 0;
	private int retCode = 0;
	private int userId = 0;
	private int appId = 0;
	/**
	 * Holds a String, or a ByteString straight after parsing. The other Object fields follow the
	 * same rule.
	 */
	private Object appOrder = "";
	private Object jjOrder = "";
	private Object productId = "";
	private Object transactId = "";
	private int relyFlag = 0;
	/**
	 * Starts as the shared default, which mergeExtendInfo treats as empty and replaces rather than
	 * merges into.
	 */
	private ExtraInfo extendInfo = ExtraInfo.getDefaultInstance();

	PayFinNotifyResponseBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	PayFinNotifyResponseBuilder(Object parent) {
	}

	static PayFinNotifyResponseBuilder create() {
		return new PayFinNotifyResponseBuilder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkPayFinNotifyAckFieldAccessorTable;
	}

	public PayFinNotifyResponseBuilder clear() {
		// super.clear() drops unknown fields. The mask is zeroed after the values are reset, so no
		// field reports as present afterwards.
		super.clear();
		sdkVersion = 0;
		retCode = 0;
		userId = 0;
		appId = 0;
		appOrder = "";
		jjOrder = "";
		productId = "";
		transactId = "";
		relyFlag = 0;
		extendInfo = ExtraInfo.getDefaultInstance();
		bitField = 0;
		return this;
	}

	public PayFinNotifyResponseBuilder clone() {
		// Uses buildPartial so that a builder still missing required fields can be cloned.
		return create().mergeFrom(buildPartial());
	}

	public PayFinNotifyResponse getDefaultInstanceForType() {
		return PayFinNotifyResponse.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public PayFinNotifyResponse build() {
		PayFinNotifyResponse result = buildPartial();
		// Fails unless fields 1 to 9 are all set. For example, a builder lacking only RetCode
		// throws here.
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public PayFinNotifyResponse buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		PayFinNotifyResponse result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	public PayFinNotifyResponse buildPartial() {
		// Copies the values without checks, including unconverted ByteStrings. The message shares
		// these objects with the builder.
		PayFinNotifyResponse result = new PayFinNotifyResponse(this);
		result.sdkVersion = sdkVersion;
		result.retCode = retCode;
		result.userId = userId;
		result.appId = appId;
		result.appOrder = appOrder;
		result.jjOrder = jjOrder;
		result.productId = productId;
		result.transactId = transactId;
		result.relyFlag = relyFlag;
		result.extendInfo = extendInfo;
		// PayFinNotifyResponse's has-methods test the same bit positions, so the two layouts must
		// stay in step.
		result.bitField = bitField;
		return result;
	}

	public PayFinNotifyResponseBuilder mergeFrom(PayFinNotifyResponse other) {
		// Merging the shared default would set nothing, so an identity match returns at once.
		if (other == PayFinNotifyResponse.getDefaultInstance()) {
			return this;
		}
		// Copies only present fields, so a field unset in other never clears one set here.
		// ExtendInfo is merged rather than replaced.
		if (other.hasSdkVersion()) {
			setSdkVersion(other.getSdkVersion());
		}
		if (other.hasRetCode()) {
			setRetCode(other.getRetCode());
		}
		if (other.hasUserId()) {
			setUserId(other.getUserId());
		}
		if (other.hasAppId()) {
			setAppId(other.getAppId());
		}
		if (other.hasAppOrder()) {
			setAppOrder(other.getAppOrder());
		}
		if (other.hasJjOrder()) {
			setJjOrder(other.getJjOrder());
		}
		if (other.hasProductId()) {
			setProductId(other.getProductId());
		}
		if (other.hasTransactId()) {
			setTransactId(other.getTransactId());
		}
		if (other.hasRelyFlag()) {
			setRelyFlag(other.getRelyFlag());
		}
		if (other.hasExtendInfo()) {
			mergeExtendInfo(other.getExtendInfo());
		}
		// Unknown fields from other are added to those already held.
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Reads the builder's own bits, so it can be checked before building.
	 */
	public final boolean isInitialized() {
		if (!hasSdkVersion()) {
			return false;
		}
		if (!hasRetCode()) {
			return false;
		}
		if (!hasUserId()) {
			return false;
		}
		if (!hasAppId()) {
			return false;
		}
		if (!hasAppOrder()) {
			return false;
		}
		if (!hasJjOrder()) {
			return false;
		}
		if (!hasProductId()) {
			return false;
		}
		if (!hasTransactId()) {
			return false;
		}
		if (!hasRelyFlag()) {
			return false;
		}
		if (hasExtendInfo() && !getExtendInfo().isInitialized()) {
			return false;
		}
		return true;
	}

	public PayFinNotifyResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		// Seeded with the unknown fields already held, and stored back on every exit path.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			// The tags follow the standard protobuf layout. For example, 16 is field 2 as a varint
			// (2 << 3 | 0), 42 is field 5 length-delimited (5 << 3 | 2), and 82 is field 10 as a
			// nested message. A tag of 0 means the input is exhausted.
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				return this;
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
				userId = input.readInt32();
				break;
			}
			case 32: {
				bitField |= 0x00000008;
				appId = input.readInt32();
				break;
			}
			case 42: {
				bitField |= 0x00000010;
				// Kept as raw bytes, which getAppOrder decodes and caches on first read.
				appOrder = input.readBytes();
				break;
			}
			case 50: {
				bitField |= 0x00000020;
				jjOrder = input.readBytes();
				break;
			}
			case 58: {
				bitField |= 0x00000040;
				productId = input.readBytes();
				break;
			}
			case 66: {
				bitField |= 0x00000080;
				transactId = input.readBytes();
				break;
			}
			case 72: {
				bitField |= 0x00000100;
				relyFlag = input.readInt32();
				break;
			}
			case 82: {
				// A repeated ExtendInfo merges into the current one: the sub-builder starts from
				// the existing value before reading the new bytes.
				ExtraInfoBuilder subBuilder = ExtraInfo.newBuilder();
				if (hasExtendInfo()) {
					subBuilder.mergeFrom(getExtendInfo());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setExtendInfo(subBuilder.buildPartial());
				break;
			}
			default:
				// A false result means an end-group tag, which ends this message. Any other
				// unknown field is kept and the loop continues.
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
	public PayFinNotifyResponseBuilder setSdkVersion(int value) {
		bitField |= 0x00000001;
		sdkVersion = value;
		return this;
	}
	public PayFinNotifyResponseBuilder clearSdkVersion() {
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
	public PayFinNotifyResponseBuilder setRetCode(int value) {
		bitField |= 0x00000002;
		retCode = value;
		return this;
	}
	public PayFinNotifyResponseBuilder clearRetCode() {
		bitField = (bitField & ~0x00000002);
		retCode = 0;
		return this;
	}

	// required int32 UserId = 3;
	public boolean hasUserId() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public int getUserId() {
		return userId;
	}
	public PayFinNotifyResponseBuilder setUserId(int value) {
		bitField |= 0x00000004;
		userId = value;
		return this;
	}
	public PayFinNotifyResponseBuilder clearUserId() {
		bitField = (bitField & ~0x00000004);
		userId = 0;
		return this;
	}

	// required int32 AppId = 4;
	public boolean hasAppId() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public int getAppId() {
		return appId;
	}
	public PayFinNotifyResponseBuilder setAppId(int value) {
		bitField |= 0x00000008;
		appId = value;
		return this;
	}
	public PayFinNotifyResponseBuilder clearAppId() {
		bitField = (bitField & ~0x00000008);
		appId = 0;
		return this;
	}

	// required string AppOrder = 5;
	public boolean hasAppOrder() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public String getAppOrder() {
		Object ref = appOrder;
		if (ref instanceof String) {
			return (String) ref;
		}
		// Decodes the parsed bytes as UTF-8 and stores the String back, so later reads return it
		// directly.
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		appOrder = s;
		return s;
	}
	public PayFinNotifyResponseBuilder setAppOrder(String value) {
		// Null is rejected before the bit is set, leaving the builder unchanged.
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000010;
		appOrder = value;
		return this;
	}
	public PayFinNotifyResponseBuilder clearAppOrder() {
		// The bit is cleared as well, so a cleared required field makes isInitialized false again.
		bitField = (bitField & ~0x00000010);
		appOrder = "";
		return this;
	}

	// required string JjOrder = 6;
	public boolean hasJjOrder() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	public String getJjOrder() {
		Object ref = jjOrder;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		jjOrder = s;
		return s;
	}
	public PayFinNotifyResponseBuilder setJjOrder(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000020;
		jjOrder = value;
		return this;
	}
	public PayFinNotifyResponseBuilder clearJjOrder() {
		bitField = (bitField & ~0x00000020);
		jjOrder = "";
		return this;
	}

	// required string ProductId = 7;
	public boolean hasProductId() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public String getProductId() {
		Object ref = productId;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		productId = s;
		return s;
	}
	public PayFinNotifyResponseBuilder setProductId(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000040;
		productId = value;
		return this;
	}
	public PayFinNotifyResponseBuilder clearProductId() {
		bitField = (bitField & ~0x00000040);
		productId = "";
		return this;
	}

	// required string TransactId = 8;
	public boolean hasTransactId() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public String getTransactId() {
		Object ref = transactId;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		transactId = s;
		return s;
	}
	public PayFinNotifyResponseBuilder setTransactId(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000080;
		transactId = value;
		return this;
	}
	public PayFinNotifyResponseBuilder clearTransactId() {
		bitField = (bitField & ~0x00000080);
		transactId = "";
		return this;
	}

	// required int32 RelyFlag = 9;
	public boolean hasRelyFlag() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public int getRelyFlag() {
		return relyFlag;
	}
	public PayFinNotifyResponseBuilder setRelyFlag(int value) {
		bitField |= 0x00000100;
		relyFlag = value;
		return this;
	}
	public PayFinNotifyResponseBuilder clearRelyFlag() {
		bitField = (bitField & ~0x00000100);
		relyFlag = 0;
		return this;
	}

	// optional ExtraInfo ExtendInfo = 10;
	public boolean hasExtendInfo() {
		return ((bitField & 0x00000200) == 0x00000200);
	}
	public ExtraInfo getExtendInfo() {
		return extendInfo;
	}
	public PayFinNotifyResponseBuilder setExtendInfo(ExtraInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000200;
		extendInfo = value;
		return this;
	}
	public PayFinNotifyResponseBuilder mergeExtendInfo(ExtraInfo value) {
		// Merges only into a non-default value that is actually present. Otherwise the argument is
		// stored as is and the bit is set.
		if (hasExtendInfo() && extendInfo != ExtraInfo.getDefaultInstance()) {
			extendInfo = ExtraInfo.newBuilder(extendInfo).mergeFrom(value).buildPartial();
		} else {
			extendInfo = value;
		}
		bitField |= 0x00000200;
		return this;
	}
	public PayFinNotifyResponseBuilder clearExtendInfo() {
		// Clearing leaves build able to succeed, because ExtendInfo is optional.
		bitField = (bitField & ~0x00000200);
		extendInfo = ExtraInfo.getDefaultInstance();
		return this;
	}
}
