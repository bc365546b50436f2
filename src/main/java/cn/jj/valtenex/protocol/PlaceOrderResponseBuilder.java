/*
 * Collects PlaceOrderResponse values, either from typed setters or from a protobuf byte stream,
 * and turns them into a message. Every setter, and every case of the mergeFrom tag loop, sets the
 * field's bit in bitField. buildPartial copies that bit set and the values into a new
 * PlaceOrderResponse, and build and buildParsed then reject the result unless all thirteen
 * required bits are set. String fields can hold a ByteString after parsing and become Strings once
 * read. The builder stays usable after a build, because later setters replace its references
 * rather than changing the message already built.
 */
package cn.jj.valtenex.protocol;

/**
 * Builds PlaceOrderResponse messages; parses them from bytes through mergeFrom and buildParsed.
 */
public final class PlaceOrderResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<PlaceOrderResponseBuilder> {
	/**
	 * Same layout as the message's bitField, with bit n-1 for field n. It starts at 0, so a fresh
	 * builder has no field set even though every value below already holds its default.
	 */
	private int bitField;
	private int sdkVersion = 0;
	private int retCode = 0;
	private int userId = 0;
	private int appId = 0;
	/**
	 * Holds a String after a setter or a ByteString after parsing, and buildPartial passes either
	 * form to the message unchanged.
	 */
	private Object jjOrder = "";
	private Object appOrder = "";
	private Object payInfo = "";
	private int payChannelId = 0;
	private Object payOrderId = "";
	private Object channelUrl = "";
	private Object encodeType = "";
	private Object payChannelCallType = "";
	private Object syncUrl = "";
	/**
	 * Starts as the shared default instance, and mergeExtendInfo relies on that identity to tell a
	 * real value from the unset state.
	 */
	private ExtraInfo extendInfo = ExtraInfo.getDefaultInstance();

	PlaceOrderResponseBuilder() {
	}
	/**
	 * The parent builder is not kept: only reflective nested-field builders use it, and nothing
	 * here builds through them.
	 */
	PlaceOrderResponseBuilder(Object parent) {
	}

	static PlaceOrderResponseBuilder create() {
		return new PlaceOrderResponseBuilder();
	}

	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CombPlatSdk.sdkPlaceOrderAckFieldAccessorTable;
	}

	/**
	 * Resets both the values and the bits. Resetting only bitField would leave stale values that
	 * the getters still return.
	 */
	public PlaceOrderResponseBuilder clear() {
		super.clear();
		sdkVersion = 0;
		retCode = 0;
		userId = 0;
		appId = 0;
		jjOrder = "";
		appOrder = "";
		payInfo = "";
		payChannelId = 0;
		payOrderId = "";
		channelUrl = "";
		encodeType = "";
		payChannelCallType = "";
		syncUrl = "";
		extendInfo = ExtraInfo.getDefaultInstance();
		bitField = 0;
		return this;
	}

	public PlaceOrderResponseBuilder clone() {
		// Copies by way of a built message: buildPartial snapshots the current fields and bits,
		// and mergeFrom copies back only the set fields. The clone therefore has the same presence
		// and values but its own state for later setters.
		return create().mergeFrom(buildPartial());
	}

	public PlaceOrderResponse getDefaultInstanceForType() {
		return PlaceOrderResponse.getDefaultInstance();
	}

	/**
	 * Throws UninitializedMessageException naming the missing required fields.
	 */
	public PlaceOrderResponse build() {
		// The check runs on the already-built message, whose cached isInitialized answer then
		// stays with it.
		PlaceOrderResponse result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * As build, for parsed bytes: a missing required field is an InvalidProtocolBufferException.
	 */
	public PlaceOrderResponse buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
		// parseFrom ends here, so its callers see a single exception type for both malformed bytes
		// and missing required fields.
		PlaceOrderResponse result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	public PlaceOrderResponse buildPartial() {
		// Field objects are shared, not copied. Later setters on this builder assign new
		// references and so leave the message already returned untouched.
		PlaceOrderResponse result = new PlaceOrderResponse(this);
		result.sdkVersion = sdkVersion;
		result.retCode = retCode;
		result.userId = userId;
		result.appId = appId;
		result.jjOrder = jjOrder;
		result.appOrder = appOrder;
		result.payInfo = payInfo;
		result.payChannelId = payChannelId;
		result.payOrderId = payOrderId;
		result.channelUrl = channelUrl;
		result.encodeType = encodeType;
		result.payChannelCallType = payChannelCallType;
		result.syncUrl = syncUrl;
		result.extendInfo = extendInfo;
		// Without this line the message would report no field as present, and isInitialized would
		// reject it.
		result.bitField = bitField;
		return result;
	}

	public PlaceOrderResponseBuilder mergeFrom(PlaceOrderResponse other) {
		// The default instance has no bits set, so merging it could change nothing, and the
		// identity check skips all the has tests.
		if (other == PlaceOrderResponse.getDefaultInstance()) {
			return this;
		}
		// Only fields set in other overwrite this builder, and a field set here but absent from
		// other keeps its value. Merging a message that carries only RetCode 3 into a builder
		// holding SdkVersion 2 yields both.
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
			// getJjOrder on other may decode a ByteString, and the setter then stores that String,
			// so this builder holds text rather than the original bytes.
			setJjOrder(other.getJjOrder());
		}
		if (other.hasAppOrder()) {
			setAppOrder(other.getAppOrder());
		}
		if (other.hasPayInfo()) {
			setPayInfo(other.getPayInfo());
		}
		if (other.hasPayChannelId()) {
			setPayChannelId(other.getPayChannelId());
		}
		if (other.hasPayOrderId()) {
			setPayOrderId(other.getPayOrderId());
		}
		if (other.hasChannelUrl()) {
			setChannelUrl(other.getChannelUrl());
		}
		if (other.hasEncodeType()) {
			setEncodeType(other.getEncodeType());
		}
		if (other.hasPayChannelCallType()) {
			setPayChannelCallType(other.getPayChannelCallType());
		}
		if (other.hasSyncUrl()) {
			setSyncUrl(other.getSyncUrl());
		}
		// The nested message is merged field by field instead of replaced, unlike the scalar and
		// string fields above.
		if (other.hasExtendInfo()) {
			mergeExtendInfo(other.getExtendInfo());
		}
		// Unknown fields from other are added to this builder's own, so they are carried into the
		// next build.
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Not cached, because the builder's fields can change between calls. It applies the same rules
	 * as the message's isInitialized.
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
		if (!hasJjOrder()) {
			return false;
		}
		if (!hasAppOrder()) {
			return false;
		}
		if (!hasPayInfo()) {
			return false;
		}
		if (!hasPayChannelId()) {
			return false;
		}
		if (!hasPayOrderId()) {
			return false;
		}
		if (!hasChannelUrl()) {
			return false;
		}
		if (!hasEncodeType()) {
			return false;
		}
		if (!hasPayChannelCallType()) {
			return false;
		}
		if (!hasSyncUrl()) {
			return false;
		}
		if (hasExtendInfo() && !getExtendInfo().isInitialized()) {
			return false;
		}
		return true;
	}

	public PlaceOrderResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		// Starts from the unknown fields already held, so repeated mergeFrom calls add to them
		// rather than replace them.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			// Each tag is field number times 8 plus wire type. 8 is field 1 as a varint (1*8+0),
			// 42 is field 5 as length-delimited (5*8+2), and 114 is field 14 (14*8+2).
			int tag = input.readTag();
			switch (tag) {
			// readTag returns 0 at the end of input, which is the normal exit, and the unknown
			// fields gathered so far are stored before returning.
			case 0:
				setUnknownFields(unknownFields.build());
				return this;
			case 8: {
				bitField |= 0x00000001;
				// A scalar that appears twice keeps the last value, since each occurrence simply
				// overwrites the field.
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
				// The string is kept as a raw ByteString, and decoding waits until a getter asks
				// for the text.
				jjOrder = input.readBytes();
				break;
			}
			case 50: {
				bitField |= 0x00000020;
				appOrder = input.readBytes();
				break;
			}
			case 58: {
				bitField |= 0x00000040;
				payInfo = input.readBytes();
				break;
			}
			case 64: {
				bitField |= 0x00000080;
				payChannelId = input.readInt32();
				break;
			}
			case 74: {
				bitField |= 0x00000100;
				payOrderId = input.readBytes();
				break;
			}
			case 82: {
				bitField |= 0x00000200;
				channelUrl = input.readBytes();
				break;
			}
			case 90: {
				bitField |= 0x00000400;
				encodeType = input.readBytes();
				break;
			}
			case 98: {
				bitField |= 0x00000800;
				payChannelCallType = input.readBytes();
				break;
			}
			case 106: {
				bitField |= 0x00001000;
				syncUrl = input.readBytes();
				break;
			}
			case 114: {
				ExtraInfoBuilder subBuilder = ExtraInfo.newBuilder();
				// A repeated field 14 merges into the earlier value instead of replacing it, as
				// protobuf does for embedded messages.
				if (hasExtendInfo()) {
					subBuilder.mergeFrom(getExtendInfo());
				}
				input.readMessage(subBuilder, extensionRegistry);
				// buildPartial lets an incomplete nested ExtraInfo through, and the outer
				// isInitialized check reports it later.
				setExtendInfo(subBuilder.buildPartial());
				break;
			}
			default:
				// parseUnknownField stores a field with an unrecognised tag. It returns false only
				// for an end-group tag, which ends this message just as tag 0 does.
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
	 * Setting 0 still sets the bit, so hasSdkVersion becomes true and build accepts the field even
	 * though the value equals the default.
	 */
	public PlaceOrderResponseBuilder setSdkVersion(int value) {
		bitField |= 0x00000001;
		sdkVersion = value;
		return this;
	}
	public PlaceOrderResponseBuilder clearSdkVersion() {
		// AND NOT clears only bit 0x1 and leaves the other fields' presence as it was. The value
		// goes back to 0, so getSdkVersion matches a field that was never set.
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
	public PlaceOrderResponseBuilder setRetCode(int value) {
		bitField |= 0x00000002;
		retCode = value;
		return this;
	}
	public PlaceOrderResponseBuilder clearRetCode() {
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
	public PlaceOrderResponseBuilder setUserId(int value) {
		bitField |= 0x00000004;
		userId = value;
		return this;
	}
	public PlaceOrderResponseBuilder clearUserId() {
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
	public PlaceOrderResponseBuilder setAppId(int value) {
		bitField |= 0x00000008;
		appId = value;
		return this;
	}
	public PlaceOrderResponseBuilder clearAppId() {
		bitField = (bitField & ~0x00000008);
		appId = 0;
		return this;
	}

	// required string JjOrder = 5;
	public boolean hasJjOrder() {
		return ((bitField & 0x00000010) == 0x00000010);
	}
	/**
	 * Unlike the message's getter, this one always replaces a ByteString with its decoded String,
	 * whether or not the bytes were valid UTF-8, so a later build carries the decoded text.
	 */
	public String getJjOrder() {
		Object ref = jjOrder;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		jjOrder = s;
		return s;
	}
	public PlaceOrderResponseBuilder setJjOrder(String value) {
		// Null is rejected before the bit is set, so a failed call leaves both the value and its
		// presence unchanged.
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000010;
		jjOrder = value;
		return this;
	}
	public PlaceOrderResponseBuilder clearJjOrder() {
		bitField = (bitField & ~0x00000010);
		// Resets to the empty string rather than null, so getJjOrder keeps returning a String
		// after a clear.
		jjOrder = "";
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
	public PlaceOrderResponseBuilder setAppOrder(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000020;
		appOrder = value;
		return this;
	}
	public PlaceOrderResponseBuilder clearAppOrder() {
		bitField = (bitField & ~0x00000020);
		appOrder = "";
		return this;
	}

	// required string PayInfo = 7;
	public boolean hasPayInfo() {
		return ((bitField & 0x00000040) == 0x00000040);
	}
	public String getPayInfo() {
		Object ref = payInfo;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		payInfo = s;
		return s;
	}
	public PlaceOrderResponseBuilder setPayInfo(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000040;
		payInfo = value;
		return this;
	}
	public PlaceOrderResponseBuilder clearPayInfo() {
		bitField = (bitField & ~0x00000040);
		payInfo = "";
		return this;
	}

	// required int32 PayChannelId = 8;
	public boolean hasPayChannelId() {
		return ((bitField & 0x00000080) == 0x00000080);
	}
	public int getPayChannelId() {
		return payChannelId;
	}
	public PlaceOrderResponseBuilder setPayChannelId(int value) {
		bitField |= 0x00000080;
		payChannelId = value;
		return this;
	}
	public PlaceOrderResponseBuilder clearPayChannelId() {
		bitField = (bitField & ~0x00000080);
		payChannelId = 0;
		return this;
	}

	// required string PayOrderId = 9;
	public boolean hasPayOrderId() {
		return ((bitField & 0x00000100) == 0x00000100);
	}
	public String getPayOrderId() {
		Object ref = payOrderId;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		payOrderId = s;
		return s;
	}
	public PlaceOrderResponseBuilder setPayOrderId(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		// The bit goes on together with the value, which is what lets a parsed-then-edited builder
		// pass build once every required field has been touched.
		bitField |= 0x00000100;
		payOrderId = value;
		return this;
	}
	public PlaceOrderResponseBuilder clearPayOrderId() {
		bitField = (bitField & ~0x00000100);
		payOrderId = "";
		return this;
	}

	// required string ChannelUrl = 10;
	public boolean hasChannelUrl() {
		return ((bitField & 0x00000200) == 0x00000200);
	}
	public String getChannelUrl() {
		Object ref = channelUrl;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		channelUrl = s;
		return s;
	}
	public PlaceOrderResponseBuilder setChannelUrl(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000200;
		channelUrl = value;
		return this;
	}
	public PlaceOrderResponseBuilder clearChannelUrl() {
		bitField = (bitField & ~0x00000200);
		channelUrl = "";
		return this;
	}

	// required string EncodeType = 11;
	public boolean hasEncodeType() {
		return ((bitField & 0x00000400) == 0x00000400);
	}
	public String getEncodeType() {
		Object ref = encodeType;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		encodeType = s;
		return s;
	}
	public PlaceOrderResponseBuilder setEncodeType(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000400;
		encodeType = value;
		return this;
	}
	public PlaceOrderResponseBuilder clearEncodeType() {
		bitField = (bitField & ~0x00000400);
		encodeType = "";
		return this;
	}

	// required string PayChannelCallType = 12;
	public boolean hasPayChannelCallType() {
		return ((bitField & 0x00000800) == 0x00000800);
	}
	public String getPayChannelCallType() {
		Object ref = payChannelCallType;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		payChannelCallType = s;
		return s;
	}
	public PlaceOrderResponseBuilder setPayChannelCallType(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00000800;
		payChannelCallType = value;
		return this;
	}
	public PlaceOrderResponseBuilder clearPayChannelCallType() {
		bitField = (bitField & ~0x00000800);
		payChannelCallType = "";
		return this;
	}

	// required string SyncUrl = 13;
	public boolean hasSyncUrl() {
		return ((bitField & 0x00001000) == 0x00001000);
	}
	public String getSyncUrl() {
		Object ref = syncUrl;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
		syncUrl = s;
		return s;
	}
	public PlaceOrderResponseBuilder setSyncUrl(String value) {
		if (value == null) {
			// Same null rule as the other string setters. A required string can be set to empty,
			// but never to null.
			throw new NullPointerException();
		}
		bitField |= 0x00001000;
		syncUrl = value;
		return this;
	}
	public PlaceOrderResponseBuilder clearSyncUrl() {
		bitField = (bitField & ~0x00001000);
		syncUrl = "";
		return this;
	}

	// optional ExtraInfo ExtendInfo = 14;
	public boolean hasExtendInfo() {
		return ((bitField & 0x00002000) == 0x00002000);
	}
	public ExtraInfo getExtendInfo() {
		return extendInfo;
	}
	public PlaceOrderResponseBuilder setExtendInfo(ExtraInfo value) {
		// Replaces any earlier value outright, whereas mergeExtendInfo combines the two.
		if (value == null) {
			throw new NullPointerException();
		}
		bitField |= 0x00002000;
		extendInfo = value;
		return this;
	}
	public PlaceOrderResponseBuilder mergeExtendInfo(ExtraInfo value) {
		// Merges only when a real value is already present. If the field is unset or still holds
		// the shared default instance, value is taken as is. After setExtendInfo(a),
		// mergeExtendInfo(b) yields a with b's set fields laid over it.
		if (hasExtendInfo() && extendInfo != ExtraInfo.getDefaultInstance()) {
			extendInfo = ExtraInfo.newBuilder(extendInfo).mergeFrom(value).buildPartial();
		} else {
			extendInfo = value;
		}
		// The bit is set in both branches, so merging even the ExtraInfo default instance marks
		// field 14 as present.
		bitField |= 0x00002000;
		return this;
	}
	public PlaceOrderResponseBuilder clearExtendInfo() {
		bitField = (bitField & ~0x00002000);
		// Restores the shared default instance, so the identity test in mergeExtendInfo treats the
		// field as empty again.
		extendInfo = ExtraInfo.getDefaultInstance();
		return this;
	}
}
