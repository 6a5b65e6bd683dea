/*
 * Thin static wrapper over Handler_SharedPreferences that always reads, writes and removes keys in
 * the store named wellebexCache, with typed getters that cast the generic result.
 */
package com.wellebex.base.util;

import com.wellebex.core.util.Handler_SharedPreferences;

/**
 * SharedPreferences使用工具类
 */
public class SharedPreferencesUtil {

    /**
     * 存储xml数据
     */
    public static void setData(String name,Object data) {
        Handler_SharedPreferences.WriteSharedPreferences("wellebexCache", name, data);
    }

    /**
     * 从xml取数据- 返回Object类型
     */
    public static Object getXmlData(String name, int type) {
        // The int type tells Handler_SharedPreferences which kind of value to read; the typed
        // getters below pass its TYPE_ constants.
        return Handler_SharedPreferences.getValueByName("wellebexCache", name, type);
    }

    /**
     * 清除xml中指定key的值
     */
    public static void clearXmlDataByKey(String key) {
        Handler_SharedPreferences.removeSharedPreferences("wellebexCache", key);
    }

    /**
     * 从xml取数据- 返回String类型
     */
    public static String getXmlStringData(String name) {
        // Reads a string; if the lookup returns null, toString throws a NullPointerException.
        return getXmlData(name, Handler_SharedPreferences.TYPE_STRING).toString();
    }

    /**
     * 从xml取数据- 返回int类型
     */
    public static int getXmlIntData(String name) {
        // The unboxing cast throws ClassCastException if another type comes back, and
        // NullPointerException on null. The same holds for the boolean and long getters.
        return (Integer) getXmlData(name, Handler_SharedPreferences.TYPE_INTEGER);
    }

    /**
     * 从xml取数据- 返回boolean类型
     */
    public static boolean getXmlBooleanData(String name) {
        return (Boolean) getXmlData(name, Handler_SharedPreferences.TYPE_BOOLEAN);
    }

    /**
     * 从xml取数据- 返回long类型
     */
    public static long getXmlLongData(String name) {
        return (Long) getXmlData(name, Handler_SharedPreferences.TYPE_LONG);
    }

}
