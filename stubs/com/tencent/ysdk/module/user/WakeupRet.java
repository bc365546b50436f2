/* Stand-in for Tencent YSDK's wake-up result (com.tencent.ysdk.module.user.WakeupRet); no registry serves it. */
package com.tencent.ysdk.module.user;

public class WakeupRet {
	public int flag;
}
