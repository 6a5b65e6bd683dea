/*
 * Collects form parameters in insertion order and renders them as an encoded query string. Putting
 * a key again replaces its value but keeps its first position.
 */
package com.wellebex.net.param;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 表单（或地址）参数，toString 为 URL 编码的 k=v&amp;k=v
 */
public class RequestParams {

    private final LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();

    public void put(String key, String value) {
        params.put(key, value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                // Example: put("a b", "x&y") followed by put("c", "1") gives "a+b=x%26y&c=1". A
                // null value makes URLEncoder throw NullPointerException.
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Java guarantees UTF-8 support, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
