/*
 * Groups the success and error callbacks; both receive the response headers along with the result
 * or error.
 */
package com.wellebex.volley;

import com.wellebex.volley.error.VolleyError;

import java.util.Map;

/**
 * 请求结果回调（在主线程上调用），同时带回响应头
 */
public class Response {

    public interface Listener<T> {
        void onResponse(T response, Map<String, String> headerInfo);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error, Map<String, String> headerInfo);
    }
}
