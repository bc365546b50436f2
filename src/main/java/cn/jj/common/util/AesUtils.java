/*
 * Encrypts and decrypts strings with AES under a raw key supplied by the caller, and carries the
 * ciphertext as Base64 text through Base64Codec. encryptString and decryptString handle empty
 * input and null keys themselves. They then hand off to the private encrypt and decrypt, which
 * build a SecretKeySpec and an AES/ECB/PKCS5Padding cipher on every call. generateKey produces
 * 128-bit keys for them.
 */
package cn.jj.common.util;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils
{
	public static String encryptString(byte[] key, String content)
	{
		String ret = content;

		// Null or empty content always yields an empty string; a null key returns the content
		// unchanged, with no encryption.
		if(content == null || content.equals(""))
		{
			ret = "";
		}
		else if(key != null)
		{
			byte[] encrypted = encrypt(key, content.getBytes());
			ret = Base64Codec.encode(encrypted);
		}

		return ret;
	}

	public static byte[] generateKey()
	{
		byte[] ret = null;
		try
		{
			KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
			keyGenerator.init(128);
			SecretKey secretKey = keyGenerator.generateKey();
			ret = secretKey.getEncoded();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			// If no AES key generator is available, falls back to 16 random letters, whose bytes
			// still make a 16-byte key.
			ret = RandomStrings.randomLetters(16).getBytes();
		}

		return ret;
	}
	
	private static byte[] encrypt(byte[] key, byte[] content)
	{
		try
		{
			SecretKeySpec spec = new SecretKeySpec(key, "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, spec);
			content = cipher.doFinal(content);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Any cipher failure, such as a key length AES rejects, yields an empty array instead
			// of an exception.
			content = new byte[0];
		}
		return content;
	}
	
	public static String decryptString(byte[] key, String content)
	{
		String ret = content;

		if(content == null || content.equals(""))
		{
			ret = "";
		}
		else if(key != null)
		{
			byte[] decrypted = decrypt(key, Base64Codec.decode(content));
			ret = new String(decrypted);
		}

		return ret;
	}
	
	private static byte[] decrypt(byte[] key, byte[] content)
	{
		try
		{
			SecretKeySpec spec = new SecretKeySpec(key, "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, spec);
			content = cipher.doFinal(content);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			content = new byte[0];
		}
		return content;
	}
}
