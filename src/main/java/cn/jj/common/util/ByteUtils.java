/*
 * Small byte-array helpers: a zero-filled array and the join of two arrays.
 */
package cn.jj.common.util;

public class ByteUtils
{
	public static byte[] zeroedBytes(int length)
	{
		return new byte[length];
	}

	public static byte[] concat(byte[] first, byte[] second)
	{
		// Both arrays must be non-null; lengths 3 and 2 give 5 bytes, with second starting at
		// index 3.
		byte[] ret = new byte[first.length + second.length];
		System.arraycopy(first, 0, ret, 0, first.length);
		System.arraycopy(second, 0, ret, first.length, second.length);
		return ret;
	}
}
