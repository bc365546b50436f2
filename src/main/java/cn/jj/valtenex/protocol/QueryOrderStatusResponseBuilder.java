/*
 * Collects values and presence bits for a QueryOrderStatusResponse, from setters or from wire
 * bytes read by mergeFrom(CodedInputStream, ExtensionRegistryLite), and hands them to a new
 * message in buildPartial. Setters set a bit and clear methods remove it, so bitField alone
 * decides what is present, checked and written. build and buildParsed both check the seven
 * required fields and differ only in the exception they throw. The builder stays usable after
 * building and shares its ExtraInfo reference with the messages it made.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds QueryOrderStatusResponse messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class QueryOrderStatusResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<QueryOrderStatusResponseBuilder> {
	/**
	 * Uses the same layout as the message: 0x7F means all seven required fields are set, and 0x80
	 * marks ExtendInfo.
	 */
	private int bitField;
	private int sdkVersion = 0;
	private int retCode = 0;
	private int userId = 0;
	private int appId = 0;
	private Object jjOrder = "";
	private Object orderInfo = "";
	private int orderStatus = 0;
	private ExtraInfo extendInfo = ExtraInfo.getDefaultInstance();

	QueryOrderStatusResponseBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	QueryOrderStatusResponseBuilder(Object parent) {
	}

	static QueryOrderStatusResponseBuilder create() {
		return new QueryOrderStatusResponseBuilder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkQueryOrderStatusAckFieldAccessorTable;
	}

	public QueryOrderStatusResponseBuilder clear() {
		// Zeroing bitField is what makes every has method false. The value resets give the getters
		// their defaults, and the base clear resets unknown fields.
		super.clear();
		sdkVersion = 0;
		retCode = 0;
		userId = 0;
		appId = 0;
		jjOrder = "";
		orderInfo = "";
		orderStatus = 0;
		extendInfo = ExtraInfo.getDefaultInstance();
		bitField = 0;
		return this;
	}

	public QueryOrderStatusResponseBuilder clone() {
		// Makes a round trip through a partial message, so cloning an incomplete builder works and
		// keeps the same bits. ExtendInfo is shared rather than rebuilt.
		return create().mergeFrom(buildPartial());
	}

	public QueryOrderStatusResponse getDefaultInstanceForType() {
		return QueryOrderStatusResponse.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public QueryOrderStatusResponse build() {
		QueryOrderStatusResponse result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public QueryOrderStatusResponse buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		QueryOrderStatusResponse result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	public QueryOrderStatusResponse buildPartial() {
		// No completeness check is made here; each string field is handed over as is, whether
		// String or ByteString.
		QueryOrderStatusResponse result = new QueryOrderStatusResponse(this);
		result.sdkVersion = sdkVersion;
		result.retCode = retCode;
		result.userId = userId;
		result.appId = appId;
		result.jjOrder = jjOrder;
		result.orderInfo = orderInfo;
		result.orderStatus = orderStatus;
		result.extendInfo = extendInfo;
		result.bitField = bitField;
		return result;
	}

	public QueryOrderStatusResponseBuilder mergeFrom(QueryOrderStatusResponse other) {
		// The default instance has no bits set, so skipping it by identity only saves work.
		if (other == QueryOrderStatusResponse.getDefaultInstance()) {
			return this;
		}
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
		if (other.hasJjOrder()) {
			setJjOrder(other.getJjOrder());
		}
		if (other.hasOrderInfo()) {
			setOrderInfo(other.getOrderInfo());
		}
		if (other.hasOrderStatus()) {
			setOrderStatus(other.getOrderStatus());
		}
		if (other.hasExtendInfo()) {
			// ExtendInfo is merged into any existing value instead of replacing it.
			mergeExtendInfo(other.getExtendInfo());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public final boolean isInitialized() {
		// Evaluated afresh on each call, because setters can change the answer.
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
		if (!hasJjOrder()) {
			return false;
		}
		if (!hasOrderInfo()) {
			return false;
		}
		if (!hasOrderStatus()) {
			return false;
		}
		if (hasExtendInfo() && !getExtendInfo().isInitialized()) {
			return false;
		}
		return true;
	}

	public QueryOrderStatusResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			// Tags encode the field number and wire type as number<<3|type, so these cases differ
			// from the request builder. JjOrder here is field 5 with tag 42 (5<<3|2), and RetCode
			// is field 2 read as a varint with tag 16 (2<<3|0). A known number with another wire
			// type goes to default and is kept as unknown.
			int tag = input.readTag();
			switch (tag) {
			// This is end of input; the unknown fields gathered so far are stored before
			// returning.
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
				// A repeated field overwrites the earlier value, so the last occurrence wins.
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
				// The raw bytes are kept, and UTF-8 decoding waits until getJjOrder is called.
				jjOrder = input.readBytes();
				break;
			}
			case 50: {
				bitField |= 0x00000020;
				orderInfo = input.readBytes();
				break;
			}
			case 56: {
				bitField |= 0x00000040;
				orderStatus = input.readInt32();
				break;
			}
			case 66: {
				// A second ExtendInfo record in the same input is merged into the first rather
				// than replacing it; completeness is checked later by buildParsed.
				ExtraInfoBuilder subBuilder = ExtraInfo.newBuilder();
				if (hasExtendInfo()) {
					subBuilder.mergeFrom(getExtendInfo());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setExtendInfo(subBuilder.buildPartial());
				break;
			}
			default:
				// False here means an end-group tag, which stops this message. Any other field is
				// stored in unknownFields.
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
	public QueryOrderStatusResponseBuilder setSdkVersion(int value) {
		bitField |= 0x00000001;
		sdkVersion = value;
		return this;
	}
	public QueryOrderStatusResponseBuilder clearSdkVersion() {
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
	public QueryOrderStatusResponseBuilder setRetCode(int value) {
		bitField |= 0x00000002;
		retCode = value;
		return this;
	}
	public QueryOrderStatusResponseBuilder clearRetCode() {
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
	public QueryOrderStatusResponseBuilder setUserId(int value) {
		bitField |= 0x00000004;
		userId = value;
		return this;
	}
	public QueryOrderStatusResponseBuilder clearUserId() {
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
	public QueryOrderStatusResponseBuilder setAppId(int value) {
		bitField |= 0x00000008;
		appId = value;
		return this;
	}
	public QueryOrderStatusResponseBuilder clearAppId() {
		bitField = (bitField & ~0x00000008);
		appId = 0;
		return this;
	}

	// required string JjOrder = 5;
	public boolean hasJjOrder() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public String getJjOrder() {
		Object ref = jjOrder;
		if (ref instanceof String) {
			return (String) ref;
		}
		// Decodes and always caches the String in place of the bytes, so a later build carries the
		// decoded text rather than the original bytes.
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		jjOrder = s;
		return s;
	}
	public QueryOrderStatusResponseBuilder setJjOrder(String value) {
		// Null is rejected; use clearJjOrder to unset the field.
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000010;
		jjOrder = value;
		return this;
	}
	public QueryOrderStatusResponseBuilder clearJjOrder() {
		bitField = (bitField & ~0x00000010);
		jjOrder = "";
		return this;
	}

	// required string OrderInfo = 6;
	public boolean hasOrderInfo() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	public String getOrderInfo() {
		Object ref = orderInfo;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		orderInfo = s;
		return s;
	}
	public QueryOrderStatusResponseBuilder setOrderInfo(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000020;
		orderInfo = value;
		return this;
	}
	public QueryOrderStatusResponseBuilder clearOrderInfo() {
		bitField = (bitField & ~0x00000020);
		orderInfo = "";
		return this;
	}

	// required int32 OrderStatus = 7;
	public boolean hasOrderStatus() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public int getOrderStatus() {
		return orderStatus;
	}
	public QueryOrderStatusResponseBuilder setOrderStatus(int value) {
		bitField |= 0x00000040;
		orderStatus = value;
		return this;
	}
	public QueryOrderStatusResponseBuilder clearOrderStatus() {
		bitField = (bitField & ~0x00000040);
		orderStatus = 0;
		return this;
	}

	// optional ExtraInfo ExtendInfo = 8;
	public boolean hasExtendInfo() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public ExtraInfo getExtendInfo() {
		return extendInfo;
	}
	public QueryOrderStatusResponseBuilder setExtendInfo(ExtraInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000080;
		extendInfo = value;
		return this;
	}
	public QueryOrderStatusResponseBuilder mergeExtendInfo(ExtraInfo value) {
		// Merges only into a set, non-default value; otherwise the argument replaces it. The bit
		// is set either way, so merging an empty ExtraInfo still marks ExtendInfo as present.
		if (hasExtendInfo() && extendInfo != ExtraInfo.getDefaultInstance()) {
			extendInfo = ExtraInfo.newBuilder(extendInfo).mergeFrom(value).buildPartial();
		} else {
			extendInfo = value;
		}
		bitField |= 0x00000080;
		return this;
	}
	public QueryOrderStatusResponseBuilder clearExtendInfo() {
		// Clearing still lets build succeed, since ExtendInfo is optional.
		bitField = (bitField & ~0x00000080);
		extendInfo = ExtraInfo.getDefaultInstance();
		return this;
	}
}
