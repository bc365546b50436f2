/*
 * Small string helpers: locale-aware formatting, emptiness checks, int parsing with a -1 fallback,
 * and an eleven-digit phone number check.
 */
package cn.jj.common.util;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils
{
	public static String format(String format, Object... args)
	{
		return String.format(Locale.getDefault(), format, args);
	}
	
	public static boolean isEmpty(String s)
	{
		return s == null || s.equals("");
	}

	public static String passThrough(String s)
	{
		return s;
	}
	
	public static int parseIntSafe(String s)
	{
		// Empty input, non-numeric text and numbers outside the int range all return -1.
		int ret = -1;
		if(!isEmpty(s))
		{
			try
			{
				ret = Integer.parseInt(s);
			}
			catch(Exception e)
			{
			}
		}
		
		return ret;
	}
	
	public static String toUpper(String s)
	{
		return s.toUpperCase(Locale.getDefault());
	}
	
	public static boolean isPhoneNumber(String str)
	{
		// Accepts exactly eleven digits and nothing else; the argument must not be null.
		Pattern p = Pattern.compile("^\\d{11}$");
		Matcher m = p.matcher(str);
		return m.matches();
	}
}
