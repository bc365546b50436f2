/*
 * Reads typed values from JSON text or org.json objects, and builds JSON from string pairs, maps
 * or StringPair entries, never letting JSONException reach callers. The String overloads parse the
 * text and hand off to the JSONObject overloads. Every getter returns the supplied default on any
 * of these: blank text, a null object, a blank key, a missing key or a failed conversion. Builders
 * return null on empty input, and the ToString wrappers turn that null into an empty string.
 * mergeJson chains parseMap and mapToString.
 */
package cn.jj.common.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jj.common.model.StringPair;

public class JsonUtils
{
    /**
     * Shared by all callers; when true, swallowed JSONExceptions are printed to help trace parse
     * failures.
     */
    public static boolean debug = false;
    
    public static int getInt(String json, String key, int defaultValue)
    {
    	return getInteger(json, key, defaultValue);
    }
    
    public static int getInt(JSONObject obj, String key, int defaultValue)
    {
    	return getInteger(obj, key, defaultValue);
    }

	public static Integer getInteger(String json, String key, Integer defaultValue)
    {
    	Integer ret = defaultValue;
    	if(!isBlank(json))
    	{
    		try
    		{
				// The default is already in ret, so malformed text gives defaultValue just as a
				// missing key does.
				ret = getInteger(new JSONObject(json), key, defaultValue);
			}
    		catch (JSONException e)
			{
				if(JsonUtils.debug)
					e.printStackTrace();
			}
    	}
    	return ret;
    }
    
    public static Integer getInteger(JSONObject obj, String key, Integer defaultValue)
    {
    	Integer ret = defaultValue;
    	if(obj != null)
    	{
    		if(!isBlank(key))
    		{
    			try
    			{
	                // A missing key or a value org.json cannot convert throws JSONException, which
	                // leaves the default in ret.
	                ret = obj.getInt(key);
                }
    			catch (JSONException e)
    			{
    				if(JsonUtils.debug)
    					e.printStackTrace();
    			}
    		}
    	}
    	
	    return ret;
    }

	public static String getChildNodeSafe(String json, String key, String defaultValue)
	{
		return getString(json, key, defaultValue);
	}

	public static int getIntSafe(String json, String key, int defaultValue)
	{
		return getInt(json, key, defaultValue);
	}

	public static String getString(String json, String key, String defaultValue)
    {
    	String ret = defaultValue;
    	if(!isBlank(json))
    	{
    		try
    		{
				ret = getString(new JSONObject(json), key, defaultValue);
			}
    		catch (JSONException e)
			{
				if(JsonUtils.debug)
					e.printStackTrace();
			}
    	}
    	return ret;
    }
    
    public static String getString(JSONObject obj, String key, String defaultValue)
    {
    	String ret = defaultValue;
    	if(obj != null)
    	{
    		if(!isBlank(key))
    		{
    			try
    			{
	                ret = obj.getString(key);
                }
    			catch (JSONException e)
    			{
    				if(JsonUtils.debug)
    					e.printStackTrace();
    			}
    		}
    	}
    	
	    return ret;
    }
    
	/**
	 * 将json对象解析为map，存放string类型的键值对
	 * @param json
	 * @return 
	 */
    public static Map<String, String> parseMap(String json)
    {
    	// Returns null, not an empty map, for blank or malformed text; mergeJson checks for that.
    	Map<String, String> ret = null;
    	if(!isBlank(json))
    	{
    		try
    		{
				JSONObject obj = new JSONObject(json);
				ret = toMap(obj);
			}
    		catch (JSONException e)
			{
				if(JsonUtils.debug)
					e.printStackTrace();
			}
    	}
    	
    	return ret;
    }
    
    public static Map<String, String> toMap(JSONObject obj)
    {
    	if(obj != null)
    	{
            Map<String, String> map = new HashMap<String, String>();
            Iterator<String> it = obj.keys();  // 此处使用的一定是java的iterator
            while(it.hasNext())
            {
            	String key = it.next();
            	// Values are read through getString with an empty default, so a value that cannot
            	// be read as a string is stored as "" rather than skipped.
            	String value = getString(obj, key, "");
            	map.put(key, value);
            }
            return map;
    	}
    	else
    	{
    		return null;
    	}
    }
    
    public static JSONObject pairToJson(String k, String v)
    {
    	JSONObject ret = null;
    	// Both key and value must be non-empty; otherwise the result is null and pairToString
    	// yields an empty string.
    	if(!isBlank(k) && !isBlank(v))
    	{
    		ret = new JSONObject();
    		try
    		{
	            ret.put(k, v);
            }
    		catch (JSONException e)
    		{
    			if(JsonUtils.debug)
    				e.printStackTrace();
    		}
    	}
    	
    	return ret;
    }
    
    public static JSONObject mapToJson(Map<String, String> map)
    {
    	JSONObject ret = null;
    	if(map != null && !map.isEmpty())
    	{
    		ret = new JSONObject();
    		try
    		{
    			// A JSONException ends the loop, leaving only the entries added before it.
    			for(String k : map.keySet())
    			{
    				ret.put(k, map.get(k));
    			}
            }
    		catch (JSONException e)
    		{
    			if(JsonUtils.debug)
    				e.printStackTrace();
    		}
    	}
    	
    	return ret;
    }
    
    public static JSONObject entriesToJson(StringPair... entries)
    {
    	JSONObject ret = null;
    	// The varargs array must not be null; zero entries give null.
    	if(entries.length > 0)
    	{
    		ret = new JSONObject();
    		try
    		{
    			for(StringPair entry : entries)
    			{
    				ret.put(entry.getFirst(), entry.getSecond());
    			}
            }
    		catch (JSONException e)
    		{
    			if(JsonUtils.debug)
    				e.printStackTrace();
    		}
    	}
    	
    	return ret;
    }

	public static boolean getBoolean(String json, String key, Boolean defaultValue)
    {
		boolean ret;
    	if(isBlank(json))
    	{
    		// The boxed default is unboxed on every fallback path, so callers must pass a non-null
    		// defaultValue.
    		return defaultValue;
    	}
    	try
    	{
			ret = getBoolean(new JSONObject(json), key, defaultValue);
		}
    	catch (JSONException e)
		{
			if(JsonUtils.debug)
				e.printStackTrace();
			ret = defaultValue;
		}
		return ret;
    }
	
    public static boolean getBoolean(JSONObject obj, String key, Boolean defaultValue)
    {
    	boolean ret;
    	if(obj == null)
    	{
    		return defaultValue;
    	}

    	if(isBlank(key))
    	{
    		return defaultValue;
    	}
    	
    	try
    	{
            ret = obj.getBoolean(key);
        }
    	catch (JSONException e)
    	{
    		if(JsonUtils.debug)
    			e.printStackTrace();
    		ret = defaultValue;
    	}

	    return ret;
    }
    
    public static String pairToString(String k, String v)
    {
    	return jsonToString(pairToJson(k, v));
    }
    
    public static String mapToString(Map<String, String> map)
    {
    	return jsonToString(mapToJson(map));
    }
    
    public static String jsonToString(JSONObject obj)
    {
    	return obj == null ? "" : obj.toString();
    }
    
    public static String entriesToString(StringPair... entries)
    {
    	return jsonToString(entriesToJson(entries));
    }
    
    private static boolean isBlank(String s)
    {
    	return s == null || s.equals("");
    }

	public static String mergeJson(String json1, String json2)
    {
		// json2 is added second, so its keys overwrite json1's; e.g. {"a":"1"} and
		// {"a":"2","b":"3"} merge to a=2 and b=3. Text that cannot be parsed is skipped, and if
		// nothing remains the result is an empty string.
		Map<String, String> ret = new HashMap<String, String>();
		
		if(!isBlank(json1))
		{
			Map<String, String> map = parseMap(json1);
			if(map != null)
			{
				ret.putAll(map);
			}
		}
    	
		if(!isBlank(json2))
		{
			Map<String, String> map = parseMap(json2);
			if(map != null)
			{
				ret.putAll(map);
			}
		}
    	
    	return mapToString(ret);
    }
}
