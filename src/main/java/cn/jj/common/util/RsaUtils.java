/*
 * Encrypts strings with an RSA public key held in a static field. setPublicKey must first be given
 * a Base64 X.509 key, after which encrypt returns Base64 ciphertext, or empty text on any failure.
 */
package cn.jj.common.util;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils
{
	private static RSAPublicKey publicKey = null;
	
	public static void setPublicKey(String keyStr)
	{
		try
		{
			byte[] keyBytes = Base64Codec.decode(keyStr);
			// 取得公钥
			X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			publicKey = (RSAPublicKey) keyFactory.generatePublic(x509KeySpec);
		}
		catch(Exception e)
		{
			// A bad key leaves any earlier key in place, so encrypt keeps using that one, or
			// returns empty text if none was ever set.
			e.printStackTrace();
		}
	}
	
	public static String encrypt(String data)
	{
		if(publicKey == null)
		{
			return "";
		}
		
		String ret = "";
		try
		{
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			byte[] encrypted = cipher.doFinal(data.getBytes("utf-8"));
			ret = Base64Codec.encode(encrypted);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return ret;
	}
}
