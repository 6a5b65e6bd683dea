/*
 * A JSONObject whose put overloads never throw JSONException. A rejected entry is silently left
 * out, and the object is still returned so calls can be chained.
 */
package com.wellebex.abs.param;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * put 不抛出 JSONException 的 JSONObject（值无效时不放入）
 */
public class BaseJSONObject extends JSONObject {

    @Override
    public BaseJSONObject put(String name, Object value) {
        try {
            super.put(name, value);
        } catch (JSONException e) {
            // 名字为 null 或数值无效
        }
        return this;
    }

    @Override
    public BaseJSONObject put(String name, boolean value) {
        // Each primitive overload boxes its value and goes through the Object version, so all of
        // them share its error handling.
        return put(name, (Object) value);
    }

    @Override
    public BaseJSONObject put(String name, int value) {
        return put(name, (Object) value);
    }

    @Override
    public BaseJSONObject put(String name, long value) {
        return put(name, (Object) value);
    }

    @Override
    public BaseJSONObject put(String name, double value) {
        return put(name, (Object) value);
    }
}
