// Stand-in for the Cocos2d-x engine's org.cocos2dx.lib.Cocos2dxLuaJavaBridge (not served by any registry).
// There is no Lua here: each value handed to a Lua function is logged and kept under the function's id
// (a global function's: its name), so that a run shows each result and a test can read it.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Cocos2dxLuaJavaBridge {
	private static final String TAG = "Cocos2dxLuaJavaBridge";

	/** Every value handed to each Lua function id, in order. */
	public static final Map<Integer, List<String>> results = new HashMap<Integer, List<String>>();
	/** Every value handed to each Lua global function, by name, in order. */
	public static final Map<String, List<String>> globalResults = new HashMap<String, List<String>>();
	/** Ids released so far. */
	public static final List<Integer> released = new ArrayList<Integer>();

	public static int callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.i(TAG, "lua function " + luaFunctionId + " <- " + value);
		keep(results, luaFunctionId, value);
		return 0;
	}

	public static int callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
		Log.i(TAG, "lua global function " + luaFunctionName + " <- " + value);
		keep(globalResults, luaFunctionName, value);
		return 0;
	}

	private static <K> void keep(Map<K, List<String>> map, K key, String value) {
		synchronized (results) {
			List<String> l = map.get(key);
			if (l == null) {
				l = new ArrayList<String>();
				map.put(key, l);
			}
			l.add(value);
			results.notifyAll();
		}
	}

	/**
	 * Only records the id, where the engine drops its reference to that Lua function.
	 */
	public static int releaseLuaFunction(int luaFunctionId) {
		synchronized (results) {
			released.add(luaFunctionId);
		}
		return 0;
	}
}
