/*
 * Collects field values for a PlaceOrderRequest, either through the setters or by decoding
 * protocol buffers bytes in the stream mergeFrom, and produces the message with build, buildParsed
 * or buildPartial. Its own bitField uses the same bit-per-field layout as the message, and
 * buildPartial copies it together with every field value, so has-state carries over unchanged.
 * Setters mark a field present, and clear methods drop the bit and restore the default. The nested
 * Config and PayParam can be replaced with set or combined field by field with merge. build and
 * buildParsed differ only in the exception raised when a required field is missing.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds PlaceOrderRequest messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class PlaceOrderRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<PlaceOrderRequestBuilder> {
	/**
	 * Bit n-1 is set when field n has been assigned by a setter, a merge or a parse; it is cleared
	 * only by clear and the per-field clear methods.
	 */
	private int bitField;
	private int placeOrderVersion = 0;
	/**
	 * Holds a String from setAccessToken or a ByteString taken straight from parsing; the same
	 * applies to the other string fields below.
	 */
	private Object accessToken = "";
	private int gameId = 0;
	private int appId = 0;
	private int userId = 0;
	private Object appOrder = "";
	private Object orderInfo = "";
	private Object jjOrder = "";
	private Object appExtendData = "";
	/**
	 * These start as the nested types' default instances, so getConfig and getPayParam never
	 * return null, even before anything is set.
	 */
	private ClientInfo config = ClientInfo.getDefaultInstance();
	private ExtraInfo payParam = ExtraInfo.getDefaultInstance();

	PlaceOrderRequestBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	PlaceOrderRequestBuilder(Object parent) {
	}

	static PlaceOrderRequestBuilder create() {
		return new PlaceOrderRequestBuilder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkPlaceOrderReqFieldAccessorTable;
	}

	public PlaceOrderRequestBuilder clear() {
		// super.clear resets the unknown fields. Then every value returns to its default and
		// bitField is zeroed, so nothing reads as present.
		super.clear();
		placeOrderVersion = 0;
		accessToken = "";
		gameId = 0;
		appId = 0;
		userId = 0;
		appOrder = "";
		orderInfo = "";
		jjOrder = "";
		appExtendData = "";
		config = ClientInfo.getDefaultInstance();
		payParam = ExtraInfo.getDefaultInstance();
		bitField = 0;
		return this;
	}

	public PlaceOrderRequestBuilder clone() {
		// Copies by building a partial message and merging it into a new builder. The clone keeps
		// exactly the set fields and unknown fields while sharing the immutable nested messages
		// and string values.
		return create().mergeFrom(buildPartial());
	}

	public PlaceOrderRequest getDefaultInstanceForType() {
		return PlaceOrderRequest.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public PlaceOrderRequest build() {
		// Checks required fields on the built message, so a builder missing, say, UserId fails
		// here but can still be read with buildPartial.
		PlaceOrderRequest result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public PlaceOrderRequest buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		PlaceOrderRequest result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	public PlaceOrderRequest buildPartial() {
		// No validation is done, so missing required fields are allowed; clone relies on this.
		// Each field is assigned into the message, so later setter calls only reassign the
		// builder's own fields and leave the returned message unchanged.
		PlaceOrderRequest result = new PlaceOrderRequest(this);
		result.placeOrderVersion = placeOrderVersion;
		result.accessToken = accessToken;
		result.gameId = gameId;
		result.appId = appId;
		result.userId = userId;
		result.appOrder = appOrder;
		result.orderInfo = orderInfo;
		result.jjOrder = jjOrder;
		result.appExtendData = appExtendData;
		result.config = config;
		result.payParam = payParam;
		// bitField is copied last, giving the message the same has-bits; a field never set still
		// carries its default and reads as absent.
		result.bitField = bitField;
		return result;
	}

	public PlaceOrderRequestBuilder mergeFrom(PlaceOrderRequest other) {
		// Merging the shared default instance is a no-op because it has no bits set, and the
		// identity test skips the eleven has-checks.
		if (other == PlaceOrderRequest.getDefaultInstance()) {
			return this;
		}
		// Scalar and string fields set in other overwrite this builder's values, while Config and
		// PayParam go through mergeConfig and mergePayParam and combine field by field.
		if (other.hasPlaceOrderVersion()) {
			setPlaceOrderVersion(other.getPlaceOrderVersion());
		}
		if (other.hasAccessToken()) {
			setAccessToken(other.getAccessToken());
		}
		if (other.hasGameId()) {
			setGameId(other.getGameId());
		}
		if (other.hasAppId()) {
			setAppId(other.getAppId());
		}
		if (other.hasUserId()) {
			setUserId(other.getUserId());
		}
		if (other.hasAppOrder()) {
			setAppOrder(other.getAppOrder());
		}
		if (other.hasOrderInfo()) {
			setOrderInfo(other.getOrderInfo());
		}
		if (other.hasJjOrder()) {
			setJjOrder(other.getJjOrder());
		}
		if (other.hasAppExtendData()) {
			setAppExtendData(other.getAppExtendData());
		}
		if (other.hasConfig()) {
			mergeConfig(other.getConfig());
		}
		if (other.hasPayParam()) {
			mergePayParam(other.getPayParam());
		}
		// Unknown fields are combined too, so merging keeps fields that this code does not
		// recognize.
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Uses the same rules as the message's isInitialized but recomputes them on each call, since
	 * the builder can still change.
	 */
	public final boolean isInitialized() {
		if (!hasPlaceOrderVersion()) {
			return false;
		}
		if (!hasAccessToken()) {
			return false;
		}
		if (!hasGameId()) {
			return false;
		}
		if (!hasAppId()) {
			return false;
		}
		if (!hasUserId()) {
			return false;
		}
		if (!hasAppOrder()) {
			return false;
		}
		if (!hasOrderInfo()) {
			return false;
		}
		if (!hasJjOrder()) {
			return false;
		}
		if (!hasAppExtendData()) {
			return false;
		}
		if (!hasConfig()) {
			return false;
		}
		if (hasConfig() && !getConfig().isInitialized()) {
			return false;
		}
		if (hasPayParam() && !getPayParam().isInitialized()) {
			return false;
		}
		return true;
	}

	public PlaceOrderRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		// Starts from the unknown fields already held, so a second mergeFrom appends to them
		// instead of dropping them.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			// Each tag is (field number << 3) | wire type. For example, 8 is field 1 as a varint
			// (1 << 3 | 0), 18 is field 2 length-delimited (2 << 3 | 2), and 82 is field 10 (10 <<
			// 3 | 2).
			int tag = input.readTag();
			switch (tag) {
			// readTag returns 0 at the end of input, and the collected unknown fields are stored
			// before returning.
			case 0:
				setUnknownFields(unknownFields.build());
				return this;
			// A repeated occurrence of a scalar or string field overwrites the earlier value, so
			// the last one in the input wins.
			case 8: {
				bitField |= 0x00000001;
				placeOrderVersion = input.readInt32();
				break;
			}
			case 18: {
				bitField |= 0x00000002;
				accessToken = input.readBytes();
				break;
			}
			case 24: {
				bitField |= 0x00000004;
				gameId = input.readInt32();
				break;
			}
			case 32: {
				bitField |= 0x00000008;
				appId = input.readInt32();
				break;
			}
			case 40: {
				bitField |= 0x00000010;
				userId = input.readInt32();
				break;
			}
			case 50: {
				bitField |= 0x00000020;
				appOrder = input.readBytes();
				break;
			}
			case 58: {
				bitField |= 0x00000040;
				orderInfo = input.readBytes();
				break;
			}
			case 66: {
				bitField |= 0x00000080;
				jjOrder = input.readBytes();
				break;
			}
			case 74: {
				bitField |= 0x00000100;
				appExtendData = input.readBytes();
				break;
			}
			case 82: {
				// A repeated Config is merged into the value read so far rather than replacing it.
				// buildPartial is used because the required-field check for the whole message
				// happens later, in buildParsed.
				ClientInfoBuilder subBuilder = ClientInfo.newBuilder();
				if (hasConfig()) {
					subBuilder.mergeFrom(getConfig());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setConfig(subBuilder.buildPartial());
				break;
			}
			case 90: {
				ExtraInfoBuilder subBuilder = ExtraInfo.newBuilder();
				if (hasPayParam()) {
					subBuilder.mergeFrom(getPayParam());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setPayParam(subBuilder.buildPartial());
				break;
			}
			default:
				// Unrecognized tags are kept in unknownFields. A false return, as on an end-group
				// tag, ends this message as if the input had ended.
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					setUnknownFields(unknownFields.build());
					return this;
				}
				break;
			}
		}
	}

	// required int32 PlaceOrderVersion = 1;
	public boolean hasPlaceOrderVersion() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	public int getPlaceOrderVersion() {
		return placeOrderVersion;
	}
	public PlaceOrderRequestBuilder setPlaceOrderVersion(int value) {
		bitField |= 0x00000001;
		placeOrderVersion = value;
		return this;
	}
	public PlaceOrderRequestBuilder clearPlaceOrderVersion() {
		// Clearing both drops the has-bit and restores 0, so the field is neither serialized nor
		// counted as set by isInitialized.
		bitField = (bitField & ~0x00000001);
		placeOrderVersion = 0;
		return this;
	}

	// required string AccessToken = 2;
	public boolean hasAccessToken() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public String getAccessToken() {
		Object ref = accessToken;
		if (ref instanceof String) {
			return (String) ref;
		}
		// Decodes parsed bytes and keeps the resulting String, so later reads and buildPartial see
		// a String in this field.
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		accessToken = s;
		return s;
	}
	public PlaceOrderRequestBuilder setAccessToken(String value) {
		// Null is rejected up front, because the field must always hold a String or a ByteString
		// for the getters and the size calculation to work.
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000002;
		accessToken = value;
		return this;
	}
	public PlaceOrderRequestBuilder clearAccessToken() {
		bitField = (bitField & ~0x00000002);
		accessToken = "";
		return this;
	}

	// required int32 GameId = 3;
	public boolean hasGameId() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public int getGameId() {
		return gameId;
	}
	public PlaceOrderRequestBuilder setGameId(int value) {
		bitField |= 0x00000004;
		gameId = value;
		return this;
	}
	public PlaceOrderRequestBuilder clearGameId() {
		bitField = (bitField & ~0x00000004);
		gameId = 0;
		return this;
	}

	// required int32 AppId = 4;
	public boolean hasAppId() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public int getAppId() {
		return appId;
	}
	public PlaceOrderRequestBuilder setAppId(int value) {
		bitField |= 0x00000008;
		appId = value;
		return this;
	}
	public PlaceOrderRequestBuilder clearAppId() {
		bitField = (bitField & ~0x00000008);
		appId = 0;
		return this;
	}

	// required int32 UserId = 5;
	public boolean hasUserId() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public int getUserId() {
		return userId;
	}
	public PlaceOrderRequestBuilder setUserId(int value) {
		bitField |= 0x00000010;
		userId = value;
		return this;
	}
	public PlaceOrderRequestBuilder clearUserId() {
		bitField = (bitField & ~0x00000010);
		userId = 0;
		return this;
	}

	// required string AppOrder = 6;
	public boolean hasAppOrder() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	public String getAppOrder() {
		Object ref = appOrder;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		appOrder = s;
		return s;
	}
	public PlaceOrderRequestBuilder setAppOrder(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000020;
		appOrder = value;
		return this;
	}
	public PlaceOrderRequestBuilder clearAppOrder() {
		bitField = (bitField & ~0x00000020);
		appOrder = "";
		return this;
	}

	// required string OrderInfo = 7;
	public boolean hasOrderInfo() {
		return ((bitField & 0x00000040) == 0x00000040);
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
	public PlaceOrderRequestBuilder setOrderInfo(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000040;
		orderInfo = value;
		return this;
	}
	public PlaceOrderRequestBuilder clearOrderInfo() {
		bitField = (bitField & ~0x00000040);
		orderInfo = "";
		return this;
	}

	// required string JjOrder = 8;
	public boolean hasJjOrder() {
		return ((bitField & 0x00000080) == 0x00000080);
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
	public PlaceOrderRequestBuilder setJjOrder(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000080;
		jjOrder = value;
		return this;
	}
	public PlaceOrderRequestBuilder clearJjOrder() {
		bitField = (bitField & ~0x00000080);
		jjOrder = "";
		return this;
	}

	// required string AppExtendData = 9;
	public boolean hasAppExtendData() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public String getAppExtendData() {
		Object ref = appExtendData;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		appExtendData = s;
		return s;
	}
	public PlaceOrderRequestBuilder setAppExtendData(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000100;
		appExtendData = value;
		return this;
	}
	public PlaceOrderRequestBuilder clearAppExtendData() {
		bitField = (bitField & ~0x00000100);
		appExtendData = "";
		return this;
	}

	// required ClientInfo Config = 10;
	public boolean hasConfig() {
		return ((bitField & 0x00000200) == 0x00000200);
	}
	public ClientInfo getConfig() {
		return config;
	}
	/**
	 * Replaces any existing Config wholesale, unlike mergeConfig.
	 */
	public PlaceOrderRequestBuilder setConfig(ClientInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000200;
		config = value;
		return this;
	}
	public PlaceOrderRequestBuilder mergeConfig(ClientInfo value) {
		// When Config already holds a non-default value, the fields set in value are merged over
		// it, so a value with only one field set updates that field and keeps the rest. Otherwise
		// value replaces Config outright. Either way the has-bit ends up set.
		if (hasConfig() && config != ClientInfo.getDefaultInstance()) {
			config = ClientInfo.newBuilder(config).mergeFrom(value).buildPartial();
		} else {
			config = value;
		}
		bitField |= 0x00000200;
		return this;
	}
	public PlaceOrderRequestBuilder clearConfig() {
		bitField = (bitField & ~0x00000200);
		config = ClientInfo.getDefaultInstance();
		return this;
	}

	// optional ExtraInfo PayParam = 11;
	public boolean hasPayParam() {
		return ((bitField & 0x00000400) == 0x00000400);
	}
	public ExtraInfo getPayParam() {
		return payParam;
	}
	public PlaceOrderRequestBuilder setPayParam(ExtraInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000400;
		payParam = value;
		return this;
	}
	public PlaceOrderRequestBuilder mergePayParam(ExtraInfo value) {
		// Applies the same merge rule as mergeConfig to PayParam.
		if (hasPayParam() && payParam != ExtraInfo.getDefaultInstance()) {
			payParam = ExtraInfo.newBuilder(payParam).mergeFrom(value).buildPartial();
		} else {
			payParam = value;
		}
		bitField |= 0x00000400;
		return this;
	}
	public PlaceOrderRequestBuilder clearPayParam() {
		// Dropping the bit makes PayParam absent, so the built message skips it in writeTo and in
		// its isInitialized check.
		bitField = (bitField & ~0x00000400);
		payParam = ExtraInfo.getDefaultInstance();
		return this;
	}
}
