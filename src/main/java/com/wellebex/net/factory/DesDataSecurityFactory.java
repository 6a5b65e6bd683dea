/*
 * Encrypts text into Base64 DES ciphertext and decrypts it back. The key is derived from the key
 * string's UTF-8 bytes through a DES key factory, and a new Cipher is built for every call. The
 * Context argument is not stored.
 */
package com.wellebex.net.factory;

import android.content.Context;
import android.util.Base64;

import com.wellebex.net.factory.base.DataSecurityFactory;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES（ECB、PKCS5 填充），密文为 Base64；密钥取 key 的前 8 个字节
 */
public class DesDataSecurityFactory extends DataSecurityFactory {

    private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";

    private final String key;

    public DesDataSecurityFactory(String key, Context context) {
        this.key = key;
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // DESKeySpec uses only the first 8 bytes and throws if there are fewer than 8. For
        // example, "abcdefgh" and "abcdefgh123" give the same key.
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes("UTF-8"))));
        return cipher;
    }

    @Override
    public String encryptData(String data) throws Exception {
        // Padding rounds the input up to a multiple of 8 bytes and adds a full block when the
        // input is already a multiple: 5 bytes become 8, and 8 bytes become 16, before Base64.
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    @Override
    public String decryptData(String data) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(data, Base64.NO_WRAP)), "UTF-8");
    }
}
