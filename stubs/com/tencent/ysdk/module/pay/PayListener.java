/* Stand-in for Tencent YSDK's pay listener (com.tencent.ysdk.module.pay.PayListener); no registry serves it. */
package com.tencent.ysdk.module.pay;

public interface PayListener {
	void OnPayNotify(PayRet ret);
}
