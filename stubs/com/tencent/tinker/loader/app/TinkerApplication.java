// Stand-in for Tinker's TinkerApplication (com.tencent.tinker:tinker-android-loader, not served):
// builds the delegate named by string and forwards the base-context and create calls to it.
package com.tencent.tinker.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public class TinkerApplication extends Application
{
	private final int tinkerFlags;
	private final String delegateClassName;
	private final boolean tinkerLoadVerifyFlag;
	private DefaultApplicationLike delegate;

	protected TinkerApplication(int tinkerFlags, String delegateClassName, String loaderClassName, boolean tinkerLoadVerifyFlag)
	{
		// the loader is named only; this stand-in loads no patched code
		this.tinkerFlags = tinkerFlags;
		this.delegateClassName = delegateClassName;
		this.tinkerLoadVerifyFlag = tinkerLoadVerifyFlag;
	}

	@Override
	protected void attachBaseContext(Context base)
	{
		super.attachBaseContext(base);
		try
		{
			// The delegate gets an empty Intent as its load result, where Tinker's
			// TinkerApplication passes the one its loader returns.
			delegate = (DefaultApplicationLike) Class.forName(delegateClassName, false, getClassLoader())
					.getConstructor(Application.class, int.class, boolean.class, long.class, long.class, Intent.class)
					.newInstance(this, tinkerFlags, tinkerLoadVerifyFlag, SystemClock.elapsedRealtime(),
							System.currentTimeMillis(), new Intent());
		}
		catch (Exception e)
		{
			throw new IllegalStateException("cannot create the application delegate " + delegateClassName, e);
		}
		delegate.onBaseContextAttached(base);
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		delegate.onCreate();
	}
}
