/*
 * Implements every ITKAPICallback method as an empty body, so an instance accepts each account,
 * nickname, real-name, goods and payment result and discards it. It can be passed wherever the SDK
 * requires a callback object, and a subclass overrides only the results it needs to act on. No
 * method keeps state or returns a value, so calls may arrive in any order and any number of times
 * without effect.
 */
package cn.jj.xxdzz.sdk;

import cn.jj.jjgamesdk.ITKAPICallback;

public class ITKAPICallbackImpl implements ITKAPICallback {

	@Override
	public void onRegFinished(int retCode, String result) {
	}

	@Override
	public void onUnRegLoginFinished(int retCode, String result) {
	}

	/**
	 * Login results are dropped here. JJGameSDK.doChennelLogin registers its Lua id in callbacks
	 * under the keys onLoginFinished and onUnRegLoginFinished, which match these method names, so
	 * answering Lua depends on a handler other than this class.
	 */
	@Override
	public void onLoginFinished(int retCode, String result) {
	}

	@Override
	public void onQueryPhoneNumFinished(int retCode, String result) {
	}

	@Override
	public void onAuthUserFinished(int retCode, String result) {
	}

	@Override
	public void onUnRegUpgradeFinished(int retCode) {
	}

	@Override
	public void onGetSmsCodeFinished(int retCode) {
	}

	@Override
	public void onResetPasswordFinished(int retCode) {
	}

	@Override
	public void onModifyPasswordFinished(int retCode) {
	}

	@Override
	public void onBindMobileFinished(int retCode) {
	}

	@Override
	public void onGetSSOReqTokenFinished(int retCode, String result) {
	}

	@Override
	public void onQueryNickNameExistFinished(int retCode) {
	}

	@Override
	public void onQueryAccountIsUnregFinished(int retCode) {
	}

	@Override
	public void onCommendNickNameFinished(int retCode, String result) {
	}

	@Override
	public void onEmendNickNameFinished(int retCode, String result) {
	}

	@Override
	public void onModifyNickCheckFinished(int retCode, String result) {
	}

	@Override
	public void onModifyNickNameFinished(int retCode) {
	}

	@Override
	public void onQuerySSOTicketFinished(int retCode, String result) {
	}

	@Override
	public void onIsPhoneNumberOccupied(int retCode, String result) {
	}

	@Override
	public void onIsPasswordExist(int retCode) {
	}

	@Override
	public void onGetGoodsListFinished(int retCode, String result) {
	}

	@Override
	public void onQueryGoodsDetailFinished(int retCode, String result) {
	}

	@Override
	public void onSelectPayMethodFinished(int retCode, String result) {
	}

	/**
	 * The payment result is also dropped here. JJGameSDK.doPay passes its own ITKChannelCallback
	 * to the SDK and answers Lua from that instead.
	 */
	@Override
	public void onPayOrderFinished(int retCode, String result) {
	}

	@Override
	public void onGetFinanceInfoFinished(int retCode, String result) {
	}

	@Override
	public void onGetWaresInfoFinished(int retCode, String result) {
	}

	@Override
	public void onGetGrowInfoFinished(int retCode, String result) {
	}
	
	@Override
	public void onQueryRealIDFlagFinished(int retCode, String result) {
	}
	@Override
	public void onCheckRealIDConditionFinished(int retCode, String result) {
	}
	@Override
	public void onQueryRealIDInfoFinished(int retCode, String result) {
	}
	@Override
	public void onAuthRealIDInfoFinished(int retCode, String result) {
	}
	@Override
	public void onSetRealIDInfoFinished(int retCode, String result) {
	}

	public void onOpenRewardPageFinished(int retCode, String result){}
	public void onOpenSubmissionPageFinished(int retCode){}


}
