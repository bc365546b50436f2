/*
 * Starts the app through Tinker's loader, which delegates lifecycle callbacks to
 * MyApplicationLike.
 */
package cn.jj.xxdzz;

import com.tencent.tinker.loader.app.TinkerApplication;

public class MyApplication extends TinkerApplication {
	public MyApplication() {
		super(7, "cn.jj.xxdzz.MyApplicationLike",
				"com.tencent.tinker.loader.TinkerLoader", false);
	}
}
