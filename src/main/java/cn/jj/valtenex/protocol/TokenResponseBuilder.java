/*
 * Collects TokenResponse fields in private builder state plus a presence mask, then hands them to
 * a new TokenResponse in buildPartial, which build and buildParsed wrap with a required-field
 * check. Values arrive three ways. The setX methods set them directly. mergeFrom(TokenResponse)
 * copies only the fields the other message has set. The wire-format mergeFrom reads tags until the
 * input ends. Bit n-1 of bitField marks field n as set, so hasX, clearX and isInitialized all read
 * the same mask. The five string fields hold either a String or a ByteString, and their getters
 * turn bytes into a String on first read.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds TokenResponse messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class TokenResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<TokenResponseBuilder> {
	/**
	 * Presence mask: 0x001 for SdkVersion through 0x100 for AppUri covers the nine required
	 * fields, and 0x200 marks the optional ExtendInfo. A field counts as present when its bit is
	 * set, whatever its value.
	 */
	private int bitField;
	private int sdkVersion = 0;
	private int returnCode = 0;
	/**
	 * String fields are typed Object because setters store a String while the parser stores a
	 * ByteString; each getter decodes UTF-8 at most once and keeps the String.
	 */
	private Object accessToken = "";
	private Object refToken = "";
	private int accessTokenExpires = 0;
	private int refTokenExpires = 0;
	private Object payConf = "";
	private Object oidToken = "";
	private Object appUri = "";
	/**
	 * Starts at the shared default instance rather than null; mergeExtendInfo compares against
	 * that instance to decide whether to merge or replace.
	 */
	private ExtraInfo extendInfo = ExtraInfo.getDefaultInstance();

	TokenResponseBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	TokenResponseBuilder(Object parent) {
	}

	static TokenResponseBuilder create() {
		return new TokenResponseBuilder();
	}

	/**
	 * Reflective field access in the base Builder goes through this table, the one CombPlatSdk
	 * holds for this message.
	 */
	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkSSOAuthAckFieldAccessorTable;
	}

	/**
	 * super.clear() drops accumulated unknown fields; zeroing bitField afterwards makes every hasX
	 * false, so build fails until all nine required fields are set again.
	 */
	public TokenResponseBuilder clear() {
		super.clear();
		sdkVersion = 0;
		returnCode = 0;
		accessToken = "";
		refToken = "";
		accessTokenExpires = 0;
		refTokenExpires = 0;
		payConf = "";
		oidToken = "";
		appUri = "";
		extendInfo = ExtraInfo.getDefaultInstance();
		bitField = 0;
		return this;
	}

	/**
	 * Round-trips through an unchecked message: buildPartial snapshots the state, and mergeFrom
	 * copies back every field whose bit is set, so a clone of an incomplete builder stays
	 * incomplete instead of throwing.
	 */
	public TokenResponseBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	public TokenResponse getDefaultInstanceForType() {
		return TokenResponse.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public TokenResponse build() {
		TokenResponse result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public TokenResponse buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		TokenResponse result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	public TokenResponse buildPartial() {
		// No required-field check here; values and the mask are assigned by reference into the
		// message, and this builder remains usable afterwards.
		TokenResponse result = new TokenResponse(this);
		result.sdkVersion = sdkVersion;
		result.returnCode = returnCode;
		result.accessToken = accessToken;
		result.refToken = refToken;
		result.accessTokenExpires = accessTokenExpires;
		result.refTokenExpires = refTokenExpires;
		result.payConf = payConf;
		result.oidToken = oidToken;
		result.appUri = appUri;
		result.extendInfo = extendInfo;
		// The mask travels with the values so the message's hasX answers match the builder's.
		result.bitField = bitField;
		return result;
	}

	public TokenResponseBuilder mergeFrom(TokenResponse other) {
		// Identity test against the shared default: it has no bits set, so merging it would change
		// nothing beyond its empty unknown-field set.
		if (other == TokenResponse.getDefaultInstance()) {
			return this;
		}
		if (other.hasSdkVersion()) {
			setSdkVersion(other.getSdkVersion());
		}
		if (other.hasReturnCode()) {
			setReturnCode(other.getReturnCode());
		}
		if (other.hasAccessToken()) {
			setAccessToken(other.getAccessToken());
		}
		if (other.hasRefToken()) {
			setRefToken(other.getRefToken());
		}
		if (other.hasAccessTokenExpires()) {
			setAccessTokenExpires(other.getAccessTokenExpires());
		}
		if (other.hasRefTokenExpires()) {
			setRefTokenExpires(other.getRefTokenExpires());
		}
		if (other.hasPayConf()) {
			setPayConf(other.getPayConf());
		}
		if (other.hasOidToken()) {
			setOidToken(other.getOidToken());
		}
		if (other.hasAppUri()) {
			setAppUri(other.getAppUri());
		}
		// The nested message is merged field by field with any ExtendInfo already held, not
		// replaced; the scalars and strings above simply overwrite.
		if (other.hasExtendInfo()) {
			mergeExtendInfo(other.getExtendInfo());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * All nine required bits must be set; ExtendInfo may be absent, but if present it must itself
	 * be initialized. For example a mask of 0x0FF, with AppUri missing, returns false at the
	 * AppUri check.
	 */
	public final boolean isInitialized() {
		if (!hasSdkVersion()) {
			return false;
		}
		if (!hasReturnCode()) {
			return false;
		}
		if (!hasAccessToken()) {
			return false;
		}
		if (!hasRefToken()) {
			return false;
		}
		if (!hasAccessTokenExpires()) {
			return false;
		}
		if (!hasRefTokenExpires()) {
			return false;
		}
		if (!hasPayConf()) {
			return false;
		}
		if (!hasOidToken()) {
			return false;
		}
		if (!hasAppUri()) {
			return false;
		}
		if (hasExtendInfo() && !getExtendInfo().isInitialized()) {
			return false;
		}
		return true;
	}

	/**
	 * Each tag is the field number shifted left three bits OR the wire type: 8 is field 1 as a
	 * varint, 26 is field 3 length-delimited (3<<3|2). Tag 0 means the input is exhausted.
	 * Required fields are not checked here; that is left to buildParsed.
	 */
	public TokenResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		// Seeded with the unknown fields already held, so repeated merges keep earlier unknown
		// data.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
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
				returnCode = input.readInt32();
				break;
			}
			case 26: {
				bitField |= 0x00000004;
				// Raw bytes are stored; UTF-8 decoding waits until getAccessToken is called.
				accessToken = input.readBytes();
				break;
			}
			case 34: {
				bitField |= 0x00000008;
				refToken = input.readBytes();
				break;
			}
			case 40: {
				bitField |= 0x00000010;
				accessTokenExpires = input.readInt32();
				break;
			}
			case 48: {
				bitField |= 0x00000020;
				refTokenExpires = input.readInt32();
				break;
			}
			case 58: {
				bitField |= 0x00000040;
				payConf = input.readBytes();
				break;
			}
			case 66: {
				bitField |= 0x00000080;
				oidToken = input.readBytes();
				break;
			}
			case 74: {
				bitField |= 0x00000100;
				appUri = input.readBytes();
				break;
			}
			case 82: {
				// Tag 82 is field 10 length-delimited (10<<3|2). Starting from the current
				// ExtendInfo makes a repeated occurrence merge into the earlier one, as protobuf
				// merge rules do for message fields.
				ExtraInfoBuilder subBuilder = ExtraInfo.newBuilder();
				if (hasExtendInfo()) {
					subBuilder.mergeFrom(getExtendInfo());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setExtendInfo(subBuilder.buildPartial());
				break;
			}
			default:
				// parseUnknownField stores unrecognised fields in unknownFields and returns false
				// on an end-group tag, which ends this message the same way tag 0 does.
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
	public TokenResponseBuilder setSdkVersion(int value) {
		bitField |= 0x00000001;
		sdkVersion = value;
		return this;
	}
	public TokenResponseBuilder clearSdkVersion() {
		bitField = (bitField & ~0x00000001);
		sdkVersion = 0;
		return this;
	}

	// required int32 ReturnCode = 2;
	public boolean hasReturnCode() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public int getReturnCode() {
		return returnCode;
	}
	public TokenResponseBuilder setReturnCode(int value) {
		bitField |= 0x00000002;
		returnCode = value;
		return this;
	}
	public TokenResponseBuilder clearReturnCode() {
		bitField = (bitField & ~0x00000002);
		returnCode = 0;
		return this;
	}

	// required string AccessToken = 3;
	public boolean hasAccessToken() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	/**
	 * After parsing, the field holds a ByteString; the first call decodes it and overwrites the
	 * field with the String, so later calls return that same String without decoding.
	 */
	public String getAccessToken() {
		Object ref = accessToken;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		accessToken = s;
		return s;
	}
	/**
	 * Null is rejected before the mask changes, so a failed call leaves the builder as it was; an
	 * empty string still sets the bit and counts as present for isInitialized.
	 */
	public TokenResponseBuilder setAccessToken(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000004;
		accessToken = value;
		return this;
	}
	/**
	 * Resets the value and drops the bit, so the required check fails again.
	 */
	public TokenResponseBuilder clearAccessToken() {
		bitField = (bitField & ~0x00000004);
		accessToken = "";
		return this;
	}

	// required string RefToken = 4;
	public boolean hasRefToken() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	public String getRefToken() {
		Object ref = refToken;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		refToken = s;
		return s;
	}
	public TokenResponseBuilder setRefToken(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000008;
		refToken = value;
		return this;
	}
	public TokenResponseBuilder clearRefToken() {
		bitField = (bitField & ~0x00000008);
		refToken = "";
		return this;
	}

	// required int32 AccessTokenExpires = 5;
	public boolean hasAccessTokenExpires() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public int getAccessTokenExpires() {
		return accessTokenExpires;
	}
	public TokenResponseBuilder setAccessTokenExpires(int value) {
		bitField |= 0x00000010;
		accessTokenExpires = value;
		return this;
	}
	public TokenResponseBuilder clearAccessTokenExpires() {
		bitField = (bitField & ~0x00000010);
		accessTokenExpires = 0;
		return this;
	}

	// required int32 RefTokenExpires = 6;
	public boolean hasRefTokenExpires() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	public int getRefTokenExpires() {
		return refTokenExpires;
	}
	public TokenResponseBuilder setRefTokenExpires(int value) {
		bitField |= 0x00000020;
		refTokenExpires = value;
		return this;
	}
	public TokenResponseBuilder clearRefTokenExpires() {
		bitField = (bitField & ~0x00000020);
		refTokenExpires = 0;
		return this;
	}

	// required string PayConf = 7;
	public boolean hasPayConf() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public String getPayConf() {
		Object ref = payConf;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		payConf = s;
		return s;
	}
	public TokenResponseBuilder setPayConf(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000040;
		payConf = value;
		return this;
	}
	public TokenResponseBuilder clearPayConf() {
		bitField = (bitField & ~0x00000040);
		payConf = "";
		return this;
	}

	// required string OidToken = 8;
	public boolean hasOidToken() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public String getOidToken() {
		Object ref = oidToken;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		oidToken = s;
		return s;
	}
	public TokenResponseBuilder setOidToken(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000080;
		oidToken = value;
		return this;
	}
	public TokenResponseBuilder clearOidToken() {
		bitField = (bitField & ~0x00000080);
		oidToken = "";
		return this;
	}

	// required string AppUri = 9;
	public boolean hasAppUri() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public String getAppUri() {
		Object ref = appUri;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		appUri = s;
		return s;
	}
	public TokenResponseBuilder setAppUri(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000100;
		appUri = value;
		return this;
	}
	public TokenResponseBuilder clearAppUri() {
		bitField = (bitField & ~0x00000100);
		appUri = "";
		return this;
	}

	// optional ExtraInfo ExtendInfo = 10;
	public boolean hasExtendInfo() {
		return ((bitField & 0x00000200) == 0x00000200);
	}
	/**
	 * Returns the default instance, not null, when the field was never set or was cleared.
	 */
	public ExtraInfo getExtendInfo() {
		return extendInfo;
	}
	public TokenResponseBuilder setExtendInfo(ExtraInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000200;
		extendInfo = value;
		return this;
	}
	/**
	 * When nothing is held yet or the held value is the shared default, the argument is taken as
	 * is. Otherwise a new ExtraInfo is built from the held one with the argument merged over it.
	 * Either way the bit ends up set.
	 */
	public TokenResponseBuilder mergeExtendInfo(ExtraInfo value) {
		if (hasExtendInfo() && extendInfo != ExtraInfo.getDefaultInstance()) {
			extendInfo = ExtraInfo.newBuilder(extendInfo).mergeFrom(value).buildPartial();
		} else {
			extendInfo = value;
		}
		bitField |= 0x00000200;
		return this;
	}
	public TokenResponseBuilder clearExtendInfo() {
		bitField = (bitField & ~0x00000200);
		extendInfo = ExtraInfo.getDefaultInstance();
		return this;
	}
}
