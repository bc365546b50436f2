/* Stand-in for Tencent YSDK's platform enum (com.tencent.ysdk.framework.common.ePlatform); no registry serves it. */
package com.tencent.ysdk.framework.common;

public enum ePlatform {
	QQ, WX
}
