/*
 * Singleton that drives two background jobs against a PlatformClient. One is a one-shot Timer
 * running SendTask after a delay; the other is a repeating TaskScheduler running HeartBeatTask.
 * The package-private fields devOffline, lastHeartBeatTime, heartBeatIntervalMs, onlineClient and
 * the callbacks are shared state that those helper classes read and write. Calling either start
 * method again cancels the earlier timer or schedule before building a new one.
 */
package cn.jj.valtenex.service.util;

import android.content.Context;

import cn.valtenex.client.PlatformClient;
import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.common.callback.VoidCallback;
import cn.jj.common.util.Logger;
import cn.jj.common.util.TaskScheduler;

import java.util.Timer;

public class OnlineStatistics {
	private final String tag = "OnlineStatisicsUtils";
	private final int defaultIntervalMinutes = 15; // 运营延时发送15分钟
	private final int defaultMinutes = 5; // 心跳间隔默认5分钟
	private final int minMinutes = 5;   // 最小5分钟
	private final int minuteMillis = 60*1000; // 一分钟
	
	private Context context;
    PlatformClient onlineClient;
    LoginListener initCallback;
    LoginListener heartBeatCallback;
    
    private TaskScheduler heartBeatScheduler = null;
    private Timer timer = null;
    private int sendCount = 0;
    /**
     * Set back to true by every startHeartBeat call; only HeartBeatCallback clears it, on a reply
     * with retCode 0.
     */
    boolean devOffline = true;		// 客户端登陆标识 true-离线登陆 false-在线登陆
    /**
     * Zero until the first heartbeat reply arrives; HeartBeatTask skips its staleness test while
     * it is zero.
     */
    long lastHeartBeatTime = 0L;
    /**
     * Holds the heartbeat period in milliseconds; HeartBeatTask uses it for the 1.5-times
     * staleness threshold.
     */
    int heartBeatIntervalMs = 0;
	
	private static OnlineStatistics instance;
	/**
	 * The context and client from the first call are kept; arguments passed on later calls are
	 * ignored.
	 */
	public static OnlineStatistics getInstance(Context _context, PlatformClient client) {
		if(instance == null) {			
			synchronized(OnlineStatistics.class) {
				if(instance == null) {
					instance = new OnlineStatistics(_context, client);
				}
			}
		}
		return instance;
	}

	private OnlineStatistics(Context _context, PlatformClient client) {
    	initCallback = new EmptyCallback(this);
    	heartBeatCallback = new HeartBeatCallback(this);
    	// Assigned here although the field is declared at the end of the class, so the task exists
    	// before any schedule uses it.
    	heartBeatTask = new HeartBeatTask(this);
        context = _context;
        onlineClient = client;
	}
	
	/**
	 * 延时channel运营请求
	 * @param minutes 延时分钟
	 */
	public void startDelayedSend(int minutes) {
		if(minutes <= 0) {
			minutes = defaultIntervalMinutes;
		}
		sendCount = 5;
		
		// Cancels a pending send so that repeated calls leave a single outstanding timer.
		if(timer != null) {
			timer.cancel();
			timer = null;
		}
		
		// For example, minutes 0 becomes 15, which gives 900000 ms before SendTask runs once.
		int delayMilliseconds = minutes*minuteMillis;
		timer = new Timer();
		timer.schedule(new SendTask(this), delayMilliseconds);
	}
	
	/**
	 * 开始心跳
	 * @param minutes 心跳间隔时间
	 */
	public void startHeartBeat (int minutes) {
		// For example, minutes 0 becomes 5, so heartBeatIntervalMs is 300000 and the first beat
		// comes after the 15000 ms delay.
		int min =  minutes <= 0 ? defaultMinutes : minutes;
		devOffline = true;
		
		if(heartBeatScheduler == null){
			heartBeatScheduler = new TaskScheduler();
		} else {
			// Reuses the existing scheduler and cancels its previous timer before scheduling
			// again.
			heartBeatScheduler.cancelTimer();
		}
		
		// 延时15秒后发送心跳
		int delay = 15 * 1000;
        heartBeatIntervalMs = min * minuteMillis;
		Logger.info(Logger.getCallerLocation(tag), "sendHeartBeatMsg---delay:" + delay + ",---interval:" + heartBeatIntervalMs);
		heartBeatScheduler.schedule(heartBeatIntervalMs, delay, heartBeatTask);
	}

	private VoidCallback heartBeatTask;
}
