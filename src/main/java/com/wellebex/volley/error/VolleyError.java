/*
 * Carries either a cause (status 0, no data) or an HTTP status with the response bytes.
 */
package com.wellebex.volley.error;

/**
 * 请求失败：连接错误，或服务器返回的非 2xx 状态码与内容
 */
public class VolleyError extends Exception {

    private final int statusCode;
    private final byte[] data;

    public VolleyError(Throwable cause) {
        super(cause);
        // Zero marks a failure without a response, so the queue's check for 500 and above is
        // always false here.
        this.statusCode = 0;
        this.data = null;
    }

    public VolleyError(int statusCode, byte[] data) {
        super("HTTP " + statusCode);
        this.statusCode = statusCode;
        this.data = data;
    }

    /**
     * @return HTTP 状态码，没有响应时为 0
     */
    public int getStatusCode() {
        return statusCode;
    }

    public byte[] getData() {
        return data;
    }
}
