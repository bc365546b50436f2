/*
 * Keeps at most one repeating timer; schedule and cancelTimer are synchronized so they never race
 * over it.
 */
package cn.jj.common.util;

import java.util.Timer;
import java.util.TimerTask;

import cn.jj.common.callback.VoidCallback;

/**
 * Runs a callback on a timer thread, first after delayMs, then every intervalMs. A new schedule
 * replaces the one before it.
 */
public class TaskScheduler
{
	private Timer timer = null;

	public synchronized void schedule(long intervalMs, long delayMs, final VoidCallback task)
	{
		// The previous timer is cancelled first, so two schedules never run side by side.
		cancelTimer();
		// A daemon thread, so a pending timer does not keep the process alive.
		timer = new Timer(true);
		timer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				task.onDone();
			}
		}, delayMs, intervalMs);
	}

	public synchronized void cancelTimer()
	{
		if(timer != null)
		{
			timer.cancel();
			timer = null;
		}
	}
}
