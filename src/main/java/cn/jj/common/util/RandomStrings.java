/*
 * Builds random strings by drawing each character independently and uniformly from a given
 * alphabet with SecureRandom; the letter and alphanumeric helpers only fix the alphabet.
 */
package cn.jj.common.util;

import java.security.SecureRandom;
import java.util.Random;

public class RandomStrings
{
	public static String randomFromString(String s, int length)
	{
		return s != null ? randomFromChars(s.toCharArray(), length) : null;
	}

	public static String randomFromChars(char[] cs, int length)
	{
		// A null or empty alphabet, or a negative length, gives null; length 0 gives an empty
		// string.
		if(cs == null || cs.length == 0 || length < 0)
		{
			return null;
		}

		StringBuilder str = new StringBuilder(length);
		Random random = new SecureRandom();

		for(int i = 0; i < length; i++)
		{
			str.append(cs[random.nextInt(cs.length)]);
		}
		return str.toString();
	}

	/**
	 * 获取数字和字母组成的字符串
	 *
	 * @param length
	 * @return
	 */
	public static String randomAlphanumeric(int length)
	{
		return randomFromString("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ", length);
	}

	/**
	 * 获取字母组成的字符串
	 *
	 * @param length
	 * @return
	 */
	public static String randomLetters(int length)
	{
		return randomFromString("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ", length);
	}
}
