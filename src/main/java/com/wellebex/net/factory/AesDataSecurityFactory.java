/*
 * Encrypts text into Base64 AES ciphertext and decrypts it back, using the UTF-8 bytes of the key
 * string as the AES key. A new Cipher is built for every call, so no cipher state carries over
 * between calls.
 */
package com.wellebex.net.factory;

import android.util.Base64;

import com.wellebex.net.factory.base.DataSecurityFactory;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES（ECB、PKCS5 填充），密文为 Base64；key 为 16、24 或 32 个字节
 */
public class AesDataSecurityFactory extends DataSecurityFactory {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private final String key;

    public AesDataSecurityFactory(String key) {
        this.key = key;
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The key's UTF-8 byte count must be 16, 24 or 32, or init throws InvalidKeyException. For
        // example, a 16-character ASCII key gives AES-128.
        cipher.init(mode, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
        return cipher;
    }

    @Override
    public String encryptData(String data) throws Exception {
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    @Override
    public String decryptData(String data) throws Exception {
        // The input must be Base64 of a whole number of 16-byte blocks. A wrong key or damaged
        // data makes the padding check throw.
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(data, Base64.NO_WRAP)), "UTF-8");
    }
}
