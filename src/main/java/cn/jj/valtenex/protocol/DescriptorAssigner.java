/*
 * Publishes the protocol's file descriptor into static fields of CombPlatSdk, together with one
 * message descriptor and one reflection accessor table for each of twenty message types. Message
 * classes such as RefreshTokenRequest and TokenResponse return those static fields from
 * getDescriptor() and internalGetFieldAccessorTable(). So assignDescriptors must have run before
 * any message is handled through descriptor-based reflection; until then those getters return
 * null. Every pair is built the same way: take the message type at a fixed index, then bind it by
 * field name to its message and builder classes.
 */
package cn.jj.valtenex.protocol;

import com.google.protobuf.ExtensionRegistry;

/**
 * Implements the protobuf runtime callback that receives the file descriptor once it has been
 * built from its serialized form; the class keeps no state of its own and writes only to
 * CombPlatSdk.
 */
class DescriptorAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
	/**
	 * Each call overwrites all forty-one static fields (the file descriptor plus twenty
	 * descriptors and twenty tables), so a call made after message classes have begun reading them
	 * would replace the descriptors those classes hand out.
	 */
	public ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor descriptor) {
		// Stored before anything else, because every lookup below reads descriptors back through
		// CombPlatSdk.getDescriptor() rather than through the descriptor parameter.
		CombPlatSdk.fileDescriptor = descriptor;
		// Index 0 is the first message type declared in the descriptor. Each later get(n) depends
		// on that declaration order, so inserting a message into the schema shifts every following
		// index and pairs descriptors with the wrong classes.
		CombPlatSdk.sdkClientInfoDescriptor = CombPlatSdk.getDescriptor().getMessageTypes().get(0);
		// The table pairs the i-th name with the i-th field of the descriptor and uses it to find
		// the get and has accessors on ClientInfo and ClientInfoBuilder by reflection. The array
		// therefore needs exactly one entry per field, in field order.
		CombPlatSdk.sdkClientInfoFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(CombPlatSdk.sdkClientInfoDescriptor,
		new java.lang.String[] { "Imei", "Imsi", "OsType", "MacAddress", "PromoteId", "LobbyPackage", "LobbyVersion", "DeviceId", "DeviceInfo", "DeviceSerial", "NetworkType", "ClientVersion", "SessionKey", },
		ClientInfo.class,
		ClientInfoBuilder.class);
		// ExtraInfo, bound at index 1, is the type held in the ExtendInfo field of
		// RefreshTokenRequest and TokenResponse.
		CombPlatSdk.sdkExtendInfoDescriptor = CombPlatSdk.getDescriptor().getMessageTypes().get(1);
		CombPlatSdk.sdkExtendInfoFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(CombPlatSdk.sdkExtendInfoDescriptor,
		new java.lang.String[] { "Data", "Extend2", "Extend3", "Extend4", },
		ExtraInfo.class,
		ExtraInfoBuilder.class);
		CombPlatSdk.sdkSSOAuthReqDescriptor = CombPlatSdk.getDescriptor().getMessageTypes().get(2);
		CombPlatSdk.sdkSSOAuthReqFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(CombPlatSdk.sdkSSOAuthReqDescriptor,
		new java.lang.String[] { "SdkVersion", "GameId", "AppId", "UserId", "TokenType", "Token", "Nonce", "ClientInfo", "ExtendInfo", },
		SSOAuthRequest.class,
		SSOAuthRequestBuilder.class);
		// Index 3 is bound to TokenResponse, whose getDescriptor() and
		// internalGetFieldAccessorTable() return exactly this pair. Its ten names line up with
		// that class's fields 1 to 10.
		CombPlatSdk.sdkSSOAuthAckDescriptor = CombPlatSdk.getDescriptor().getMessageTypes().get(3);
		CombPlatSdk.sdkSSOAuthAckFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(CombPlatSdk.sdkSSOAuthAckDescriptor,
		new java.lang.String[] { "SdkVersion", "ReturnCode", "AccessToken", "RefToken", "AccessTokenExpires", "RefTokenExpires", "PayConf", "OidToken", "AppUri", "ExtendInfo", },
		TokenResponse.class,
		TokenResponseBuilder.class);
		// RefreshTokenRequest reads this pair back; its five names correspond, in order, to the
		// presence bits 0x01 through 0x10 used in that class.
		CombPlatSdk.sdkRefreshTokenReqDescriptor = CombPlatSdk.getDescriptor().getMessageTypes().get(4);
		CombPlatSdk.sdkRefreshTokenReqFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(CombPlatSdk.sdkRefreshTokenReqDescriptor,
		new java.lang.String[] { "SdkVersion", "UserId", "RefToken", "ClientInfo", "ExtendInfo", },
		RefreshTokenRequest.class,
		RefreshTokenRequestBuilder.class);
		CombPlatSdk.sdkRefreshTokenAckDescriptor = CombPlatSdk.getDescriptor().getMessageTypes().get(5);
		CombPlatSdk.sdkRefreshTokenAckFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(CombPlatSdk.sdkRefreshTokenAckDescriptor,
		new java.lang.String[] { "SdkVersion", "RetCode", "UserId", "AccessTokenExpires", "RefTokenExpires", "AccessToken", "RefToken", "Dummy", "ExtendInfo", },
		RefreshTokenResponse.class,
		RefreshTokenResponseBuilder.class);
		CombPlatSdk.sdkPlaceOrderReqDescriptor = CombPlatSdk.getDescriptor().getMessageTypes().get(6);
		CombPlatSdk.sdkPlaceOrderReqFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(CombPlatSdk.sdkPlaceOrderReqDescriptor,
		new java.lang.String[] { "PlaceOrderVersion", "AccessToken", "GameId", "AppId", "UserId", "AppOrder", "OrderInfo", "JjOrder", "AppExtendData", "Config", "PayParam", },
		PlaceOrderRequest.class,
		PlaceOrderRequestBuilder.class);
		CombPlatSdk.sdkPlaceOrderAckDescriptor = CombPlatSdk.getDescriptor().getMessageTypes().get(7);
		CombPlatSdk.sdkPlaceOrderAckFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(CombPlatSdk.sdkPlaceOrderAckDescriptor,
		new java.lang.String[] { "SdkVersion", "RetCode", "UserId", "AppId", "JjOrder", "AppOrder", "PayInfo", "PayChannelId", "PayOrderId", "ChannelUrl", "EncodeType", "PayChannelCallType", "SyncUrl", "ExtendInfo", },
		PlaceOrderResponse.class,
		PlaceOrderResponseBuilder.class);
		CombPlatSdk.sdkQueryOrderStatusReqDescriptor = CombPlatSdk.getDescriptor().getMessageTypes().get(8);
		CombPlatSdk.sdkQueryOrderStatusReqFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(CombPlatSdk.sdkQueryOrderStatusReqDescriptor,
		new java.lang.String[] { "SdkVersion", "AccessToken", "GameId", "AppId", "UserId", "AppOrder", "JjOrder", "Config", "ExtendInfo", },
		QueryOrderStatusRequest.class,
		QueryOrderStatusRequestBuilder.class);
		CombPlatSdk.sdkQueryOrderStatusAckDescriptor = CombPlatSdk.getDescriptor().getMessageTypes().get(9);
		CombPlatSdk.sdkQueryOrderStatusAckFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(CombPlatSdk.sdkQueryOrderStatusAckDescriptor,
		new java.lang.String[] { "SdkVersion", "RetCode", "UserId", "AppId", "JjOrder", "OrderInfo", "OrderStatus", "ExtendInfo", },
		QueryOrderStatusResponse.class,
		QueryOrderStatusResponseBuilder.class);
		CombPlatSdk.sdkJJPayReqDescriptor = CombPlatSdk.getDescriptor().getMessageTypes().get(10);
		CombPlatSdk.sdkJJPayReqFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(CombPlatSdk.sdkJJPayReqDescriptor,
		new java.lang.String[] { "Code", "Name", "Type", "Count", "Score", "Title", "Description", "Icon", "Status", "Owner", "Remark", "Detail", "Config", "Reward", },
		JJPayRequest.class,
		JJPayRequestBuilder.class);
		CombPlatSdk.sdkJJPayAckDescriptor = CombPlatSdk.getDescriptor().getMessageTypes().get(11);
		CombPlatSdk.sdkJJPayAckFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(CombPlatSdk.sdkJJPayAckDescriptor,
		new java.lang.String[] { "Code", "Value", "Message", "Level", "Rank", "Nickname", "Token", "State", "Extra", },
		JJPayResponse.class,
		JJPayResponseBuilder.class);
		CombPlatSdk.sdkFetchUserGoldReqDescriptor = CombPlatSdk.getDescriptor().getMessageTypes().get(12);
		CombPlatSdk.sdkFetchUserGoldReqFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(CombPlatSdk.sdkFetchUserGoldReqDescriptor,
		new java.lang.String[] { "SdkVersion", "AccessToken", "GameId", "AppId", "UserId", "FetchType", "Config", "ExtendInfo", },
		FetchUserGoldRequest.class,
		FetchUserGoldRequestBuilder.class);
		CombPlatSdk.sdkFetchUserGoldAckDescriptor = CombPlatSdk.getDescriptor().getMessageTypes().get(13);
		CombPlatSdk.sdkFetchUserGoldAckFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(CombPlatSdk.sdkFetchUserGoldAckDescriptor,
		new java.lang.String[] { "SdkVersion", "RetCode", "UserId", "UserGold", "ExtendInfo", },
		UserGoldResponse.class,
		UserGoldResponseBuilder.class);
		CombPlatSdk.sdkPayFinNotifyReqDescriptor = CombPlatSdk.getDescriptor().getMessageTypes().get(14);
		CombPlatSdk.sdkPayFinNotifyReqFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(CombPlatSdk.sdkPayFinNotifyReqDescriptor,
		new java.lang.String[] { "SdkVersion", "AccessToken", "GameId", "AppId", "UserId", "AppOrder", "JjOrder", "ProductId", "TransactId", "TransactDate", "Receipt", "RelyFlag", "Config", "ExtendInfo", },
		PayFinNotifyRequest.class,
		PayFinNotifyRequestBuilder.class);
		CombPlatSdk.sdkPayFinNotifyAckDescriptor = CombPlatSdk.getDescriptor().getMessageTypes().get(15);
		CombPlatSdk.sdkPayFinNotifyAckFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(CombPlatSdk.sdkPayFinNotifyAckDescriptor,
		new java.lang.String[] { "SdkVersion", "RetCode", "UserId", "AppId", "AppOrder", "JjOrder", "ProductId", "TransactId", "RelyFlag", "ExtendInfo", },
		PayFinNotifyResponse.class,
		PayFinNotifyResponseBuilder.class);
		CombPlatSdk.sdkAskUserParamReqDescriptor = CombPlatSdk.getDescriptor().getMessageTypes().get(16);
		CombPlatSdk.sdkAskUserParamReqFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(CombPlatSdk.sdkAskUserParamReqDescriptor,
		new java.lang.String[] { "Code", "Name", "Level", "Status", "Score", "Email", "Phone", "Address", "Profile", "Settings", },
		AskUserParamRequest.class,
		AskUserParamRequestBuilder.class);
		CombPlatSdk.sdkAskUserParamAckDescriptor = CombPlatSdk.getDescriptor().getMessageTypes().get(17);
		CombPlatSdk.sdkAskUserParamAckFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(CombPlatSdk.sdkAskUserParamAckDescriptor,
		new java.lang.String[] { "SdkVersion", "RetCode", "AppId", "UserId", "NormalResult", "ExtendResult", "ExtendInfo", },
		AskUserParamResponse.class,
		AskUserParamResponseBuilder.class);
		CombPlatSdk.sdkCallServFuncReqDescriptor = CombPlatSdk.getDescriptor().getMessageTypes().get(18);
		CombPlatSdk.sdkCallServFuncReqFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(CombPlatSdk.sdkCallServFuncReqDescriptor,
		new java.lang.String[] { "RoleId", "RoleName", "Level", "Status", "Rank", "Title", "Description", "Icon", "Profile", "Settings", },
		CallServFuncRequest.class,
		CallServFuncRequestBuilder.class);
		CombPlatSdk.sdkCallServFuncAckDescriptor = CombPlatSdk.getDescriptor().getMessageTypes().get(19);
		CombPlatSdk.sdkCallServFuncAckFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(CombPlatSdk.sdkCallServFuncAckDescriptor,
		new java.lang.String[] { "Type", "Version", "Flags", "Port", "Serial", "Model", "Vendor", "Extra", },
		CallServFuncResponse.class,
		CallServFuncResponseBuilder.class);
		// Returning null tells the protobuf runtime that this file needs no extension registry; no
		// extensions are registered here.
		return null;
	}
}
