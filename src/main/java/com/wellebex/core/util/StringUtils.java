/*
 * Blank checks that delegate to Handler_String.isBlank, with isNotBlank as its plain negation.
 */
package com.wellebex.core.util;

/**
 * 字符串判断
 */
public class StringUtils {

    public static boolean isBlank(String str) {
        return Handler_String.isBlank(str);
    }

    public static boolean isNotBlank(String str) {
        return !Handler_String.isBlank(str);
    }
}
