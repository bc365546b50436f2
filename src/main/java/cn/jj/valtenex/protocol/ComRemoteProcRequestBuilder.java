/*
 * Accumulates request fields and their set bits, then copies them into a new ComRemoteProcRequest
 * on buildPartial; build and buildParsed add the nested-message check. A scalar field is replaced
 * each time it is set or read again. The nested ClientDeviceInfo and SoftInfo fields are instead
 * merged field by field when a second value arrives, whether it comes from mergeFrom of a message
 * or from bytes. Parsing reads tags until the input ends and keeps unknown fields, so they are
 * written back out.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds ComRemoteProcRequest messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class ComRemoteProcRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<ComRemoteProcRequestBuilder> {
	/**
	 * Bits 0 to 7 mark fields 1 to 8 as set. clear and the per-field clear methods drop them, and
	 * buildPartial copies the mask unchanged.
	 */
	private int bitField;
	private int appId = 0;
	private int appType = 0;
	private int functionCode = 0;
	private Object funcParam = "";
	private Object accessToken = "";
	private int userId = 0;
	/**
	 * Nested fields start as the default instances rather than null, so their getters return an
	 * empty message while unset.
	 */
	private ClientDeviceInfo deviceInfo = ClientDeviceInfo.getDefaultInstance();
	private SoftInfo softInfo = SoftInfo.getDefaultInstance();

	ComRemoteProcRequestBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	ComRemoteProcRequestBuilder(Object parent) {
	}

	static ComRemoteProcRequestBuilder create() {
		return new ComRemoteProcRequestBuilder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return ComRemoteProc.comRemoteProcRequestFieldAccessorTable;
	}

	/**
	 * super.clear() drops the unknown fields; every value here returns to its initial default and
	 * all bits are cleared.
	 */
	public ComRemoteProcRequestBuilder clear() {
		super.clear();
		appId = 0;
		appType = 0;
		functionCode = 0;
		funcParam = "";
		accessToken = "";
		userId = 0;
		deviceInfo = ClientDeviceInfo.getDefaultInstance();
		softInfo = SoftInfo.getDefaultInstance();
		bitField = 0;
		return this;
	}

	/**
	 * Copies through a partial message, so an incomplete nested message does not throw. The
	 * clone's mergeDeviceInfo and mergeSoftInfo take the nested references as they are, so the two
	 * builders share those messages.
	 */
	public ComRemoteProcRequestBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	public ComRemoteProcRequest getDefaultInstanceForType() {
		return ComRemoteProcRequest.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public ComRemoteProcRequest build() {
		ComRemoteProcRequest result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public ComRemoteProcRequest buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		ComRemoteProcRequest result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	/**
	 * Makes no initialization check. Nested messages are passed by reference, so the result and
	 * this builder share them until a later set or merge replaces the builder's reference.
	 */
	public ComRemoteProcRequest buildPartial() {
		ComRemoteProcRequest result = new ComRemoteProcRequest(this);
		result.appId = appId;
		result.appType = appType;
		result.functionCode = functionCode;
		result.funcParam = funcParam;
		result.accessToken = accessToken;
		result.userId = userId;
		result.deviceInfo = deviceInfo;
		result.softInfo = softInfo;
		result.bitField = bitField;
		return result;
	}

	public ComRemoteProcRequestBuilder mergeFrom(ComRemoteProcRequest other) {
		// The default instance has nothing set, so merging it is skipped.
		if (other == ComRemoteProcRequest.getDefaultInstance()) {
			return this;
		}
		if (other.hasAppId()) {
			setAppId(other.getAppId());
		}
		if (other.hasAppType()) {
			setAppType(other.getAppType());
		}
		if (other.hasFunctionCode()) {
			setFunctionCode(other.getFunctionCode());
		}
		// Strings come through getFuncParam, which decodes bytes, so this builder receives text
		// rather than the other message's original bytes.
		if (other.hasFuncParam()) {
			setFuncParam(other.getFuncParam());
		}
		if (other.hasAccessToken()) {
			setAccessToken(other.getAccessToken());
		}
		if (other.hasUserId()) {
			setUserId(other.getUserId());
		}
		// Nested messages merge rather than replace: if this builder already holds a deviceInfo,
		// the other message's set fields are laid over it.
		if (other.hasDeviceInfo()) {
			mergeDeviceInfo(other.getDeviceInfo());
		}
		if (other.hasSoftInfo()) {
			mergeSoftInfo(other.getSoftInfo());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Not cached, because the builder may change between calls; only nested fields whose bit is
	 * set are checked.
	 */
	public final boolean isInitialized() {
		if (hasDeviceInfo() && !getDeviceInfo().isInitialized()) {
			return false;
		}
		if (hasSoftInfo() && !getSoftInfo().isInitialized()) {
			return false;
		}
		return true;
	}

	public ComRemoteProcRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		// A tag is the field number times 8 plus the wire type. 8, 16, 24 and 48 are varints for
		// fields 1, 2, 3 and 6. 34 and 42 are length-delimited strings for fields 4 and 5. 58 and
		// 66 are length-delimited messages for fields 7 and 8. Tag 0 marks the end of input.
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				return this;
			// A scalar field that appears more than once keeps the last value read.
			case 8: {
				bitField |= 0x00000001;
				appId = input.readInt32();
				break;
			}
			case 16: {
				bitField |= 0x00000002;
				appType = input.readInt32();
				break;
			}
			case 24: {
				bitField |= 0x00000004;
				functionCode = input.readInt32();
				break;
			}
			case 34: {
				bitField |= 0x00000008;
				// Stored as raw bytes; decoding to text waits until getFuncParam is called.
				funcParam = input.readBytes();
				break;
			}
			case 42: {
				bitField |= 0x00000010;
				accessToken = input.readBytes();
				break;
			}
			case 48: {
				bitField |= 0x00000020;
				userId = input.readInt32();
				break;
			}
			case 58: {
				// A deviceInfo already present, from an earlier occurrence or an earlier merge, is
				// copied into the sub-builder first, so repeated occurrences of field 7 merge
				// instead of replacing each other.
				ClientDeviceInfoBuilder subBuilder = ClientDeviceInfo.newBuilder();
				if (hasDeviceInfo()) {
					subBuilder.mergeFrom(getDeviceInfo());
				}
				// readMessage reads the length prefix and parses exactly that many bytes into the
				// sub-builder.
				input.readMessage(subBuilder, extensionRegistry);
				// buildPartial lets an incomplete nested message through at this point;
				// buildParsed catches it afterwards through isInitialized.
				setDeviceInfo(subBuilder.buildPartial());
				break;
			}
			case 66: {
				SoftInfoBuilder subBuilder = SoftInfo.newBuilder();
				if (hasSoftInfo()) {
					subBuilder.mergeFrom(getSoftInfo());
				}
				input.readMessage(subBuilder, extensionRegistry);
				setSoftInfo(subBuilder.buildPartial());
				break;
			}
			default:
				// Unknown numbers, and known numbers with an unexpected wire type, go to the
				// unknown set. A false return means an end-group tag, which ends this message.
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					setUnknownFields(unknownFields.build());
					return this;
				}
				break;
			}
		}
	}

	// optional int32 AppId = 1;
	public boolean hasAppId() {
		return ((bitField & 0x00000001) == 0x00000001);
	}
	public int getAppId() {
		return appId;
	}
	public ComRemoteProcRequestBuilder setAppId(int value) {
		bitField |= 0x00000001;
		appId = value;
		return this;
	}
	public ComRemoteProcRequestBuilder clearAppId() {
		bitField = (bitField & ~0x00000001);
		appId = 0;
		return this;
	}

	// optional int32 AppType = 2;
	public boolean hasAppType() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
	public int getAppType() {
		return appType;
	}
	public ComRemoteProcRequestBuilder setAppType(int value) {
		bitField |= 0x00000002;
		appType = value;
		return this;
	}
	public ComRemoteProcRequestBuilder clearAppType() {
		bitField = (bitField & ~0x00000002);
		appType = 0;
		return this;
	}

	// optional int32 FunctionCode = 3;
	public boolean hasFunctionCode() {
		return ((bitField & 0x00000004) == 0x00000004);
	}
	public int getFunctionCode() {
		return functionCode;
	}
	public ComRemoteProcRequestBuilder setFunctionCode(int value) {
		bitField |= 0x00000004;
		functionCode = value;
		return this;
	}
	public ComRemoteProcRequestBuilder clearFunctionCode() {
		bitField = (bitField & ~0x00000004);
		functionCode = 0;
		return this;
	}

	// optional string FuncParam = 4;
	public boolean hasFuncParam() {
		return ((bitField & 0x00000008) == 0x00000008);
	}
	/**
	 * Always caches the decoded String, unlike the message getter, so bytes that are not valid
	 * UTF-8 are replaced and the original bytes are no longer held here.
	 */
	public String getFuncParam() {
		Object ref = funcParam;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		funcParam = s;
		return s;
	}
	/**
	 * Null is rejected before the bit is touched, so a failed call leaves the builder as it was.
	 */
	public ComRemoteProcRequestBuilder setFuncParam(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000008;
		funcParam = value;
		return this;
	}
	public ComRemoteProcRequestBuilder clearFuncParam() {
		bitField = (bitField & ~0x00000008);
		funcParam = "";
		return this;
	}

	// optional string AccessToken = 5;
	public boolean hasAccessToken() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	public String getAccessToken() {
		Object ref = accessToken;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		accessToken = s;
		return s;
	}
	public ComRemoteProcRequestBuilder setAccessToken(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000010;
		accessToken = value;
		return this;
	}
	public ComRemoteProcRequestBuilder clearAccessToken() {
		bitField = (bitField & ~0x00000010);
		accessToken = "";
		return this;
	}

	// optional int32 UserId = 6;
	public boolean hasUserId() {
		return ((bitField & 0x00000020) == 0x00000020);
	}
	public int getUserId() {
		return userId;
	}
	public ComRemoteProcRequestBuilder setUserId(int value) {
		bitField |= 0x00000020;
		userId = value;
		return this;
	}
	public ComRemoteProcRequestBuilder clearUserId() {
		bitField = (bitField & ~0x00000020);
		userId = 0;
		return this;
	}

	// optional ClientDeviceInfo DeviceInfo = 7;
	public boolean hasDeviceInfo() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public ClientDeviceInfo getDeviceInfo() {
		return deviceInfo;
	}
	public ComRemoteProcRequestBuilder setDeviceInfo(ClientDeviceInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000040;
		deviceInfo = value;
		return this;
	}
	/**
	 * Replaces the value when no deviceInfo is set or the current one is the shared default
	 * instance. Otherwise it builds a merged copy through ClientDeviceInfoBuilder with
	 * buildPartial, so missing required nested fields do not throw here. The bit is set in both
	 * cases.
	 */
	public ComRemoteProcRequestBuilder mergeDeviceInfo(ClientDeviceInfo value) {
		if (hasDeviceInfo() && deviceInfo != ClientDeviceInfo.getDefaultInstance()) {
			deviceInfo = ClientDeviceInfo.newBuilder(deviceInfo).mergeFrom(value).buildPartial();
		} else {
			deviceInfo = value;
		}
		bitField |= 0x00000040;
		return this;
	}
	/**
	 * Returns to the default instance, not null, so getDeviceInfo still yields an empty message.
	 */
	public ComRemoteProcRequestBuilder clearDeviceInfo() {
		bitField = (bitField & ~0x00000040);
		deviceInfo = ClientDeviceInfo.getDefaultInstance();
		return this;
	}

	// optional SoftInfo SoftInfo = 8;
	public boolean hasSoftInfo() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public SoftInfo getSoftInfo() {
		return softInfo;
	}
	public ComRemoteProcRequestBuilder setSoftInfo(SoftInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000080;
		softInfo = value;
		return this;
	}
	/**
	 * Same rule as mergeDeviceInfo: replace when unset or still the default instance, otherwise
	 * merge into a new SoftInfo built with buildPartial.
	 */
	public ComRemoteProcRequestBuilder mergeSoftInfo(SoftInfo value) {
		if (hasSoftInfo() && softInfo != SoftInfo.getDefaultInstance()) {
			softInfo = SoftInfo.newBuilder(softInfo).mergeFrom(value).buildPartial();
		} else {
			softInfo = value;
		}
		bitField |= 0x00000080;
		return this;
	}
	public ComRemoteProcRequestBuilder clearSoftInfo() {
		bitField = (bitField & ~0x00000080);
		softInfo = SoftInfo.getDefaultInstance();
		return this;
	}
}
