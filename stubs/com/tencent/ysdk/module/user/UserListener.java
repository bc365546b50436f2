/* Stand-in for Tencent YSDK's user listener (com.tencent.ysdk.module.user.UserListener); no registry serves it. */
package com.tencent.ysdk.module.user;

public interface UserListener {
	void OnLoginNotify(UserLoginRet ret);

	void OnRelationNotify(UserRelationRet ret);

	void OnWakeupNotify(WakeupRet ret);
}
