/*
 * Forwards messages from an Android Handler to a MessageCallback held only through a weak
 * reference, so queued messages do not keep the listener alive; messages arriving after it is
 * collected are dropped.
 */
package cn.jj.common.util;

import android.os.Handler;
import android.os.Message;

import cn.jj.common.callback.MessageCallback;

import java.lang.ref.WeakReference;

public class WeakHandler<T extends MessageCallback> extends Handler
{
	private WeakReference<T> listenerRef;
	public WeakHandler(T listener)
	{
		super();
		listenerRef = new WeakReference<T>(listener);
	}

	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		T listener = listenerRef.get();
		// the listener may already have been collected
		if(listener != null)
		{
			listener.onMessage(msg);
		}
	}
}
