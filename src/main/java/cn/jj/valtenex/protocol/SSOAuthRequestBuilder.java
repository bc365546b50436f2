/*
 * Collects the values for one SSOAuthRequest, either from setters or from wire bytes, and hands
 * them to a new message in buildPartial. Each setter sets the field's bit in bitField, and each
 * clear method drops the bit and restores the default, so mask and values always change together.
 * build and buildParsed differ only in the exception thrown when a required field lacks its bit.
 * When the same nested field arrives again, ClientInfo and ExtendInfo are merged, while scalars
 * and strings keep the last value.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds SSOAuthRequest messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class SSOAuthRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<SSOAuthRequestBuilder> {
	/**
	 * Presence mask with the same layout as SSOAuthRequest.bitField; buildPartial copies it
	 * unchanged.
	 */
	private int bitField;
	private int sdkVersion = 0;
	private int gameId = 0;
	private int appId = 0;
	private int userId = 0;
	private int tokenType = 0;
	/**
	 * Holds a String after setToken and a ByteString after parsing, until getToken converts it.
	 */
	private Object token = "";
	private Object nonce = "";
	private ClientInfo clientInfo = ClientInfo.getDefaultInstance();
	private ExtraInfo extendInfo = ExtraInfo.getDefaultInstance();

	SSOAuthRequestBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	SSOAuthRequestBuilder(Object parent) {
	}

	static SSOAuthRequestBuilder create() {
		return new SSOAuthRequestBuilder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkSSOAuthReqFieldAccessorTable;
	}

	/**
	 * super.clear also drops unknown fields. bitField is zeroed so that every has method is false
	 * and build fails until the required fields are set again.
	 */
	public SSOAuthRequestBuilder clear() {
		super.clear();
		sdkVersion = 0;
		gameId = 0;
		appId = 0;
		userId = 0;
		tokenType = 0;
		token = "";
		nonce = "";
		clientInfo = ClientInfo.getDefaultInstance();
		extendInfo = ExtraInfo.getDefaultInstance();
		bitField = 0;
		return this;
	}

	/**
	 * Snapshots the current values into a message and merges them into a fresh builder. Only
	 * fields with their bits set are carried over, and nested messages are shared by reference.
	 */
	public SSOAuthRequestBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	public SSOAuthRequest getDefaultInstanceForType() {
		return SSOAuthRequest.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public SSOAuthRequest build() {
		SSOAuthRequest result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public SSOAuthRequest buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		SSOAuthRequest result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	/**
	 * Performs no required-field check, so the result may be incomplete. The result shares the
	 * String, ByteString and nested message references with this builder; later setters replace
	 * those references instead of changing them, so further use of the builder leaves the built
	 * message as it was.
	 */
	public SSOAuthRequest buildPartial() {
		SSOAuthRequest result = new SSOAuthRequest(this);
		result.sdkVersion = sdkVersion;
		result.gameId = gameId;
		result.appId = appId;
		result.userId = userId;
		result.tokenType = tokenType;
		result.token = token;
		result.nonce = nonce;
		result.clientInfo = clientInfo;
		result.extendInfo = extendInfo;
		result.bitField = bitField;
		return result;
	}

	/**
	 * Merging the default instance does nothing, detected by identity. Otherwise present scalars
	 * and strings overwrite: merging a message with only UserId 7 set changes userId and nothing
	 * else. Present nested messages are merged field by field.
	 */
	public SSOAuthRequestBuilder mergeFrom(SSOAuthRequest other) {
		if (other == SSOAuthRequest.getDefaultInstance()) {
			return this;
		}
		if (other.hasSdkVersion()) {
			setSdkVersion(other.getSdkVersion());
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
		if (other.hasTokenType()) {
			setTokenType(other.getTokenType());
		}
		if (other.hasToken()) {
			// getToken on the other message decodes any ByteString, so the value arrives here as a
			// String.
			setToken(other.getToken());
		}
		if (other.hasNonce()) {
			setNonce(other.getNonce());
		}
		if (other.hasClientInfo()) {
			mergeClientInfo(other.getClientInfo());
		}
		if (other.hasExtendInfo()) {
			mergeExtendInfo(other.getExtendInfo());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Not memoized like the message's version, because setters can change the answer at any time.
	 */
	public final boolean isInitialized() {
		if (!hasSdkVersion()) {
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
		if (!hasTokenType()) {
			return false;
		}
		if (!hasToken()) {
			return false;
		}
		if (!hasNonce()) {
			return false;
		}
		if (!hasClientInfo()) {
			return false;
		}
		if (hasClientInfo() && !getClientInfo().isInitialized()) {
			return false;
		}
		if (hasExtendInfo() && !getExtendInfo().isInitialized()) {
			return false;
		}
		return true;
	}

	/**
	 * Reads tags until end of input (tag 0) or an end-group tag. Each tag is the field number
	 * times 8 plus the wire type, so 50 is field 6 with type 2 (length-delimited) and 8 is field 1
	 * with type 0 (varint).
	 */
	public SSOAuthRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		// Starts from the unknown fields already held, so repeated mergeFrom calls keep
		// accumulating them.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				return this;
			case 8: {
				// The bit is set before the value is read. If a scalar tag appears twice, the
				// later value overwrites the earlier one.
				bitField |= 0x00000001;
				sdkVersion = input.readInt32();
				break;
			}
			case 16: {
				bitField |= 0x00000002;
				gameId = input.readInt32();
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
			case 40: {
				bitField |= 0x00000010;
				tokenType = input.readInt32();
				break;
			}
			case 50: {
				bitField |= 0x00000020;
				// Kept as raw bytes; UTF-8 is decoded only if getToken is called.
				token = input.readBytes();
				break;
			}
			case 58: {
				bitField |= 0x00000040;
				nonce = input.readBytes();
				break;
			}
			case 66: {
				// A second occurrence of field 8 merges into the ClientInfo already read.
				// buildPartial lets an incomplete nested message through here, and the outer
				// isInitialized rejects it later. setClientInfo sets the presence bit.
				ClientInfoBuilder subBuilder = ClientInfo.newBuilder();
				if (hasClientInfo()) {
					subBuilder.mergeFrom(getClientInfo());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setClientInfo(subBuilder.buildPartial());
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
				// Unrecognised fields are stored in unknownFields; a false result means an
				// end-group tag was read, which ends this message.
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
	/**
	 * Any value, including 0, sets the bit that isInitialized checks.
	 */
	public SSOAuthRequestBuilder setSdkVersion(int value) {
		bitField |= 0x00000001;
		sdkVersion = value;
		return this;
	}
	/**
	 * Clearing makes build fail again until the field is set, since the field is required.
	 */
	public SSOAuthRequestBuilder clearSdkVersion() {
		bitField = (bitField & ~0x00000001);
		sdkVersion = 0;
		return this;
	}

	// required int32 GameId = 2;
	public boolean hasGameId() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public int getGameId() {
		return gameId;
	}
	public SSOAuthRequestBuilder setGameId(int value) {
		bitField |= 0x00000002;
		gameId = value;
		return this;
	}
	public SSOAuthRequestBuilder clearGameId() {
		bitField = (bitField & ~0x00000002);
		gameId = 0;
		return this;
	}

	// required int32 AppId = 3;
	public boolean hasAppId() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public int getAppId() {
		return appId;
	}
	public SSOAuthRequestBuilder setAppId(int value) {
		bitField |= 0x00000004;
		appId = value;
		return this;
	}
	public SSOAuthRequestBuilder clearAppId() {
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
	public SSOAuthRequestBuilder setUserId(int value) {
		bitField |= 0x00000008;
		userId = value;
		return this;
	}
	public SSOAuthRequestBuilder clearUserId() {
		bitField = (bitField & ~0x00000008);
		userId = 0;
		return this;
	}

	// required int32 TokenType = 5;
	public boolean hasTokenType() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public int getTokenType() {
		return tokenType;
	}
	public SSOAuthRequestBuilder setTokenType(int value) {
		bitField |= 0x00000010;
		tokenType = value;
		return this;
	}
	public SSOAuthRequestBuilder clearTokenType() {
		bitField = (bitField & ~0x00000010);
		tokenType = 0;
		return this;
	}

	// required string Token = 6;
	public boolean hasToken() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	/**
	 * Unlike the message's getter, this caches the decoded String without a UTF-8 check, so
	 * invalid bytes are replaced for good once read here.
	 */
	public String getToken() {
		Object ref = token;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		token = s;
		return s;
	}
	/**
	 * Null is rejected; an empty string is accepted and still counts as present for isInitialized.
	 */
	public SSOAuthRequestBuilder setToken(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000020;
		token = value;
		return this;
	}
	public SSOAuthRequestBuilder clearToken() {
		bitField = (bitField & ~0x00000020);
		token = "";
		return this;
	}

	// required string Nonce = 7;
	public boolean hasNonce() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public String getNonce() {
		Object ref = nonce;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		nonce = s;
		return s;
	}
	public SSOAuthRequestBuilder setNonce(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000040;
		nonce = value;
		return this;
	}
	public SSOAuthRequestBuilder clearNonce() {
		bitField = (bitField & ~0x00000040);
		nonce = "";
		return this;
	}

	// required ClientInfo ClientInfo = 8;
	public boolean hasClientInfo() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public ClientInfo getClientInfo() {
		return clientInfo;
	}
	public SSOAuthRequestBuilder setClientInfo(ClientInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000080;
		clientInfo = value;
		return this;
	}
	/**
	 * If nothing has been set yet, or the current value is the shared default instance, value is
	 * stored as is. Otherwise value's present fields are laid over the current ones. Either way
	 * the bit ends up set, even when value is itself the default instance.
	 */
	public SSOAuthRequestBuilder mergeClientInfo(ClientInfo value) {
		if (hasClientInfo() && clientInfo != ClientInfo.getDefaultInstance()) {
			clientInfo = ClientInfo.newBuilder(clientInfo).mergeFrom(value).buildPartial();
		} else {
			clientInfo = value;
		}
		bitField |= 0x00000080;
		return this;
	}
	public SSOAuthRequestBuilder clearClientInfo() {
		bitField = (bitField & ~0x00000080);
		clientInfo = ClientInfo.getDefaultInstance();
		return this;
	}

	// optional ExtraInfo ExtendInfo = 9;
	public boolean hasExtendInfo() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public ExtraInfo getExtendInfo() {
		return extendInfo;
	}
	public SSOAuthRequestBuilder setExtendInfo(ExtraInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000100;
		extendInfo = value;
		return this;
	}
	public SSOAuthRequestBuilder mergeExtendInfo(ExtraInfo value) {
		// Same store-or-merge rule as mergeClientInfo.
		if (hasExtendInfo() && extendInfo != ExtraInfo.getDefaultInstance()) {
			extendInfo = ExtraInfo.newBuilder(extendInfo).mergeFrom(value).buildPartial();
		} else {
			extendInfo = value;
		}
		bitField |= 0x00000100;
		return this;
	}
	public SSOAuthRequestBuilder clearExtendInfo() {
		bitField = (bitField & ~0x00000100);
		extendInfo = ExtraInfo.getDefaultInstance();
		return this;
	}

	// The names the request code sets these fields under.
	public SSOAuthRequestBuilder setLoginMode(int value) {
		// Sets TokenType, field 5, and its bit 0x10, so calls under either name change one value.
		return setTokenType(value);
	}
}
