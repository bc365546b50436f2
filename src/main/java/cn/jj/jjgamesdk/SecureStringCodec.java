/*
 * Derives two keys by hashing seed text with MD5, one from the seed alone and one from the device
 * ID followed by the seed, and passes them to AesUtils to encrypt and decrypt strings. Both keys
 * are static, shared by all callers and set only by the init methods. initEncryptKey must
 * therefore run before encrypt or decrypt, and initDeviceEncryptKey before decryptWithDeviceKey.
 */
package cn.jj.jjgamesdk;

import android.content.Context;
import cn.jj.common.util.AesUtils;
import cn.jj.common.util.DeviceInfo;
import cn.jj.common.util.HashUtils;
import cn.jj.common.util.StringUtils;

/**
 * 字符串加解密工具
 */
class SecureStringCodec {

    // 加密密钥
    private static byte[] encryptKey = null;

    // 设备相关的加密密钥
    private static byte[] deviceEncryptKey = null;

    // 密钥参数
    private static String seed = "KEY_SEED_PLACEHOLDER";

    /**
     * 初始化加密KEY
     */
    public static String initEncryptKey(Context context) {
        String str = seed;
        String md5 = HashUtils.md5(str);
        // Characters 10 through 25 of the digest string, 16 characters in all, become the key; a
        // digest shorter than 26 characters would make substring throw.
        encryptKey = md5.substring(10, 26).getBytes();
        return str;
    }

    /**
     * 加密
     */
    public static String encrypt(String data) {
        // Empty input returns an empty string without using the key.
        if (StringUtils.isEmpty(data)) {
            return "";
        }

        return AesUtils.encryptString(encryptKey, data);
    }

    /**
     * 初始化用手机device Id 加密的KEY
     */
    public static String initDeviceEncryptKey(Context context) {
        String deviceId = DeviceInfo.getDeviceId(context);
        String str = deviceId + seed;

        String md5 = HashUtils.md5(str);
        deviceEncryptKey = md5.substring(10, 26).getBytes();
        return str;
    }

    /**
     * 解密
     */
    public static String decrypt(String data) {
        if (StringUtils.isEmpty(data)) {
            return "";
        }

        return AesUtils.decryptString(encryptKey, data);
    }

    /**
     * 用device相关的key解密
     */
    public static String decryptWithDeviceKey(String data) {
        if (StringUtils.isEmpty(data)) {
            return "";
        }
        // When initDeviceEncryptKey has not run, this returns an empty string instead of
        // decrypting.
        if (deviceEncryptKey != null) {
            return AesUtils.decryptString(deviceEncryptKey, data);
        }
        return "";
    }
}
