/*
 * encrypt is the only way out of this class. While disabled it returns its input untouched. While
 * enabled it loads the public key into RsaUtils on its first call, then hands every value to
 * RsaUtils.
 */
package cn.valtenex.client;

import android.os.Bundle;

import cn.jj.common.util.PackageUtils;
import cn.jj.common.util.RsaUtils;

/**
 * Encrypts the password fields that go out beside "PWET":1, with RsaUtils (RSA/ECB/PKCS1Padding,
 * Base64). The public key is not in the code: it is read from the manifest meta-data
 * "cn.jj.sdk.rsapubkey" (Base64 of the X.509 key). PlatformClient turns the cipher on with a test
 * server address and off without one; while it is off, values pass unchanged.
 */
class SessionCipher
{
    private final PlatformClient client;
    
    private boolean enabled = false;
    
    /**
     * Set after the first lookup even when the bundle or the key was missing, so the meta-data is
     * read at most once per instance.
     */
    private boolean keyLoaded = false;
    
    SessionCipher(PlatformClient client)
    {
        this.client = client;
    }
    
    void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }
    
    String encrypt(String data)
    {
        if (!enabled)
        {
            return data;
        }
        if (!keyLoaded)
        {
            Bundle bundle = PackageUtils.getMetaData(client.context);
            if (null != bundle && null != bundle.getString("cn.jj.sdk.rsapubkey"))
            {
                RsaUtils.setPublicKey(bundle.getString("cn.jj.sdk.rsapubkey"));
            }
            keyLoaded = true;
        }
        return RsaUtils.encrypt(data);
    }
}
