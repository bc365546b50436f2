/*
 * Computes MD5 digests and formats byte arrays as uppercase hex text.
 */
package cn.jj.xxdzz.util;

import cn.jj.common.util.HashUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests as uppercase hex text: Downloader compares the MD5 with md5.toUpperCase().
 */
public class DigestUtils {

	public static String toHexString(byte[] bytes) {
		return new String(HashUtils.toHexChars(bytes)).toUpperCase();
	}

	public static String md5DigestString(byte[] data) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			return toHexString(md.digest(data));
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so the checked exception is rethrown unchecked
			// instead of being passed to callers.
			throw new RuntimeException(e);
		}
	}
}
