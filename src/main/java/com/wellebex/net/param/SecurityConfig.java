/*
 * Read-only holder of encryption settings: the algorithm, which defaults to NONE, its key, and
 * flags for encrypting requests and decrypting responses. Every flag defaults to false, and the
 * class has no setters.
 */
package com.wellebex.net.param;

/**
 * 请求与响应的加解密设置；默认不加密
 */
public class SecurityConfig {

    public enum SecurityAlgorithm {
        NONE, DES, BASE64, AES, RSA
    }

    private SecurityAlgorithm algorithm = SecurityAlgorithm.NONE;
    private String key;
    private boolean debug;
    private boolean encryptRequest;
    private boolean decryptResponse;
    private boolean decryptionAll;

    public SecurityAlgorithm getAlgorithm() {
        return algorithm;
    }

    public String getKey() {
        return key;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isEncryptRequest() {
        return encryptRequest;
    }

    public boolean isDecryptResponse() {
        return decryptResponse;
    }

    /**
     * @return 是否解密整个响应（否则只解密结果）
     */
    public boolean isDecryptionAll() {
        return decryptionAll;
    }
}
