/*
 * Decodes the response bytes to text and passes the text with the headers to an optional listener.
 */
package com.wellebex.volley.toolbox;

import com.wellebex.volley.Request;
import com.wellebex.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * 响应内容为字符串的请求，按响应头 Content-Type 的字符集解码（默认 UTF-8）
 */
public class StringRequest extends Request<String> {

    private final Response.Listener<String> listener;

    public StringRequest(int method, String url, Response.Listener<String> listener,
                         Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected String parseNetworkResponse(byte[] data, Map<String, String> headers)
            throws UnsupportedEncodingException {
        String charset = "UTF-8";
        // The queue's header map is case-insensitive, so a lower-case "content-type" is found too.
        String type = headers.get("Content-Type");
        if (type != null && type.contains("charset=")) {
            // Takes everything after "charset=". For example, "text/html; charset=GBK" gives
            // "GBK". An unknown name throws UnsupportedEncodingException, which the queue delivers
            // as an error.
            charset = type.substring(type.indexOf("charset=") + 8).trim();
        }
        return new String(data, charset);
    }

    @Override
    protected void deliverResponse(String response, Map<String, String> headers) {
        if (listener != null) {
            listener.onResponse(response, headers);
        }
    }
}
