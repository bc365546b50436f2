/*
 * VivoSinglePlaceOrderCallback implements it and reads PayInfo from the result JSON on code 300.
 */
package cn.jj.valtenex.client.listener;

/**
 * Answers a platform call with a result code and a JSON string.
 */
public interface ResultListener
{
	void onResult(int retCode, String result);
}
