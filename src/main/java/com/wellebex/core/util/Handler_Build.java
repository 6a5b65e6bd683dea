/*
 * Reads Android system properties by calling SystemProperties.get(key, def) through reflection.
 */
package com.wellebex.core.util;

/**
 * 读取系统属性（android.os.SystemProperties）
 */
public class Handler_Build {

    /**
     * @return 属性值，属性不存在或为空时为 def
     */
    public String getProperty(String key, String def) {
        // Any reflection or invocation failure falls back to def.
        try {
            Object value = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class).invoke(null, key, def);
            return value == null ? def : (String) value;
        } catch (Exception e) {
            return def;
        }
    }
}
