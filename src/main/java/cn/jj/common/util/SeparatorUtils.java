/*
 * Splits text into a list on a shared, replaceable separator, which String.split treats as a
 * regular expression.
 */
package cn.jj.common.util;

import java.util.ArrayList;

public class SeparatorUtils
{
	public static String separator = "<&~#>";
	
	public static void setSeparator(String s)
	{
		separator = s;
	}
	
	public static ArrayList<String> splitToList(String content)
	{
		ArrayList<String> ret = new ArrayList<String>();
		
		if(isEmpty(content))
		{
			return ret;
		}
		
		// split drops trailing empty items; empty input has already given an empty list.
		String[] tmp = content.split(separator);
		for(String item : tmp)
		{
			ret.add(item);
		}
		
		return ret;
	}
	
	public static boolean isEmpty(String s)
	{
		return s == null || s.length() == 0;
	}
}
