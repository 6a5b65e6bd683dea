/*
 * Base class for the text encoders applied to requests and responses. Subclasses supply
 * encryptData and decryptData, while three flags set by the caller decide whether they are
 * applied. The parser decrypts a response only when decryptionEnable is set, and then either the
 * whole body or just a string result, depending on decryptionAll.
 */
package com.wellebex.net.factory.base;

/**
 * 请求加密与响应解密
 */
public abstract class DataSecurityFactory {

    /**
     * All three flags start false, so a new factory changes no data until it is enabled.
     */
    private boolean encryptEnable;
    private boolean decryptionEnable;
    private boolean decryptionAll;

    public abstract String encryptData(String data) throws Exception;

    public abstract String decryptData(String data) throws Exception;

    public boolean isEncryptEnable() {
        return encryptEnable;
    }

    public void setEncryptEnable(boolean encryptEnable) {
        this.encryptEnable = encryptEnable;
    }

    public boolean isDecryptionEnable() {
        return decryptionEnable;
    }

    public void setDecryptionEnable(boolean decryptionEnable) {
        this.decryptionEnable = decryptionEnable;
    }

    public boolean isDecryptionAll() {
        return decryptionAll;
    }

    public void setDecryptionAll(boolean decryptionAll) {
        this.decryptionAll = decryptionAll;
    }
}
