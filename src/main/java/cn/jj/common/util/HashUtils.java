/*
 * Computes an MD5 digest of a string's bytes and renders it as lowercase hex through toHexChars,
 * which also works on any other byte array.
 */
package cn.jj.common.util;

import java.security.MessageDigest;

public class HashUtils
{
	/**
	 * 获取md5校验码
	 * @param s 输入字符串
	 * @return 校验码
	 */
    public static String md5(String s)
    {
    	String ret = null;
    	
    	if(s == null)
    	{
    		return null;
    	}
    	
        try
        {
            MessageDigest algorithm = java.security.MessageDigest.getInstance("MD5");
            algorithm.update(s.getBytes());
            byte[] messageDigest = algorithm.digest();
            ret = new String(toHexChars(messageDigest));
        }
        catch (Exception e)
        {
            // Checked errors from the digest lookup are rethrown unchecked; null input has already
            // returned null.
            throw new RuntimeException(e);
        }
        
        return ret;
    }

    private static final char[] HEX_CHARS =
    {
        '0',
        '1',
        '2',
        '3',
        '4',
        '5',
        '6',
        '7',
        '8',
        '9',
        'a',
        'b',
        'c',
        'd',
        'e',
        'f'
    };


    public static char[] toHexChars(byte[] bytes)
    {
        // Each byte becomes two characters, so a 16-byte digest gives a 32-character string.
        char[] chars = new char[bytes.length << 1];
        int byteCount = bytes.length;
        int i, j;
        byte b;
        i = j = 0;

        while (i < byteCount)
        {
            b = bytes[i++];
            // Masking with 0xF0 before the unsigned shift keeps the index within 0..15 even for
            // negative bytes; for example 0xAB gives 'a' then 'b'.
            chars[j++] = HEX_CHARS[(b & 0xF0) >>> 4];
            chars[j++] = HEX_CHARS[b & 0x0F];
        }

        return chars;
    }
}
