/*
 * Thrown for timeouts, which the request queue retries without needing the server-error opt-in.
 */
package com.wellebex.volley.error;

/**
 * 连接或读取超时
 */
public class TimeoutError extends VolleyError {

    public TimeoutError(Throwable cause) {
        super(cause);
    }
}
