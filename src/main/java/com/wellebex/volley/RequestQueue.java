/*
 * Runs each added request on one of four background threads and retries timeouts and, if the
 * request opts in, 5xx errors. The outcome is posted to the main thread. A shared list tracks
 * requests that are still in flight so cancelAll can find them by tag. The list is guarded by its
 * own lock because workers, callers and the main thread all touch it. A request leaves the list
 * before its callback runs or, when it is cancelled, without one.
 */
package com.wellebex.volley;

import android.os.Handler;
import android.os.Looper;

import com.wellebex.volley.error.TimeoutError;
import com.wellebex.volley.error.VolleyError;
import com.wellebex.volley.stack.HurlStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 请求队列：在后台线程执行请求，在主线程交付结果；已取消的请求不再交付
 */
public class RequestQueue {

    private static final int THREAD_POOL_SIZE = 4;

    private final HurlStack stack;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Request<?>> currentRequests = new ArrayList<Request<?>>();
    /**
     * Daemon threads, so the pool never keeps the process alive by itself.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(THREAD_POOL_SIZE, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "volley");
            thread.setDaemon(true);
            return thread;
        }
    });

    public RequestQueue(HurlStack stack) {
        this.stack = stack;
    }

    /**
     * The request is registered before it is scheduled, so cancelAll can already reach it while it
     * waits for a thread.
     */
    public <T> Request<T> add(final Request<T> request) {
        synchronized (currentRequests) {
            currentRequests.add(request);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                perform(request);
            }
        });
        return request;
    }

    /**
     * 取消标记为 tag 的全部请求
     */
    public void cancelAll(Object tag) {
        synchronized (currentRequests) {
            for (Request<?> request : currentRequests) {
                // Tags are compared by identity, not equals(); a null tag cancels every request
                // whose tag is also null.
                if (request.getTag() == tag) {
                    request.cancel();
                }
            }
        }
    }

    private <T> void perform(final Request<T> request) {
        // Each pass is one attempt; a request cancelled between attempts leaves the loop with no
        // callback.
        while (!request.isCanceled()) {
            // Case-insensitive keys, so a lookup such as "Content-Type" works whatever casing the
            // server used. A new map per attempt keeps headers from a failed try out of the next
            // one.
            final Map<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
            try {
                final T response = request.parseNetworkResponse(stack.performRequest(request, headers), headers);
                deliver(request, new Runnable() {
                    @Override
                    public void run() {
                        request.deliverResponse(response, headers);
                    }
                });
                return;
            } catch (final VolleyError error) {
                // Timeouts are always retryable. Status 500 and above is retryable only when the
                // request opted in. Connection errors carry status 0 and are never retried.
                boolean retryable = error instanceof TimeoutError
                        || (error.getStatusCode() >= 500 && request.isShouldRetryServerErrors());
                // retry() also enlarges the timeout that HurlStack reads on the next attempt.
                if (!retryable || !request.getRetryPolicy().retry()) {
                    deliver(request, new Runnable() {
                        @Override
                        public void run() {
                            request.deliverError(error, headers);
                        }
                    });
                    return;
                }
            } catch (final Exception e) {
                deliver(request, new Runnable() {
                    @Override
                    public void run() {
                        request.deliverError(new VolleyError(e), headers);
                    }
                });
                return;
            }
        }
        // Reached only after a cancel, so no callback is posted.
        finish(request);
    }

    private void deliver(final Request<?> request, final Runnable delivery) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The request is removed first so it leaves the list even when cancelled. Checking
                // the flag again on the main thread means a cancel made after posting still
                // suppresses the callback.
                finish(request);
                if (!request.isCanceled()) {
                    delivery.run();
                }
            }
        });
    }

    /**
     * Locked because removals from workers and the main thread race with add and cancelAll.
     */
    private void finish(Request<?> request) {
        synchronized (currentRequests) {
            currentRequests.remove(request);
        }
    }
}
