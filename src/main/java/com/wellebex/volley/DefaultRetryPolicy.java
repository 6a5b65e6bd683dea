/*
 * Tracks the timeout for the current attempt and counts retries, growing the timeout on each
 * retry.
 */
package com.wellebex.volley;

/**
 * 超时与重试：每次重试超时时间按 backoffMultiplier 增长
 */
public class DefaultRetryPolicy {

    private int currentTimeoutMs;
    private int currentRetryCount;
    private final int maxNumRetries;
    private final float backoffMultiplier;

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.currentTimeoutMs = initialTimeoutMs;
        this.maxNumRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    public int getCurrentTimeout() {
        return currentTimeoutMs;
    }

    /**
     * 记一次重试
     *
     * @return 是否还可以重试
     */
    public boolean retry() {
        currentRetryCount++;
        // With multiplier 1.0, 2500 ms becomes 5000 ms; the cast drops any fraction of the added
        // part.
        currentTimeoutMs += (int) (currentTimeoutMs * backoffMultiplier);
        // The count is raised first, so with maxNumRetries 1 the first call returns true and the
        // second false.
        return currentRetryCount <= maxNumRetries;
    }
}
