/*
 * Describes one HTTP call and turns it into what the transport needs. The method code selects the
 * verb. It also decides whether parameters go into the URL or the body, and which content type the
 * body carries. Subclasses parse the raw bytes and hand the result to their own listener. Errors
 * go to the shared error listener. The cancel flag is written and read from different threads, and
 * the queue checks it before delivering.
 */
package com.wellebex.volley;

import com.wellebex.net.param.RequestParams;
import com.wellebex.volley.error.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * 一个 HTTP 请求：方法（0 GET、1 POST、2 PUT、3 DELETE）、地址、头、参数或请求体、超时重试与取消
 */
public abstract class Request<T> {

    /**
     * Indexed by the method code, so a code outside 0..3 makes getMethodName throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] METHOD_NAMES = {"GET", "POST", "PUT", "DELETE"};
    private static final String JSON_CONTENT_TYPE = "application/json; charset=UTF-8";
    private static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded; charset=UTF-8";

    private final int method;
    private final String url;
    private final Response.ErrorListener errorListener;
    private HashMap<String, String> requestHeader;
    private boolean shouldRetryServerErrors;
    private String contentType;
    private boolean shouldCheckSSL = true;
    private boolean shouldCache;
    private Object tag;
    /**
     * Each request gets its own policy: 2500 ms, one retry, multiplier 1.0. The policy is mutable,
     * because retry() changes its timeout.
     */
    private DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(2500, 1, 1.0f);
    private RequestParams requestParam;
    private String requestBody;
    private String domain;
    /**
     * Volatile because cancel may run on the main thread while a worker thread polls isCanceled.
     */
    private volatile boolean canceled;

    public Request(int method, String url, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /**
     * 解析响应内容
     */
    protected abstract T parseNetworkResponse(byte[] data, Map<String, String> headers)
            throws UnsupportedEncodingException;

    protected abstract void deliverResponse(T response, Map<String, String> headers);

    /**
     * Package-private; RequestQueue calls it on the main thread. With no error listener the error
     * is dropped.
     */
    void deliverError(VolleyError error, Map<String, String> headers) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error, headers);
        }
    }

    public String getMethodName() {
        return METHOD_NAMES[method];
    }

    /**
     * GET、DELETE 的参数拼在地址后
     */
    public String getUrl() {
        // For POST and PUT, and whenever no params are set, the URL is returned unchanged.
        if (requestParam == null || (method != 0 && method != 3)) {
            return url;
        }
        // A URL that already has a query gets the params' string form after "&". For example,
        // "a?x=1" with params "y=2" gives "a?x=1&y=2".
        return url + (url.contains("?") ? "&" : "?") + requestParam;
    }

    public byte[] getBody() throws UnsupportedEncodingException {
        // A raw body takes precedence over params for every method, including GET.
        if (requestBody != null) {
            return requestBody.getBytes("UTF-8");
        }
        // Params become the body only for POST and PUT, because GET and DELETE already put them in
        // the URL.
        if (requestParam != null && (method == 1 || method == 2)) {
            return requestParam.toString().getBytes("UTF-8");
        }
        return null;
    }

    public String getBodyContentType() {
        if (contentType != null) {
            return contentType;
        }
        // An explicit content type wins. Otherwise a raw body is labelled JSON and params are
        // labelled form-encoded.
        return requestBody != null ? JSON_CONTENT_TYPE : FORM_CONTENT_TYPE;
    }

    public HashMap<String, String> getRequestHeader() {
        return requestHeader;
    }

    public void setRequestHeader(HashMap<String, String> requestHeader) {
        this.requestHeader = requestHeader;
    }

    public boolean isShouldRetryServerErrors() {
        return shouldRetryServerErrors;
    }

    public void setShouldRetryServerErrors(boolean shouldRetryServerErrors) {
        this.shouldRetryServerErrors = shouldRetryServerErrors;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public boolean isShouldCheckSSL() {
        return shouldCheckSSL;
    }

    public void setShouldCheckSSL(boolean shouldCheckSSL) {
        this.shouldCheckSSL = shouldCheckSSL;
    }

    /**
     * 本实现不缓存响应，只记下设置
     */
    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public DefaultRetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public void setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public void setRequestParam(RequestParams requestParam) {
        this.requestParam = requestParam;
    }

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    /**
     * 地址中的主机被换成 IP 时，原来的域名（作为 Host 头发送）
     */
    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
