/* Stand-in for Tencent YSDK's relation listener (com.tencent.ysdk.module.user.UserRelationListener); no registry serves it. */
package com.tencent.ysdk.module.user;

public interface UserRelationListener {
	void OnRelationNotify(UserRelationRet ret);
}
