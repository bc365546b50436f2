/*
 * Mutable builder for PayFinNotifyRequest. Callers fill it with setters, or with mergeFrom from
 * another message or from a CodedInputStream, and buildPartial copies every field and the presence
 * mask into a new message. The shared bitField records which of the fourteen fields have been set.
 * Every setter, clearer and wire case updates it together with the value, and isInitialized reads
 * it to require the thirteen required fields. String fields hold either a String or the ByteString
 * read off the wire, which the getter converts and caches on first read. build and buildParsed
 * differ only in the exception they raise when a required field is absent.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds PayFinNotifyRequest messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class PayFinNotifyRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<PayFinNotifyRequestBuilder> {
	/**
	 * Presence mask: bit n-1 is set when field n holds a value, so 0x00000001 is SdkVersion and
	 * 0x00002000 is ExtendInfo. Clearing a field clears its bit as well as its value.
	 */
	private int bitField;
	private int sdkVersion = 0;
	/**
	 * Holds a String once set or read through getAccessToken, or a ByteString straight after
	 * parsing. The other Object fields below follow the same rule.
	 */
	private Object accessToken = "";
	private int gameId = 0;
	private int appId = 0;
	private int userId = 0;
	private Object appOrder = "";
	private Object jjOrder = "";
	private Object productId = "";
	private Object transactId = "";
	private Object transactDate = "";
	private Object receipt = "";
	private int relyFlag = 0;
	/**
	 * Starts as the shared default instance, which mergeConfig treats as empty and replaces rather
	 * than merges into.
	 */
	private ClientInfo config = ClientInfo.getDefaultInstance();
	private ExtraInfo extendInfo = ExtraInfo.getDefaultInstance();

	PayFinNotifyRequestBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	PayFinNotifyRequestBuilder(Object parent) {
	}

	static PayFinNotifyRequestBuilder create() {
		return new PayFinNotifyRequestBuilder();
	}

	/**
	 * Lets the reflective methods inherited from GeneratedMessage.Builder reach these fields
	 * through the accessor table held by CombPlatSdk.
	 */
	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkPayFinNotifyReqFieldAccessorTable;
	}

	public PayFinNotifyRequestBuilder clear() {
		// super.clear() drops unknown fields kept from parsing. The lines below reset each value,
		// and bitField is zeroed last so that no field reports as present.
		super.clear();
		sdkVersion = 0;
		accessToken = "";
		gameId = 0;
		appId = 0;
		userId = 0;
		appOrder = "";
		jjOrder = "";
		productId = "";
		transactId = "";
		transactDate = "";
		receipt = "";
		relyFlag = 0;
		config = ClientInfo.getDefaultInstance();
		extendInfo = ExtraInfo.getDefaultInstance();
		bitField = 0;
		return this;
	}

	public PayFinNotifyRequestBuilder clone() {
		// Goes through a partial message so that a builder still missing required fields can be
		// cloned. mergeFrom then copies only the fields whose bit is set.
		return create().mergeFrom(buildPartial());
	}

	public PayFinNotifyRequest getDefaultInstanceForType() {
		return PayFinNotifyRequest.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public PayFinNotifyRequest build() {
		PayFinNotifyRequest result = buildPartial();
		// The check runs on the copied presence bits, so a builder with only SdkVersion set fails
		// here.
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public PayFinNotifyRequest buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		PayFinNotifyRequest result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	public PayFinNotifyRequest buildPartial() {
		// Copies every field as it stands, including unconverted ByteStrings and nested messages,
		// with no required-field check. The result refers to the same objects as this builder.
		PayFinNotifyRequest result = new PayFinNotifyRequest(this);
		result.sdkVersion = sdkVersion;
		result.accessToken = accessToken;
		result.gameId = gameId;
		result.appId = appId;
		result.userId = userId;
		result.appOrder = appOrder;
		result.jjOrder = jjOrder;
		result.productId = productId;
		result.transactId = transactId;
		result.transactDate = transactDate;
		result.receipt = receipt;
		result.relyFlag = relyFlag;
		result.config = config;
		result.extendInfo = extendInfo;
		// The message's has-methods read this mask, so the bit positions used here must match
		// those in PayFinNotifyRequest.
		result.bitField = bitField;
		return result;
	}

	public PayFinNotifyRequestBuilder mergeFrom(PayFinNotifyRequest other) {
		// An identity check against the shared default: merging it would set nothing, so the
		// method returns at once.
		if (other == PayFinNotifyRequest.getDefaultInstance()) {
			return this;
		}
		// Copies only the fields that other marks present, so an unset field never overwrites a
		// value here. Scalars and strings are replaced, while the two nested messages are merged
		// field by field.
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
		if (other.hasProductId()) {
			setProductId(other.getProductId());
		}
		if (other.hasTransactId()) {
			setTransactId(other.getTransactId());
		}
		if (other.hasTransactDate()) {
			setTransactDate(other.getTransactDate());
		}
		if (other.hasReceipt()) {
			setReceipt(other.getReceipt());
		}
		if (other.hasRelyFlag()) {
			setRelyFlag(other.getRelyFlag());
		}
		if (other.hasConfig()) {
			mergeConfig(other.getConfig());
		}
		if (other.hasExtendInfo()) {
			mergeExtendInfo(other.getExtendInfo());
		}
		// Unknown fields from other are added to those already held rather than replacing them.
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Checks the builder's own bits. Fields 1 to 13 must all be set, and Config and ExtendInfo,
	 * when present, must be initialized themselves. ExtendInfo alone may be absent.
	 */
	public final boolean isInitialized() {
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
		if (!hasProductId()) {
			return false;
		}
		if (!hasTransactId()) {
			return false;
		}
		if (!hasTransactDate()) {
			return false;
		}
		if (!hasReceipt()) {
			return false;
		}
		if (!hasRelyFlag()) {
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

	public PayFinNotifyRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		// Starts from the unknown fields already held and stores them back on every exit, so
		// unrecognised tags are kept for re-serialisation.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			// Each tag is the field number shifted left three bits, ORed with the wire type. For
			// example, 8 is field 1 as a varint, 18 is field 2 length-delimited (2 << 3 | 2), and
			// 106 is field 13 length-delimited. readTag returns 0 at the end of input, which ends
			// the loop normally.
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
			case 18: {
				bitField |= 0x00000002;
				// The bytes are kept as a ByteString with no UTF-8 check, and getAccessToken
				// decodes them on first read.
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
				bitField |= 0x00000080;
				productId = input.readBytes();
				break;
			}
			case 74: {
				bitField |= 0x00000100;
				transactId = input.readBytes();
				break;
			}
			case 82: {
				bitField |= 0x00000200;
				transactDate = input.readBytes();
				break;
			}
			case 90: {
				bitField |= 0x00000400;
				receipt = input.readBytes();
				break;
			}
			case 96: {
				bitField |= 0x00000800;
				relyFlag = input.readInt32();
				break;
			}
			case 106: {
				// A repeated Config on the wire merges into the one already held instead of
				// replacing it. The sub-builder starts from the current value, reads the new bytes
				// over it, and the partial result is stored without checking required subfields.
				ClientInfoBuilder subBuilder = ClientInfo.newBuilder();
				if (hasConfig()) {
					subBuilder.mergeFrom(getConfig());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setConfig(subBuilder.buildPartial());
				break;
			}
			case 114: {
				// ExtendInfo gets the same merge-on-repeat handling as Config.
				ExtraInfoBuilder subBuilder = ExtraInfo.newBuilder();
				if (hasExtendInfo()) {
					subBuilder.mergeFrom(getExtendInfo());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setExtendInfo(subBuilder.buildPartial());
				break;
			}
			default:
				// parseUnknownField returns false for an end-group tag, which ends this message.
				// Any other unrecognised field is added to unknownFields and parsing continues.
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
	public PayFinNotifyRequestBuilder setSdkVersion(int value) {
		bitField |= 0x00000001;
		sdkVersion = value;
		return this;
	}
	public PayFinNotifyRequestBuilder clearSdkVersion() {
		bitField = (bitField & ~0x00000001);
		sdkVersion = 0;
		return this;
	}

	// required string AccessToken = 2;
	public boolean hasAccessToken() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public String getAccessToken() {
		// In the ByteString case, the decoded String is stored back into the field, so later reads
		// return it without decoding again.
		Object ref = accessToken;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		accessToken = s;
		return s;
	}
	public PayFinNotifyRequestBuilder setAccessToken(String value) {
		// Null is rejected before the presence bit is touched, so a failed call leaves the builder
		// unchanged.
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000002;
		accessToken = value;
		return this;
	}
	public PayFinNotifyRequestBuilder clearAccessToken() {
		// Clearing drops the presence bit, so isInitialized fails until the field is set again.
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
	public PayFinNotifyRequestBuilder setGameId(int value) {
		bitField |= 0x00000004;
		gameId = value;
		return this;
	}
	public PayFinNotifyRequestBuilder clearGameId() {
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
	public PayFinNotifyRequestBuilder setAppId(int value) {
		bitField |= 0x00000008;
		appId = value;
		return this;
	}
	public PayFinNotifyRequestBuilder clearAppId() {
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
	public PayFinNotifyRequestBuilder setUserId(int value) {
		bitField |= 0x00000010;
		userId = value;
		return this;
	}
	public PayFinNotifyRequestBuilder clearUserId() {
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
	public PayFinNotifyRequestBuilder setAppOrder(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000020;
		appOrder = value;
		return this;
	}
	public PayFinNotifyRequestBuilder clearAppOrder() {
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
	public PayFinNotifyRequestBuilder setJjOrder(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000040;
		jjOrder = value;
		return this;
	}
	public PayFinNotifyRequestBuilder clearJjOrder() {
		bitField = (bitField & ~0x00000040);
		jjOrder = "";
		return this;
	}

	// required string ProductId = 8;
	public boolean hasProductId() {
		return ((bitField & 0x00000080) == 0x00000080);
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
	public PayFinNotifyRequestBuilder setProductId(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000080;
		productId = value;
		return this;
	}
	public PayFinNotifyRequestBuilder clearProductId() {
		bitField = (bitField & ~0x00000080);
		productId = "";
		return this;
	}

	// required string TransactId = 9;
	public boolean hasTransactId() {
		return ((bitField & 0x00000100) == 0x00000100);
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
	public PayFinNotifyRequestBuilder setTransactId(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000100;
		transactId = value;
		return this;
	}
	public PayFinNotifyRequestBuilder clearTransactId() {
		bitField = (bitField & ~0x00000100);
		transactId = "";
		return this;
	}

	// required string TransactDate = 10;
	public boolean hasTransactDate() {
		return ((bitField & 0x00000200) == 0x00000200);
	}
	public String getTransactDate() {
		Object ref = transactDate;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		transactDate = s;
		return s;
	}
	public PayFinNotifyRequestBuilder setTransactDate(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000200;
		transactDate = value;
		return this;
	}
	public PayFinNotifyRequestBuilder clearTransactDate() {
		bitField = (bitField & ~0x00000200);
		transactDate = "";
		return this;
	}

	// required string Receipt = 11;
	public boolean hasReceipt() {
		return ((bitField & 0x00000400) == 0x00000400);
	}
	public String getReceipt() {
		Object ref = receipt;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		receipt = s;
		return s;
	}
	public PayFinNotifyRequestBuilder setReceipt(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000400;
		receipt = value;
		return this;
	}
	public PayFinNotifyRequestBuilder clearReceipt() {
		bitField = (bitField & ~0x00000400);
		receipt = "";
		return this;
	}

	// required int32 RelyFlag = 12;
	public boolean hasRelyFlag() {
		return ((bitField & 0x00000800) == 0x00000800);
	}
	public int getRelyFlag() {
		return relyFlag;
	}
	public PayFinNotifyRequestBuilder setRelyFlag(int value) {
		bitField |= 0x00000800;
		relyFlag = value;
		return this;
	}
	public PayFinNotifyRequestBuilder clearRelyFlag() {
		bitField = (bitField & ~0x00000800);
		relyFlag = 0;
		return this;
	}

	// required ClientInfo Config = 13;
	public boolean hasConfig() {
		return ((bitField & 0x00001000) == 0x00001000);
	}
	public ClientInfo getConfig() {
		return config;
	}
	public PayFinNotifyRequestBuilder setConfig(ClientInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00001000;
		config = value;
		return this;
	}
	public PayFinNotifyRequestBuilder mergeConfig(ClientInfo value) {
		// Merges only when a non-default Config is present. If the bit is unset or the field still
		// holds the shared default, value is stored as is; for example, after clearConfig,
		// mergeConfig(x) stores x itself.
		if (hasConfig() && config != ClientInfo.getDefaultInstance()) {
			// Builds a new ClientInfo from the current one with value merged over it. buildPartial
			// skips the required-field check for the nested message.
			config = ClientInfo.newBuilder(config).mergeFrom(value).buildPartial();
		} else {
			config = value;
		}
		bitField |= 0x00001000;
		return this;
	}
	public PayFinNotifyRequestBuilder clearConfig() {
		// Config is required, so after this call isInitialized returns false until setConfig or
		// mergeConfig runs.
		bitField = (bitField & ~0x00001000);
		config = ClientInfo.getDefaultInstance();
		return this;
	}

	// optional ExtraInfo ExtendInfo = 14;
	public boolean hasExtendInfo() {
		return ((bitField & 0x00002000) == 0x00002000);
	}
	public ExtraInfo getExtendInfo() {
		return extendInfo;
	}
	public PayFinNotifyRequestBuilder setExtendInfo(ExtraInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00002000;
		extendInfo = value;
		return this;
	}
	public PayFinNotifyRequestBuilder mergeExtendInfo(ExtraInfo value) {
		// Follows the same rule as mergeConfig: a merged result is built only when a non-default
		// ExtendInfo is already held.
		if (hasExtendInfo() && extendInfo != ExtraInfo.getDefaultInstance()) {
			extendInfo = ExtraInfo.newBuilder(extendInfo).mergeFrom(value).buildPartial();
		} else {
			extendInfo = value;
		}
		bitField |= 0x00002000;
		return this;
	}
	public PayFinNotifyRequestBuilder clearExtendInfo() {
		bitField = (bitField & ~0x00002000);
		extendInfo = ExtraInfo.getDefaultInstance();
		return this;
	}
}
