/* Stand-in for Baidu's single-game SDK settings (com.duoku.platform.single.DKPlatformSettings); no registry serves it. */
package com.duoku.platform.single;

public class DKPlatformSettings {
	public enum SdkMode {
		SDK_PAY
	}
}
