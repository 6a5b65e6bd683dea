/*
 * Fetches a URL as plain text through the shared network layer. It builds a RequestEntity with
 * String as the result class, which makes the parser return the body itself instead of reading a
 * JSON envelope. Success or failure is forwarded to the caller's listener, and the application
 * context from Ioc is used for the request.
 */
package com.wellebex.net.http;

import com.wellebex.core.app.Ioc;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.net.listener.IHttpResponseListener;
import com.wellebex.net.param.RequestEntity;
import com.wellebex.net.param.ResponseEntity;
import com.wellebex.net.util.CloudUtil;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Locale;

/**
 * 取一个网页的内容（字符串）
 */
public class HttpClient {

    /**
     * @param method   GET、POST、PUT 或 DELETE
     * @param param    GET、DELETE 时为地址参数，POST、PUT 时为 JSON 请求体
     * @param listener 成功时为 (内容, null, 请求地址)
     */
    public static void sendRequest(String method, String url, JSONObject param,
                                   final IHttpRequestListener<String> listener, HashMap<String, String> header) {
        RequestEntity requestEntity = new RequestEntity();
        // The method name is upper-cased with a fixed locale, so "get" maps to GET in any device
        // language. An unknown name throws IllegalArgumentException before any request is made.
        requestEntity.setRequestType(RequestEntity.RequestType.valueOf(method.toUpperCase(Locale.US)));
        requestEntity.setHeader(header);
        requestEntity.setClassBean(String.class);
        CloudUtil.ajax(url, param, requestEntity, Ioc.getIoc().getApplication(), new IHttpResponseListener() {
            @Override
            public void onResSuccess(ResponseEntity response) {
                // The request URL is delivered in the message slot, and the list is always null.
                listener.onSuccess((String) response.getResultObj(), null, response.getUrl());
            }

            @Override
            public void onResFail(ResponseEntity response) {
                listener.onFail(response.getKind(), response.getMessage());
            }
        });
    }
}
