package com.dravevel.android.common;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 登录密码的AES加密：AES/ECB/PKCS5Padding，结果为Base64(不换行)
 */
public class AESEncryptUtil {

    /**
     * The first commit holds no key, so this is a placeholder (16 bytes, as AES-128 needs) until
     * the real one is set. The server must decrypt with the same key.
     */
    public static String KEY = "<aes-key-16byte>";

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String Encrypt(String content) throws Exception {
        Charset utf8 = Charset.forName("UTF-8");
        SecretKeySpec keySpec = new SecretKeySpec(KEY.getBytes(utf8), "AES");
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        byte[] encrypted = cipher.doFinal(content.getBytes(utf8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
