/*
 * Copies each top-level key of a JSON object into a new RequestParams form, with every value sent
 * as its text.
 */
package com.wellebex.net.util;

import com.wellebex.net.param.RequestParams;

import org.json.JSONObject;

import java.util.Iterator;

public class RequestParamUtil {

    /**
     * JSON 对象的各项转为表单参数（值取其文本）
     *
     * @param obj 可为 null
     */
    public static RequestParams jsonToParams(JSONObject obj) {
        RequestParams params = new RequestParams();
        // A null object gives an empty params object, never null.
        if (obj != null) {
            for (Iterator<String> keys = obj.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Nested objects and arrays are sent as their JSON text.
                params.put(key, obj.optString(key));
            }
        }
        return params;
    }
}
