/* Stand-in for the Huawei HMS agent (com.huawei.android.hms.agent), which the vendor ships as source beside the HMS SDK and no registry serves: an app store's sign-in and billing, not rebuilt. */
package com.huawei.android.hms.agent.pay;

import com.huawei.hms.support.api.pay.PayResultInfo;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 * Checks a pay result's signature.
 */
public class d {
	/** True when the result's sign is a SHA256withRSA signature of its content under pubKey (base64 X.509). */
	public static boolean a(PayResultInfo info, String pubKey) {
		if (info == null || pubKey == null || info.getContent() == null || info.getSign() == null) {
			return false;
		}
		try {
			PublicKey key = KeyFactory.getInstance("RSA")
					.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(pubKey)));
			Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initVerify(key);
			signature.update(info.getContent().getBytes(StandardCharsets.UTF_8));
			return signature.verify(Base64.getDecoder().decode(info.getSign()));
		} catch (Exception e) {
			return false;
		}
	}
}
