/*
 * Parses text like "a=1&b=2" into a map, splitting first on pairSep and then at the first kvSep of
 * each piece; any empty argument gives null.
 */
package cn.jj.common.util;

import java.util.HashMap;
import java.util.Map;

public class KeyValueParser
{
	public static Map<String, String> parseKeyValuePairs(String content, String pairSep, String kvSep)
	{
		Map<String, String> ret = null;
		
		if(StringUtils.isEmpty(content) || StringUtils.isEmpty(pairSep) || StringUtils.isEmpty(kvSep))
		{
			return ret;
		}
		
		ret = new HashMap<String, String>();
		// String.split treats pairSep as a regular expression.
		String[] pairs = content.split(pairSep);
		if(pairs == null)
		{
			return ret;
		}
		
		for(String pair : pairs)
		{
			int idx = pair.indexOf(kvSep);
			// Pieces without kvSep or with an empty key are skipped; a repeated key keeps its last
			// value.
			if(idx > 0)
			{
				ret.put(pair.substring(0, idx), pair.substring(idx + kvSep.length()));
			}
		}
		
		return ret;
	}
}
