/*
 * Reads and writes single values in named private SharedPreferences files, opening the file by
 * name on each call. Writes use commit, so they finish before returning and report whether they
 * were saved. clearPrefs ignores that result, and getEditor returns an editor the caller must
 * commit or apply.
 */
package cn.jj.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils
{
	public static SharedPreferences.Editor getEditor(Context context, String name)
	{
		SharedPreferences pref = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		return pref.edit();
	}
	
	public static boolean removeKey(Context context, String file, String key)
	{
		SharedPreferences pref = context.getSharedPreferences(file, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.remove(key);
		return editor.commit();
	}
	
	public static boolean putInt(Context context, String file, String key, int value)
	{
		SharedPreferences pref = context.getSharedPreferences(file, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt(key, value);
		return editor.commit();
	}
	
	public static boolean putString(Context context, String file, String key, String value)
	{
		SharedPreferences pref = context.getSharedPreferences(file, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(key, value);
		return editor.commit();
	}
	
	public static int getInt(Context context, String file, String key, int defaultValue)
	{
		SharedPreferences pref = context.getSharedPreferences(file, Context.MODE_PRIVATE);
		// Returns defaultValue when the key is absent; a non-int value stored under the key makes
		// getInt throw ClassCastException.
		return pref.getInt(key, defaultValue);
	}
	
	public static String getString(Context context, String file, String key, String defaultValue)
	{
		SharedPreferences pref = context.getSharedPreferences(file, Context.MODE_PRIVATE);
		return pref.getString(key, defaultValue);
	}
	
	public static void clearPrefs(Context context, String file)
	{
		SharedPreferences.Editor editor = getEditor(context, file);
		// clear takes effect on commit, removing every key in the file.
		editor.clear();
		editor.commit();
	}
}
