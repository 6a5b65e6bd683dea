/*
 * Runs an IReaderRunnable and hands its result to the listener on the main thread. When called
 * from the main thread, the read runs on one worker thread shared by all DataReaders, so reads
 * queue in call order. When called from any other thread, it runs at once on that thread. Either
 * way delivery is posted, so onReadData never runs inside readAsyncIfNecessary.
 */
package com.wellebex.base.reader;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 读取器：在主线程调用时于工作线程读取，否则当场读取；读到的数据在主线程交给 Listener
 */
public class DataReader {

    public interface Listener {
        void onReadData(Object data);
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DataReader(Listener listener) {
        this.listener = listener;
    }

    public <T> void readAsyncIfNecessary(final IReaderRunnable<T> runnable) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            deliver(runnable.runData());
            return;
        }
        EXECUTOR.execute(() -> deliver(runnable.runData()));
    }

    private void deliver(final Object data) {
        handler.post(() -> listener.onReadData(data));
    }
}
