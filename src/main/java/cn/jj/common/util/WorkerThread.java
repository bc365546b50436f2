/*
 * Base class for background threads. Subclasses implement doWork, which run executes before
 * requesting garbage collection, and report progress through the sendMessage helpers to the
 * Handler given to setHandler. The started, finished and cancelled flags are atomic so other
 * threads can poll them, though nothing in this class sets them.
 */
package cn.jj.common.util;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class WorkerThread extends Thread
{
	protected Handler handler = null;

	protected AtomicBoolean started = new AtomicBoolean(false);
	protected AtomicBoolean finished = new AtomicBoolean(false);
	protected AtomicBoolean cancelled = new AtomicBoolean(false);
	protected abstract void doWork();

	public static void pauseMillis(int milli)
	{
		try
		{
			// An interrupt ends the pause early and is swallowed.
			Thread.sleep(milli);
		}
		catch(InterruptedException e)
		{
		}
	}

	protected void sendMessage(int what, Object obj)
	{
		sendMessageWithArgs(what, obj, 0, 0);
	}
	
	protected void sendMessageWithArg1(int what, Object obj, int arg1)
	{
		sendMessageWithArgs(what, obj, arg1, 0);
	}

	protected void sendMessageWithArgs(int what, Object obj, int arg1, int arg2)
	{
		// Messages are dropped without notice until setHandler is called, so set it before start.
		if(handler != null)
		{
			Message msg = handler.obtainMessage();
			msg.what = what;
			msg.obj = obj;
			msg.arg1 = arg1;
			msg.arg2 = arg2;
			handler.sendMessage(msg);
		}
	}

	public void setHandler(Handler handler)
	{
		this.handler = handler;
	}

	public boolean isFinished()
	{
		return finished.get();
	}

	public boolean isCancelled()
	{
		return cancelled.get();
	}


	@Override
	public void run()
	{
		doWork();
		System.gc();
	}
}
