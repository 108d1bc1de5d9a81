/*
 * Encrypts strings with DES in ECB mode with PKCS5 padding under a fixed key and returns Base64
 * without line breaks. The cipher is built once in the constructor and reused by each
 * encryptString call.
 */
package com.example.hz.getmoney.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 上传账号、密码等字段前的 DES 加密（DES/ECB/PKCS5Padding，结果 Base64），服务端用同一密钥解密。
 */
public class DESEncrypt {
    public static final String KEY = "getmoney";
    private final Cipher mCipher;

    public DESEncrypt() throws Exception {
        mCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // DESKeySpec takes only the first 8 bytes of the key bytes.
        mCipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(KEY.getBytes("UTF-8"))));
    }

    public String encryptString(String s) throws Exception {
        // doFinal leaves the cipher ready for the next call. Padding always adds 1 to 8 bytes, so
        // a 5-byte input gives 8 cipher bytes (12 Base64 characters) and an 8-byte input gives 16
        // (24 characters).
        return Base64.encodeToString(mCipher.doFinal(s.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
