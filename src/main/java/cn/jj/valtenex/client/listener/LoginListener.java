package cn.jj.valtenex.client.listener;

import java.util.Map;

/**
 * Answers a platform call with a result code and a map result.
 */
public interface LoginListener
{
	void onResult(int retCode, Map result);
}
