package cn.jj.valtenex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class CombPlatSdk {
    static Descriptors.Descriptor sdkFetchUserGoldAckDescriptor;
    static GeneratedMessage.FieldAccessorTable sdkFetchUserGoldAckFieldAccessorTable;
    static Descriptors.Descriptor sdkPayFinNotifyReqDescriptor;
    static GeneratedMessage.FieldAccessorTable sdkPayFinNotifyReqFieldAccessorTable;
    static Descriptors.Descriptor sdkPayFinNotifyAckDescriptor;
    static GeneratedMessage.FieldAccessorTable sdkPayFinNotifyAckFieldAccessorTable;
    static Descriptors.Descriptor sdkAskUserParamReqDescriptor;
    static GeneratedMessage.FieldAccessorTable sdkAskUserParamReqFieldAccessorTable;
    static Descriptors.Descriptor sdkAskUserParamAckDescriptor;
    static GeneratedMessage.FieldAccessorTable sdkAskUserParamAckFieldAccessorTable;
    static Descriptors.Descriptor sdkCallServFuncReqDescriptor;
    static GeneratedMessage.FieldAccessorTable sdkCallServFuncReqFieldAccessorTable;
    static Descriptors.Descriptor sdkCallServFuncAckDescriptor;
    static GeneratedMessage.FieldAccessorTable sdkCallServFuncAckFieldAccessorTable;
    static Descriptors.Descriptor sdkClientInfoDescriptor;
    static GeneratedMessage.FieldAccessorTable sdkClientInfoFieldAccessorTable;
    static Descriptors.Descriptor sdkExtendInfoDescriptor;
    static GeneratedMessage.FieldAccessorTable sdkExtendInfoFieldAccessorTable;
    static Descriptors.Descriptor sdkSSOAuthReqDescriptor;
    static GeneratedMessage.FieldAccessorTable sdkSSOAuthReqFieldAccessorTable;
    static Descriptors.Descriptor sdkSSOAuthAckDescriptor;
    static GeneratedMessage.FieldAccessorTable sdkSSOAuthAckFieldAccessorTable;
    static Descriptors.Descriptor sdkRefreshTokenReqDescriptor;
    static GeneratedMessage.FieldAccessorTable sdkRefreshTokenReqFieldAccessorTable;
    static Descriptors.Descriptor sdkRefreshTokenAckDescriptor;
    static GeneratedMessage.FieldAccessorTable sdkRefreshTokenAckFieldAccessorTable;
    static Descriptors.Descriptor sdkPlaceOrderReqDescriptor;
    static GeneratedMessage.FieldAccessorTable sdkPlaceOrderReqFieldAccessorTable;
    static Descriptors.Descriptor sdkPlaceOrderAckDescriptor;
    static GeneratedMessage.FieldAccessorTable sdkPlaceOrderAckFieldAccessorTable;
    static Descriptors.Descriptor sdkQueryOrderStatusReqDescriptor;
    static GeneratedMessage.FieldAccessorTable sdkQueryOrderStatusReqFieldAccessorTable;
    static Descriptors.Descriptor sdkQueryOrderStatusAckDescriptor;
    static GeneratedMessage.FieldAccessorTable sdkQueryOrderStatusAckFieldAccessorTable;
    static Descriptors.Descriptor sdkJJPayReqDescriptor;
    static GeneratedMessage.FieldAccessorTable sdkJJPayReqFieldAccessorTable;
    static Descriptors.Descriptor sdkJJPayAckDescriptor;
    static GeneratedMessage.FieldAccessorTable sdkJJPayAckFieldAccessorTable;
    static Descriptors.Descriptor sdkFetchUserGoldReqDescriptor;
    static GeneratedMessage.FieldAccessorTable sdkFetchUserGoldReqFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static Descriptors.FileDescriptor fileDescriptor;

    // Serialized combplatsdk.proto; the assigner fills in the static descriptor fields.
    static {
        String[] descriptorData = {"\n\u001dcombplatsdk/combplatsdk.proto\"\u00f3\u0001\n\rSdkClientInfo\u0012\f\n\u0004IMEI\u0018\u0001 \u0002(\t\u0012\f\n\u0004IMSI\u0018\u0002 \u0002(\t\u0012\u000e\n\u0006osType\u0018\u0003 \u0002(\t\u0012\u000f\n\u0007macAddr\u0018\u0004 \u0002(\t\u0012\u0011\n\tpromoteID\u0018\u0005 \u0002(\t\u0012\u0014\n\flobbyPackage\u0018\u0006 \u0002(\t\u0012\u0014\n\flobbyVersion\u0018\u0007 \u0002(\t\u0012\u000f\n\u0007phoneNO\u0018\b \u0002(\t\u0012\r\n\u0005wanIP\u0018\t \u0002(\t\u0012\r\n\u0005lanIP\u0018\n \u0002(\t\u0012\u0013\n\u000bnetworkType\u0018\u000b \u0002(\u0005\u0012\u0012\n\nclientType\u0018\f \u0002(\u0005\u0012\u000e\n\u0006serial\u0018\r \u0002(\t\"S\n\rSdkExtendInfo\u0012\u000f\n\u0007extend1\u0018\u0001 \u0002(\t\u0012\u000f\n\u0007extend2\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007extend3\u0018\u0003 \u0001(\t\u0012\u000f\n\u0007extend4\u0018\u0004 \u0001(\t\"\u00ca\u0001\n\rSdkSSOAuthReq\u0012\u0012\n\nsdkVersion\u0018\u0001 \u0002(\u0005",
                "\u0012\u000e\n\u0006gameID\u0018\u0002 \u0002(\u0005\u0012\r\n\u0005appID\u0018\u0003 \u0002(\u0005\u0012\u000e\n\u0006userID\u0018\u0004 \u0002(\u0005\u0012\u0011\n\ttokenType\u0018\u0005 \u0002(\u0005\u0012\r\n\u0005token\u0018\u0006 \u0002(\t\u0012\f\n\u0004seed\u0018\u0007 \u0002(\t\u0012\"\n\nclientInfo\u0018\b \u0002(\u000b2\u000e.SdkClientInfo\u0012\"\n\nextendInfo\u0018\t \u0001(\u000b2\u000e.SdkExtendInfo\"\u00ea\u0001\n\rSdkSSOAuthAck\u0012\u0012\n\nsdkVersion\u0018\u0001 \u0002(\u0005\u0012\u0012\n\nreturnCode\u0018\u0002 \u0002(\u0005\u0012\u0013\n\u000baccessToken\u0018\u0003 \u0002(\t\u0012\u0010\n\brefToken\u0018\u0004 \u0002(\t\u0012\u001a\n\u0012accessTokenExpires\u0018\u0005 \u0002(\u0005\u0012\u0017\n\u000frefTokenExpires\u0018\u0006 \u0002(\u0005\u0012\u000f\n\u0007payConf\u0018\u0007 \u0002(\t\u0012\u0010\n\bOIDToken\u0018\b \u0002(\t\u0012\u000e\n\u0006appURI\u0018\t \u0002(\t\u0012\"\n\nextendInfo\u0018\n \u0001(\u000b2\u000e.SdkExtend",
                "Info\"\u0092\u0001\n\u0012SdkRefreshTokenReq\u0012\u0012\n\nsdkVersion\u0018\u0001 \u0002(\u0005\u0012\u000e\n\u0006userID\u0018\u0002 \u0002(\u0005\u0012\u0010\n\brefToken\u0018\u0003 \u0002(\t\u0012\"\n\nclientInfo\u0018\u0004 \u0002(\u000b2\u000e.SdkClientInfo\u0012\"\n\nextendInfo\u0018\u0005 \u0001(\u000b2\u000e.SdkExtendInfo\"\u00e5\u0001\n\u0012SdkRefreshTokenAck\u0012\u0012\n\nsdkVersion\u0018\u0001 \u0002(\u0005\u0012\u0012\n\nreturnCode\u0018\u0002 \u0002(\u0005\u0012\u000e\n\u0006userID\u0018\u0003 \u0002(\u0005\u0012\u001a\n\u0012accessTokenExpires\u0018\u0004 \u0002(\u0005\u0012\u001b\n\u0013refreshTokenExpires\u0018\u0005 \u0002(\u0005\u0012\u0016\n\u000eaccessTokenNew\u0018\u0006 \u0002(\t\u0012\u0013\n\u000brefTokenNew\u0018\u0007 \u0002(\t\u0012\r\n\u0005dummy\u0018\b \u0002(\t\u0012\"\n\nextendInfo\u0018\t \u0001(\u000b2\u000e.SdkExtendInfo\"\u0086\u0002\n\u0010SdkPlaceOr",
                "derReq\u0012\u0012\n\nsdkVersion\u0018\u0001 \u0002(\u0005\u0012\u0013\n\u000baccessToken\u0018\u0002 \u0002(\t\u0012\u000e\n\u0006gameID\u0018\u0003 \u0002(\u0005\u0012\r\n\u0005appID\u0018\u0004 \u0002(\u0005\u0012\u000e\n\u0006userID\u0018\u0005 \u0002(\u0005\u0012\u0010\n\bappOrder\u0018\u0006 \u0002(\t\u0012\u0012\n\norderParam\u0018\u0007 \u0002(\t\u0012\u0015\n\rorderParamExt\u0018\b \u0002(\t\u0012\u0015\n\rappExtendData\u0018\t \u0002(\t\u0012\"\n\nclientInfo\u0018\n \u0002(\u000b2\u000e.SdkClientInfo\u0012\"\n\nextendInfo\u0018\u000b \u0001(\u000b2\u000e.SdkExtendInfo\"\u00a7\u0002\n\u0010SdkPlaceOrderAck\u0012\u0012\n\nsdkVersion\u0018\u0001 \u0002(\u0005\u0012\u0012\n\nreturnCode\u0018\u0002 \u0002(\u0005\u0012\u000e\n\u0006userID\u0018\u0003 \u0002(\u0005\u0012\r\n\u0005appID\u0018\u0004 \u0002(\u0005\u0012\u000f\n\u0007jjOrder\u0018\u0005 \u0002(\t\u0012\u0010\n\bappOrder\u0018\u0006 \u0002(\t\u0012\u000f\n\u0007payInfo\u0018\u0007 \u0002(\t\u0012\u0014\n\fpa",
                "yChannelID\u0018\b \u0002(\u0005\u0012\u0011\n\torderTime\u0018\t \u0002(\t\u0012\u0012\n\nchannelUrl\u0018\n \u0002(\t\u0012\u0012\n\nencodeType\u0018\u000b \u0002(\t\u0012\u0012\n\nsubmitType\u0018\f \u0002(\t\u0012\u000f\n\u0007syncUrl\u0018\r \u0002(\t\u0012\"\n\nextendInfo\u0018\u000e \u0001(\u000b2\u000e.SdkExtendInfo\"\u00db\u0001\n\u0016SdkQueryOrderStatusReq\u0012\u0012\n\nsdkVersion\u0018\u0001 \u0002(\u0005\u0012\u0013\n\u000baccessToken\u0018\u0002 \u0002(\t\u0012\u000e\n\u0006gameID\u0018\u0003 \u0002(\u0005\u0012\r\n\u0005appID\u0018\u0004 \u0002(\u0005\u0012\u000e\n\u0006userID\u0018\u0005 \u0002(\u0005\u0012\u0010\n\bappOrder\u0018\u0006 \u0002(\t\u0012\u000f\n\u0007jjOrder\u0018\u0007 \u0002(\t\u0012\"\n\nclientInfo\u0018\b \u0002(\u000b2\u000e.SdkClientInfo\u0012\"\n\nextendInfo\u0018\t \u0001(\u000b2\u000e.SdkExtendInfo\"\u00bc\u0001\n\u0016SdkQueryOrderStatusAck\u0012\u0012\n",
                "\nsdkVersion\u0018\u0001 \u0002(\u0005\u0012\u0012\n\nreturnCode\u0018\u0002 \u0002(\u0005\u0012\u000e\n\u0006userID\u0018\u0003 \u0002(\u0005\u0012\r\n\u0005appID\u0018\u0004 \u0002(\u0005\u0012\u000f\n\u0007jjOrder\u0018\u0005 \u0002(\t\u0012\u0011\n\torderInfo\u0018\u0006 \u0002(\t\u0012\u0013\n\u000borderStatus\u0018\u0007 \u0002(\u0005\u0012\"\n\nextendInfo\u0018\b \u0001(\u000b2\u000e.SdkExtendInfo\"\u00b8\u0002\n\u000bSdkJJPayReq\u0012\u0012\n\nsdkVersion\u0018\u0001 \u0002(\u0005\u0012\u0013\n\u000baccessToken\u0018\u0002 \u0002(\t\u0012\u000e\n\u0006gameID\u0018\u0003 \u0002(\u0005\u0012\r\n\u0005appID\u0018\u0004 \u0002(\u0005\u0012\u000e\n\u0006userID\u0018\u0005 \u0002(\u0005\u0012\u0010\n\bappOrder\u0018\u0006 \u0002(\t\u0012\u000f\n\u0007jjOrder\u0018\u0007 \u0002(\t\u0012\u0011\n\torderInfo\u0018\b \u0002(\t\u0012\u0013\n\u000bpayAuthType\u0018\t \u0002(\u0005\u0012\u0016\n\u000epayAuthContent\u0018\n \u0002(\t\u0012\u0013\n\u000bjjOrderSign\u0018\u000b \u0002(\t\u0012\u0011\n\tnotifyUrl\u0018\f",
                " \u0002(\t\u0012\"\n\nclientInfo\u0018\r \u0002(\u000b2\u000e.SdkClientInfo\u0012\"\n\nextendInfo\u0018\u000e \u0001(\u000b2\u000e.SdkExtendInfo\"\u00bf\u0001\n\u000bSdkJJPayAck\u0012\u0012\n\nsdkVersion\u0018\u0001 \u0002(\u0005\u0012\u0012\n\nreturnCode\u0018\u0002 \u0002(\u0005\u0012\u0014\n\fresponseDesc\u0018\u0003 \u0002(\t\u0012\u000e\n\u0006userID\u0018\u0004 \u0002(\u0005\u0012\r\n\u0005appID\u0018\u0005 \u0002(\u0005\u0012\u000f\n\u0007jjOrder\u0018\u0006 \u0002(\t\u0012\u0010\n\bappOrder\u0018\u0007 \u0002(\t\u0012\f\n\u0004rest\u0018\b \u0002(\u0005\u0012\"\n\nextendInfo\u0018\t \u0001(\u000b2\u000e.SdkExtendInfo\"\u00ca\u0001\n\u0013SdkFetchUserGoldReq\u0012\u0012\n\nsdkVersion\u0018\u0001 \u0002(\u0005\u0012\u0013\n\u000baccessToken\u0018\u0002 \u0002(\t\u0012\u000e\n\u0006gameID\u0018\u0003 \u0002(\u0005\u0012\r\n\u0005appID\u0018\u0004 \u0002(\u0005\u0012\u000e\n\u0006userID\u0018\u0005 \u0002(\u0005\u0012\u0013\n\u000baccountType\u0018\u0006 ",
                "\u0002(\u0005\u0012\"\n\nclientInfo\u0018\u0007 \u0002(\u000b2\u000e.SdkClientInfo\u0012\"\n\nextendInfo\u0018\b \u0001(\u000b2\u000e.SdkExtendInfo\"\u0083\u0001\n\u0013SdkFetchUserGoldAck\u0012\u0012\n\nsdkVersion\u0018\u0001 \u0002(\u0005\u0012\u0012\n\nreturnCode\u0018\u0002 \u0002(\u0005\u0012\u000e\n\u0006userID\u0018\u0003 \u0002(\u0005\u0012\u0010\n\buserGold\u0018\u0004 \u0002(\u0005\u0012\"\n\nextendInfo\u0018\u0005 \u0001(\u000b2\u000e.SdkExtendInfo\"\u00b7\u0002\n\u0012SdkPayFinNotifyReq\u0012\u0012\n\nsdkVersion\u0018\u0001 \u0002(\u0005\u0012\u0013\n\u000baccessToken\u0018\u0002 \u0002(\t\u0012\u000e\n\u0006gameID\u0018\u0003 \u0002(\u0005\u0012\r\n\u0005appID\u0018\u0004 \u0002(\u0005\u0012\u000e\n\u0006userID\u0018\u0005 \u0002(\u0005\u0012\u0010\n\bappOrder\u0018\u0006 \u0002(\t\u0012\u000f\n\u0007jjOrder\u0018\u0007 \u0002(\t\u0012\u0011\n\tproductID\u0018\b \u0002(\t\u0012\u0012\n\ntransactID\u0018\t \u0002(\t\u0012\u0014\n\ftr",
                "ansactDate\u0018\n \u0002(\t\u0012\u000f\n\u0007receipt\u0018\u000b \u0002(\t\u0012\u0010\n\brelyFlag\u0018\f \u0002(\u0005\u0012\"\n\nclientInfo\u0018\r \u0002(\u000b2\u000e.SdkClientInfo\u0012\"\n\nextendInfo\u0018\u000e \u0001(\u000b2\u000e.SdkExtendInfo\"\u00db\u0001\n\u0012SdkPayFinNotifyAck\u0012\u0012\n\nsdkVersion\u0018\u0001 \u0002(\u0005\u0012\u0012\n\nreturnCode\u0018\u0002 \u0002(\u0005\u0012\u000e\n\u0006userID\u0018\u0003 \u0002(\u0005\u0012\r\n\u0005appID\u0018\u0004 \u0002(\u0005\u0012\u0010\n\bappOrder\u0018\u0005 \u0002(\t\u0012\u000f\n\u0007jjOrder\u0018\u0006 \u0002(\t\u0012\u0011\n\tproductID\u0018\u0007 \u0002(\t\u0012\u0012\n\ntransactID\u0018\b \u0002(\t\u0012\u0010\n\brelyFlag\u0018\t \u0002(\u0005\u0012\"\n\nextendInfo\u0018\n \u0001(\u000b2\u000e.SdkExtendInfo\"\u00e6\u0001\n\u0012SdkAskUserParamReq\u0012\u0012\n\nsdkVersion\u0018\u0001 \u0002(\u0005\u0012\u0013\n\u000baccessTo",
                "ken\u0018\u0002 \u0002(\t\u0012\u000e\n\u0006gameID\u0018\u0003 \u0002(\u0005\u0012\r\n\u0005appID\u0018\u0004 \u0002(\u0005\u0012\u000e\n\u0006userID\u0018\u0005 \u0002(\u0005\u0012\u0010\n\bfunction\u0018\u0006 \u0002(\t\u0012\u000e\n\u0006param1\u0018\u0007 \u0002(\t\u0012\u000e\n\u0006param2\u0018\b \u0002(\t\u0012\"\n\nclientInfo\u0018\t \u0002(\u000b2\u000e.SdkClientInfo\u0012\"\n\nextendInfo\u0018\n \u0001(\u000b2\u000e.SdkExtendInfo\"\u00a5\u0001\n\u0012SdkAskUserParamAck\u0012\u0012\n\nsdkVersion\u0018\u0001 \u0002(\u0005\u0012\u0012\n\nreturnCode\u0018\u0002 \u0002(\u0005\u0012\r\n\u0005appID\u0018\u0003 \u0002(\u0005\u0012\u000e\n\u0006userID\u0018\u0004 \u0002(\u0005\u0012\u000e\n\u0006result\u0018\u0005 \u0002(\t\u0012\u0014\n\fresultSuffix\u0018\u0006 \u0002(\t\u0012\"\n\nextendInfo\u0018\u0007 \u0001(\u000b2\u000e.SdkExtendInfo\"\u00e6\u0001\n\u0012SdkCallServFuncReq\u0012\u0012\n\nsdkVersion\u0018\u0001 \u0002(\u0005\u0012\u0013\n\u000baccessT",
                "oken\u0018\u0002 \u0002(\t\u0012\u000e\n\u0006gameID\u0018\u0003 \u0002(\u0005\u0012\r\n\u0005appID\u0018\u0004 \u0002(\u0005\u0012\u000e\n\u0006userID\u0018\u0005 \u0002(\u0005\u0012\u0010\n\bfunction\u0018\u0006 \u0002(\t\u0012\u000e\n\u0006param1\u0018\u0007 \u0002(\t\u0012\u000e\n\u0006param2\u0018\b \u0002(\t\u0012\"\n\nclientInfo\u0018\t \u0002(\u000b2\u000e.SdkClientInfo\u0012\"\n\nextendInfo\u0018\n \u0001(\u000b2\u000e.SdkExtendInfo\"\u00b7\u0001\n\u0012SdkCallServFuncAck\u0012\u0012\n\nsdkVersion\u0018\u0001 \u0002(\u0005\u0012\u0012\n\nreturnCode\u0018\u0002 \u0002(\u0005\u0012\r\n\u0005appID\u0018\u0003 \u0002(\u0005\u0012\u000e\n\u0006userID\u0018\u0004 \u0002(\u0005\u0012\u0010\n\bfunction\u0018\u0005 \u0002(\t\u0012\u000e\n\u0006result\u0018\u0006 \u0002(\t\u0012\u0014\n\fresultSuffix\u0018\u0007 \u0002(\t\u0012\"\n\nextendInfo\u0018\b \u0001(\u000b2\u000e.SdkExtendInfoB0\n\u001ecn.jj.combplatlib.msg.protocolB",
                "\u000eCombPlatLibMsg"};
        DescriptorAssigner assigner = new DescriptorAssigner();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
            }, assigner);
    }
}
