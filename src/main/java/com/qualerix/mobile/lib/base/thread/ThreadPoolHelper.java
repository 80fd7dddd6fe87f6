package com.qualerix.mobile.lib.base.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The library's worker, and a way back to the main thread. One thread runs its tasks in the order
 * they are given, so a client's release (ChannelCenter.clearMQTTClient) is done before the register
 * answer that builds the next client.
 */
public final class ThreadPoolHelper {

    private static final ThreadPoolHelper instance = new ThreadPoolHelper();
    private final ExecutorService pool = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "qualerix-pool");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ThreadPoolHelper() {
    }

    public static ThreadPoolHelper getInstance() {
        return instance;
    }

    public void threadExecute(Runnable task) {
        pool.execute(task);
    }

    public void runOnUiThread(Runnable task) {
        mainHandler.post(task);
    }
}
