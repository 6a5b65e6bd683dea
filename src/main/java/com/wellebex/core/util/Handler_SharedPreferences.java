/*
 * Reads and writes values in named private SharedPreferences files of the application held by Ioc,
 * fetching the file again on each call. Writes choose the putter by the value's runtime type;
 * reads choose the getter by the TYPE_ constants.
 */
package com.wellebex.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.wellebex.core.app.Ioc;

/**
 * 应用 SharedPreferences 读写（按文件名）
 */
public class Handler_SharedPreferences {

    /**
     * Type codes accepted by getValueByName.
     */
    public static final int TYPE_STRING = 0;
    public static final int TYPE_INTEGER = 1;
    public static final int TYPE_BOOLEAN = 2;
    public static final int TYPE_LONG = 3;

    private static SharedPreferences get(String file) {
        return Ioc.getIoc().getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型写入：String、Integer、Boolean、Long、Float，其余按其 toString 写入
     */
    public static void WriteSharedPreferences(String file, String key, Object value) {
        SharedPreferences.Editor editor = get(file).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is saved as text, e.g. a Double 1.5 as "1.5". A null value goes to
            // putString, which Android treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * @param type TYPE_STRING（默认 ""）、TYPE_INTEGER（0）、TYPE_BOOLEAN（false）、TYPE_LONG（0）
     * @return 读到的值，未知类型为 null
     */
    public static Object getValueByName(String file, String key, int type) {
        SharedPreferences sp = get(file);
        // Android throws ClassCastException when the stored value has a different type from the
        // one requested.
        switch (type) {
            case TYPE_STRING:
                return sp.getString(key, "");
            case TYPE_INTEGER:
                return sp.getInt(key, 0);
            case TYPE_BOOLEAN:
                return sp.getBoolean(key, false);
            case TYPE_LONG:
                return sp.getLong(key, 0L);
            default:
                return null;
        }
    }

    public static void removeSharedPreferences(String file, String key) {
        get(file).edit().remove(key).apply();
    }
}
