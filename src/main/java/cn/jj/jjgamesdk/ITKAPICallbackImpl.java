/*
 * No-op base for ITKAPICallback: every method has an empty body. A listener can extend it and
 * override only the results it needs. Any result it does not override is dropped without notice,
 * so a missing override shows up as silence rather than an error.
 */
package cn.jj.jjgamesdk;

public class ITKAPICallbackImpl implements ITKAPICallback {

	@Override
	public void onResetPasswordFinished(int status) {}

	@Override
	public void onIsPhoneNumberOccupied(int status, String user) {}

	@Override
	public void onRegFinished(int status, String user) {}

	/**
	 * Login results reach this empty body unless a subclass overrides it, so a subclass that omits
	 * it never learns the outcome.
	 */
	@Override
	public void onLoginFinished(int status, String user) {}

	@Override
	public void onBindMobileFinished(int status) {}

	@Override
	public void onGetSmsCodeFinished(int status) {}

	@Override
	public void onIsPasswordExist(int status) {}

	@Override
	public void onGetGrowInfoFinished(int status, String growInfo) {}

	@Override
	public void onGetWaresInfoFinished(int status, String waresInfo) {}

	@Override
	public void onGetFinanceInfoFinished(int status, String financeInfo) {}

	@Override
	public void onQueryPhoneNumFinished(int status, String phone) {}

	@Override
	public void onUnRegLoginFinished(int status, String user) {}

	@Override
	public void onUnRegUpgradeFinished(int status) {}

	@Override
	public void onQueryAccountIsUnregFinished(int status) {}

	@Override
	public void onQueryNickNameExistFinished(int status) {}

	@Override
	public void onModifyNickNameFinished(int status) {}

	@Override
	public void onQueryRealIDInfoFinished(int status, String realIdInfo) {}

	@Override
	public void onQueryRealIDFlagFinished(int status, String flag) {}

	@Override
	public void onSetRealIDInfoFinished(int status, String info) {}

	@Override
	public void onModifyPasswordFinished(int status) {}

	@Override
	public void onQuerySSOTicketFinished(int status, String ssoTick) {}

	@Override
	public void onGetSSOReqTokenFinished(int status, String tokenInfo) {}

	@Override
	public void onCommendNickNameFinished(int status, String commendNickName) {}

	@Override
	public void onEmendNickNameFinished(int status, String emendNickName) {}

	@Override
	public void onCheckRealIDConditionFinished(int status, String realIDConditionInfo) {}

	/**
	 * Parameters are named channelId here but channelID in the interface; Java matches overrides
	 * by types, so both names work.
	 */
	@Override
	public void onGetGoodsListFinished(int channelId, String goodList) {}

	/**
	 * The goods-detail, pay-order and pay-method results also end here unless overridden.
	 */
	@Override
	public void onQueryGoodsDetailFinished(int channelId, String goodsDetail) {
	}

	@Override
	public void onPayOrderFinished(int channelId, String payResult) {
	}

	@Override
	public void onSelectPayMethodFinished(int channelId, String payMethodList) {
	}

	@Override
	public void onAuthRealIDInfoFinished(int channelId, String authResult) {
	}

    @Override
    public void onModifyNickCheckFinished(int status, String json) {
    }

    /**
     * Renaming retCode to status does not change the override, since only the int and String types
     * must match.
     */
    @Override
    public void onAuthUserFinished(int status, String json) {
    }

}
