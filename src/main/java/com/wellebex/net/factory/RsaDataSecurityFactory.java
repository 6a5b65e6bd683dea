/*
 * Encrypts text with the application's RSA public key and decrypts it with the private key; both
 * keys are read from Base64 string resources on every call. One RSA operation takes only a limited
 * number of bytes, so doFinal splits the input into blocks and joins the results. The block size
 * differs between encryption and decryption. getPrivateKey is also used by the signature code.
 */
package com.wellebex.net.factory;

import android.util.Base64;

import com.wellebex.core.app.Ioc;
import com.wellebex.net.R;
import com.wellebex.net.factory.base.DataSecurityFactory;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA（PKCS1 填充，按块）：用应用的公钥加密，私钥解密；密钥为设置中的 Base64（X.509 公钥、PKCS#8 私钥），
 * 密文为 Base64
 */
public class RsaDataSecurityFactory extends DataSecurityFactory {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /** PKCS1 填充占 11 个字节 */
    private static final int PADDING_SIZE = 11;

    public static PublicKey getPublicKey(String base64) throws Exception {
        // DEFAULT decoding tolerates line breaks in the stored key text.
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64, Base64.DEFAULT)));
    }

    public static PrivateKey getPrivateKey(String base64) throws Exception {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(base64, Base64.DEFAULT)));
    }

    private static byte[] doFinal(int mode, Key key, byte[] data, int blockSize) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each chunk is a separate RSA operation, and the last chunk may be shorter. An empty
        // input gives an empty output because the loop never runs.
        for (int offset = 0; offset < data.length; offset += blockSize) {
            out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        return out.toByteArray();
    }

    private static String setting(int id) {
        return Ioc.getIoc().getApplication().getString(id);
    }

    @Override
    public String encryptData(String data) throws Exception {
        PublicKey key = getPublicKey(setting(R.string.wellebex_app_rsa_public_key));
        // The plain-text chunk size is the modulus length in bytes minus the padding. A 1024-bit
        // key gives 128 - 11 = 117 bytes per chunk, so 300 bytes go in three chunks and yield 3 ×
        // 128 = 384 bytes of ciphertext.
        int blockSize = ((java.security.interfaces.RSAKey) key).getModulus().bitLength() / 8 - PADDING_SIZE;
        return Base64.encodeToString(doFinal(Cipher.ENCRYPT_MODE, key, data.getBytes("UTF-8"), blockSize), Base64.NO_WRAP);
    }

    @Override
    public String decryptData(String data) throws Exception {
        PrivateKey key = getPrivateKey(setting(R.string.wellebex_app_rsa_private_key));
        // Each ciphertext chunk is exactly the modulus length, e.g. 128 bytes for a 1024-bit key
        // and 256 for a 2048-bit key, so the decoded input must be a multiple of that length.
        int blockSize = ((java.security.interfaces.RSAKey) key).getModulus().bitLength() / 8;
        return new String(doFinal(Cipher.DECRYPT_MODE, key, Base64.decode(data, Base64.NO_WRAP), blockSize), "UTF-8");
    }
}
