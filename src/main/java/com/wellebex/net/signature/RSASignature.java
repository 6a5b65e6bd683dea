/*
 * Signs the UTF-8 bytes of a text with SHA-1 and an RSA private key given as Base64 PKCS#8, and
 * returns the raw signature bytes. Any failure, such as a bad key, is rethrown as an unchecked
 * IllegalStateException.
 */
package com.wellebex.net.signature;

import com.wellebex.net.factory.RsaDataSecurityFactory;

import java.security.Signature;

/**
 * RSA 签名（SHA1WithRSA）
 */
public class RSASignature {

    /**
     * @param privateKey PKCS#8 私钥的 Base64
     */
    public static byte[] sign(String data, String privateKey) {
        try {
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initSign(RsaDataSecurityFactory.getPrivateKey(privateKey));
            signature.update(data.getBytes("UTF-8"));
            return signature.sign();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
