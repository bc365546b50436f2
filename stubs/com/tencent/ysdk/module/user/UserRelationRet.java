/* Stand-in for Tencent YSDK's relation result (com.tencent.ysdk.module.user.UserRelationRet); no registry serves it. */
package com.tencent.ysdk.module.user;

import java.util.Vector;

public class UserRelationRet {
	public Vector<PersonInfo> persons;
}
