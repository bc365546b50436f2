/* Stand-in for Tencent YSDK's pay result (com.tencent.ysdk.module.pay.PayRet); no registry serves it. */
package com.tencent.ysdk.module.pay;

public class PayRet {
	public int ret;
	public int payState;
	public int flag;
	public String msg;

	@Override
	public String toString() {
		return "ret=" + ret + ", payState=" + payState + ", flag=" + flag + ", msg=" + msg;
	}
}
