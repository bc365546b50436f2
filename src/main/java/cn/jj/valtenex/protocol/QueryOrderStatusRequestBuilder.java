/*
 * Accumulates field values and presence bits for a QueryOrderStatusRequest and turns them into a
 * message, from either setter calls or wire bytes read by mergeFrom(CodedInputStream,
 * ExtensionRegistryLite). Each setter sets its field's bit in bitField and each clear method
 * removes it, so the bits, not the values, decide which fields are present, checked and written.
 * buildPartial copies the current values and bits into a new message without any check, while
 * build and buildParsed add the required-field check and differ only in the exception type. The
 * builder stays usable after building and shares nested message references with the messages it
 * produced.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds QueryOrderStatusRequest messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class QueryOrderStatusRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<QueryOrderStatusRequestBuilder> {
	/**
	 * Uses the same bit layout as the message, bit n-1 for field n. So 0xFF means all eight
	 * required fields are set, and 0x100 marks ExtendInfo.
	 */
	private int bitField;
	private int sdkVersion = 0;
	private Object accessToken = "";
	private int gameId = 0;
	private int appId = 0;
	private int userId = 0;
	private Object appOrder = "";
	private Object jjOrder = "";
	/**
	 * Nested fields start at their shared default instances rather than null, so an unset field
	 * reads as the default instance.
	 */
	private ClientInfo config = ClientInfo.getDefaultInstance();
	private ExtraInfo extendInfo = ExtraInfo.getDefaultInstance();

	QueryOrderStatusRequestBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	QueryOrderStatusRequestBuilder(Object parent) {
	}

	static QueryOrderStatusRequestBuilder create() {
		return new QueryOrderStatusRequestBuilder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkQueryOrderStatusReqFieldAccessorTable;
	}

	public QueryOrderStatusRequestBuilder clear() {
		// The base clear resets state outside these fields, such as unknown fields. Zeroing
		// bitField is what makes every has method false; the value resets only restore the
		// defaults the getters return.
		super.clear();
		sdkVersion = 0;
		accessToken = "";
		gameId = 0;
		appId = 0;
		userId = 0;
		appOrder = "";
		jjOrder = "";
		config = ClientInfo.getDefaultInstance();
		extendInfo = ExtraInfo.getDefaultInstance();
		bitField = 0;
		return this;
	}

	public QueryOrderStatusRequestBuilder clone() {
		// Copies through a partial message, so cloning an incomplete builder succeeds and keeps
		// the same bits. Nested messages are shared references rather than rebuilt.
		return create().mergeFrom(buildPartial());
	}

	public QueryOrderStatusRequest getDefaultInstanceForType() {
		return QueryOrderStatusRequest.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public QueryOrderStatusRequest build() {
		QueryOrderStatusRequest result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public QueryOrderStatusRequest buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		QueryOrderStatusRequest result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	public QueryOrderStatusRequest buildPartial() {
		// No required-field check is made here, so the result may be incomplete. Each string field
		// is handed over in whatever form it holds, String or ByteString, and the message converts
		// it lazily.
		QueryOrderStatusRequest result = new QueryOrderStatusRequest(this);
		result.sdkVersion = sdkVersion;
		result.accessToken = accessToken;
		result.gameId = gameId;
		result.appId = appId;
		result.userId = userId;
		result.appOrder = appOrder;
		result.jjOrder = jjOrder;
		result.config = config;
		result.extendInfo = extendInfo;
		// Copying bitField makes the message report exactly the builder's presence, including
		// fields set to their default values.
		result.bitField = bitField;
		return result;
	}

	public QueryOrderStatusRequestBuilder mergeFrom(QueryOrderStatusRequest other) {
		// The default instance has no bits set, so merging it would change nothing; the identity
		// check only saves work.
		if (other == QueryOrderStatusRequest.getDefaultInstance()) {
			return this;
		}
		if (other.hasSdkVersion()) {
			setSdkVersion(other.getSdkVersion());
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
		if (other.hasJjOrder()) {
			setJjOrder(other.getJjOrder());
		}
		// A nested message is merged field by field into any existing value rather than replacing
		// it.
		if (other.hasConfig()) {
			mergeConfig(other.getConfig());
		}
		if (other.hasExtendInfo()) {
			mergeExtendInfo(other.getExtendInfo());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public final boolean isInitialized() {
		// Not memoized, unlike the message, because setters can change the answer between calls.
		if (!hasSdkVersion()) {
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
		if (!hasJjOrder()) {
			return false;
		}
		if (!hasConfig()) {
			return false;
		}
		if (hasConfig() && !getConfig().isInitialized()) {
			return false;
		}
		if (hasExtendInfo() && !getExtendInfo().isInitialized()) {
			return false;
		}
		return true;
	}

	public QueryOrderStatusRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		// Starts from the unknown fields the builder already holds, so parsing into a builder that
		// has some adds to them.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			// A tag is the field number shifted left three bits plus the wire type. So 8 is field
			// 1 as a varint (1<<3|0), 18 is field 2 length-delimited (2<<3|2), and 66 is field 8
			// length-delimited. A known field number arriving with another wire type falls to
			// default and is kept as an unknown field.
			int tag = input.readTag();
			switch (tag) {
			// readTag returns 0 at end of input, and the unknown fields gathered so far are stored
			// before returning.
			case 0:
				setUnknownFields(unknownFields.build());
				return this;
			case 8: {
				bitField |= 0x00000001;
				// A field repeated in the input overwrites the earlier value, so the last
				// occurrence wins.
				sdkVersion = input.readInt32();
				break;
			}
			case 18: {
				bitField |= 0x00000002;
				// The raw bytes are kept without UTF-8 validation; decoding waits until
				// getAccessToken is called.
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
				jjOrder = input.readBytes();
				break;
			}
			case 66: {
				// If Config was already read or set, the new occurrence is merged into it, so two
				// partial Config records in one stream combine. buildPartial is used because
				// completeness is checked for the whole request at buildParsed.
				ClientInfoBuilder subBuilder = ClientInfo.newBuilder();
				if (hasConfig()) {
					subBuilder.mergeFrom(getConfig());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setConfig(subBuilder.buildPartial());
				break;
			}
			case 74: {
				ExtraInfoBuilder subBuilder = ExtraInfo.newBuilder();
				if (hasExtendInfo()) {
					subBuilder.mergeFrom(getExtendInfo());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setExtendInfo(subBuilder.buildPartial());
				break;
			}
			default:
				// parseUnknownField returns false on an end-group tag, which ends this message.
				// Any other field is stored in unknownFields and the loop continues.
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
	public QueryOrderStatusRequestBuilder setSdkVersion(int value) {
		bitField |= 0x00000001;
		sdkVersion = value;
		return this;
	}
	public QueryOrderStatusRequestBuilder clearSdkVersion() {
		bitField = (bitField & ~0x00000001);
		sdkVersion = 0;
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
		// Decodes a ByteString and always caches the decoded String in its place, so a later build
		// carries the String and not the original bytes.
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		accessToken = s;
		return s;
	}
	public QueryOrderStatusRequestBuilder setAccessToken(String value) {
		// Null is rejected. To unset the field, use clearAccessToken, which also restores the
		// empty default.
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000002;
		accessToken = value;
		return this;
	}
	public QueryOrderStatusRequestBuilder clearAccessToken() {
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
	public QueryOrderStatusRequestBuilder setGameId(int value) {
		bitField |= 0x00000004;
		gameId = value;
		return this;
	}
	public QueryOrderStatusRequestBuilder clearGameId() {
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
	public QueryOrderStatusRequestBuilder setAppId(int value) {
		bitField |= 0x00000008;
		appId = value;
		return this;
	}
	public QueryOrderStatusRequestBuilder clearAppId() {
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
	public QueryOrderStatusRequestBuilder setUserId(int value) {
		bitField |= 0x00000010;
		userId = value;
		return this;
	}
	public QueryOrderStatusRequestBuilder clearUserId() {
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
	public QueryOrderStatusRequestBuilder setAppOrder(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000020;
		appOrder = value;
		return this;
	}
	public QueryOrderStatusRequestBuilder clearAppOrder() {
		bitField = (bitField & ~0x00000020);
		appOrder = "";
		return this;
	}

	// required string JjOrder = 7;
	public boolean hasJjOrder() {
		return ((bitField & 0x00000040) == 0x00000040);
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
	public QueryOrderStatusRequestBuilder setJjOrder(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000040;
		jjOrder = value;
		return this;
	}
	public QueryOrderStatusRequestBuilder clearJjOrder() {
		bitField = (bitField & ~0x00000040);
		jjOrder = "";
		return this;
	}

	// required ClientInfo Config = 8;
	public boolean hasConfig() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public ClientInfo getConfig() {
		return config;
	}
	public QueryOrderStatusRequestBuilder setConfig(ClientInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000080;
		config = value;
		return this;
	}
	public QueryOrderStatusRequestBuilder mergeConfig(ClientInfo value) {
		// Merges into the current value only when one is set and it is not the shared default
		// instance; otherwise the argument replaces it. The bit is set in both cases, so merging
		// even an empty ClientInfo marks Config as present.
		if (hasConfig() && config != ClientInfo.getDefaultInstance()) {
			config = ClientInfo.newBuilder(config).mergeFrom(value).buildPartial();
		} else {
			config = value;
		}
		bitField |= 0x00000080;
		return this;
	}
	public QueryOrderStatusRequestBuilder clearConfig() {
		// Clearing drops the bit, so build fails until Config is set again.
		bitField = (bitField & ~0x00000080);
		config = ClientInfo.getDefaultInstance();
		return this;
	}

	// optional ExtraInfo ExtendInfo = 9;
	public boolean hasExtendInfo() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public ExtraInfo getExtendInfo() {
		return extendInfo;
	}
	public QueryOrderStatusRequestBuilder setExtendInfo(ExtraInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000100;
		extendInfo = value;
		return this;
	}
	public QueryOrderStatusRequestBuilder mergeExtendInfo(ExtraInfo value) {
		// Follows the same rule as mergeConfig. Because ExtendInfo is optional, leaving it unset
		// does not stop build.
		if (hasExtendInfo() && extendInfo != ExtraInfo.getDefaultInstance()) {
			extendInfo = ExtraInfo.newBuilder(extendInfo).mergeFrom(value).buildPartial();
		} else {
			extendInfo = value;
		}
		bitField |= 0x00000100;
		return this;
	}
	public QueryOrderStatusRequestBuilder clearExtendInfo() {
		bitField = (bitField & ~0x00000100);
		extendInfo = ExtraInfo.getDefaultInstance();
		return this;
	}
}
