/*
 * Singleton hub that relays Tinker patch events to listeners: merge outcomes come in through
 * onPatchSuccess and onPatchFailure, load outcomes through onLoadSuccess and onLoadFailure, and
 * each is forwarded to every registered listener. Load outcomes that arrive while the listener
 * list is empty are queued and replayed by the next register call. init has to run before
 * upgradePatch, because upgradePatch reads the stored context and declines to start a merge while
 * it is null.
 */
package cn.jj.tinker;

import android.content.Context;
import android.util.Log;

import cn.jj.tinker.util.LogToFile;
import cn.jj.tinker.util.PatchUtils;

import com.tencent.tinker.lib.tinker.TinkerInstaller;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class PatchManager
{
	//Fields
	private static final String TAG = "jj.Tinker.PatchManager";
	
	private static PatchManager self;
	
	private Context context;
	private List<Listener> listeners = new ArrayList<Listener>();
	
	private Queue<Runnable> loadResultQueue = new LinkedList<Runnable>();
	
	//Methods
	public static PatchManager getInstance()
	{
		if (self == null)
		{
			self = new PatchManager();
		}
		return self;
	}
	
	public void init(Context context)
	{
		LogToFile.v(TAG, "->init");
		// Keeps the application context instead of the caller's, so the singleton does not hold on
		// to an activity that was passed in.
		this.context = context.getApplicationContext();
		// Only the main process clears files/patch, and only its direct entries go; File.delete
		// leaves a non-empty subdirectory in place.
		if (PatchUtils.isMainProcess(context))
		{
			String patchPath = context.getFilesDir() + "/patch";
			File patchDirectory = new File(patchPath);
			if (patchDirectory.exists())
			{
				for (File f : patchDirectory.listFiles())
				{
					f.delete();
				}
			}
		}
	}

	public void register(Listener l)
	{
		listeners.add(l);

		// Drains every queued load result now that the list holds at least l, so the first
		// listener to register still receives an outcome reported before it existed.
		Runnable r = loadResultQueue.poll();
		while (r != null)
		{
			r.run();
			r = loadResultQueue.poll();
		}
	}
	
	public void unregister(Listener l)
	{
		listeners.remove(l);
	}
	
	/**
	 * Merge outcomes are not queued: with no listener registered they are only logged and then
	 * lost.
	 */
	public void onPatchSuccess(String patchPath, boolean needKill)
	{
		Log.v(TAG, "合并成功");
		LogToFile.v(TAG, "->onPatchSuccess");
		for (Listener l : listeners)
		{
			l.onPatchSuccess(needKill);
		}
	}
	
	public void onPatchFailure(String patchPath, String errInfo)
	{
		Log.v(TAG, "合并失败" + errInfo);
		LogToFile.v(TAG, "->onPatchFailure");
		for (Listener l : listeners)
		{
			l.onPatchFailure(errInfo);
		}
	}

	public void onLoadSuccess()
	{
		Log.v(TAG, "补丁加载成功");
		LogToFile.v(TAG, "补丁加载成功");
		onLoadResult(new Runnable()
		{
			public void run()
			{
				for (Listener l : listeners)
				{
					l.onLoadSuccess();
				}
			}
		});
	}

	public void onLoadFailure(final String errInfo)
	{
		Log.v(TAG, "补丁加载失败");
		LogToFile.v(TAG, "补丁加载失败");
		onLoadResult(new Runnable()
		{
			public void run()
			{
				for (Listener l : listeners)
				{
					l.onLoadFailure(errInfo);
				}
			}
		});
	}

	// The load result arrives while the application starts, before any listener registers: it
	// waits in loadResultQueue for register.
	private void onLoadResult(Runnable r)
	{
		if (listeners.isEmpty())
		{
			loadResultQueue.add(r);
		}
		else
		{
			r.run();
		}
	}

	public static boolean upgradePatch(String patch)
	{
		LogToFile.v(TAG, "->upgradePatch");
		Context context = getInstance().context;
		boolean ret = false;
		// A null or empty path returns false without calling Tinker; true only means the path was
		// handed to TinkerInstaller, and the real merge outcome arrives later through
		// onPatchSuccess or onPatchFailure.
		if (context == null || patch == null || patch.length() <= 0)
		{
			LogToFile.v(TAG, "upgradePatch 失败");
		}
		else
		{
			LogToFile.v(TAG, "upgradePatch->" + patch);
			TinkerInstaller.onReceiveUpgradePatch(context, patch);
			ret = true;
		}
		return ret;
	}
}
