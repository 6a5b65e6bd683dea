/*
 * Turns JSON object text into nested Java collections. toMap copies each key into a HashMap, and
 * toValue recurses, mapping objects to maps, arrays to lists and JSON null to null.
 */
package com.wellebex.core.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * JSON 文本转 Map：对象为 Map，数组为 List，其余值原样保留
 */
public class HSJSONObject {

    /**
     * @return 解析结果，文本为空或不是 JSON 对象时为 null
     */
    public static Map<String, Object> parseObject(String json) {
        // Null text returns null without parsing.
        if (json == null) {
            return null;
        }
        try {
            // Text that is not a JSON object, such as an array, throws JSONException and yields
            // null.
            return toMap(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        // A HashMap, so the key order from the text is not kept.
        Map<String, Object> map = new HashMap<String, Object>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<Object>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        } else if (value == JSONObject.NULL) {
            // JSONObject.NULL becomes Java null, so map values and list elements can be null.
            return null;
        }
        // Strings, numbers and booleans are returned as org.json parsed them.
        return value;
    }
}
