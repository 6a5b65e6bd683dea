/*
 * Blank-string check for text input.
 */
package com.wellebex.core.util;

/**
 * 字符串判断
 */
public class Handler_String {

    /**
     * null、空串或只有空白时为 true
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
