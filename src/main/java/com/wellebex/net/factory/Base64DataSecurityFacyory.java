/*
 * Encodes text as UTF-8 bytes in Base64 without line breaks, and decodes it back. No key is
 * involved, so only the encoding changes: "hi" becomes "aGk=".
 */
package com.wellebex.net.factory;

import android.util.Base64;

import com.wellebex.net.factory.base.DataSecurityFactory;

/**
 * Base64 编码（UTF-8 文本）
 */
public class Base64DataSecurityFacyory extends DataSecurityFactory {

    @Override
    public String encryptData(String data) throws Exception {
        return Base64.encodeToString(data.getBytes("UTF-8"), Base64.NO_WRAP);
    }

    @Override
    public String decryptData(String data) throws Exception {
        return new String(Base64.decode(data, Base64.NO_WRAP), "UTF-8");
    }
}
