/*
 * Listener for results of account and channel requests started through TKAPI. setTKAPICallback
 * hands it to AccountManager directly and to ChannelManager wrapped in LoginCallbackBridge. Most
 * methods report an int status and an optional string payload. The goods, pay-order, pay-method
 * and real-ID-auth methods pass a channel ID first instead of a status. ITKAPICallbackImpl gives
 * every method an empty body for listeners that need only a few.
 */
package cn.jj.jjgamesdk;

public interface ITKAPICallback {

    /**
     * Status-only results, such as this one and the other single-int methods, carry no payload
     * string.
     */
    void onResetPasswordFinished(int status);

    void onIsPhoneNumberOccupied(int status, String user);

    void onRegFinished(int status, String user);

    void onLoginFinished(int status, String user);

    void onBindMobileFinished(int status);

    void onGetSmsCodeFinished(int status);

    void onIsPasswordExist(int status);

    /**
     * getUserGrowInfo, getUserWaresInfo and getUserFinanceInfo all call queryFinanceInfo,
     * differing only in the business type they pass.
     */
    void onGetGrowInfoFinished(int status, String growInfo);

    void onGetWaresInfoFinished(int status, String waresInfo);

    void onGetFinanceInfoFinished(int status, String financeInfo);

    void onQueryPhoneNumFinished(int status, String phone);

    void onUnRegLoginFinished(int status, String user);

    void onUnRegUpgradeFinished(int status);

    void onQueryAccountIsUnregFinished(int status);

    void onQueryNickNameExistFinished(int status);

    void onModifyNickNameFinished(int status);

    void onQueryRealIDInfoFinished(int status, String realIdInfo);

    void onQueryRealIDFlagFinished(int status, String flag);

    void onSetRealIDInfoFinished(int status, String info);

    void onModifyPasswordFinished(int status);

    void onQuerySSOTicketFinished(int status, String ssoTick);

    void onGetSSOReqTokenFinished(int status, String tokenInfo);

    void onCommendNickNameFinished(int status, String commendNickName);

    void onEmendNickNameFinished(int status, String emendNickName);

    void onCheckRealIDConditionFinished(int status, String realIDConditionInfo);

    /**
     * First argument is a channel ID, not a status code, for this and the next four methods.
     */
    void onGetGoodsListFinished(int channelID, String goodList);
    
    void onQueryGoodsDetailFinished(int channelID, String goodsDetail);
    
    void onPayOrderFinished(int channelID, String payResult);
    
    void onSelectPayMethodFinished(int channelID, String payMethodList);
    
    void onAuthRealIDInfoFinished(int channelID, String authResult);

    void onModifyNickCheckFinished(int status, String json);

    /**
     * First argument is named retCode here and status in ITKAPICallbackImpl; the names differ, but
     * the int and String signature makes it the same method.
     */
    void onAuthUserFinished(int retCode, String json);
}
