/*
 * Provides one process-wide pair of executors: a single background thread that runs disk tasks one
 * at a time in submission order, and an executor that posts tasks to the main looper.
 */
package com.fenravex.projetdam_09.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared executors: one background thread for disk work, and the main thread.
 */
public class AppExecutors {
    private static AppExecutors sInstance;
    private final Executor diskIO;
    private final Executor mainThread;

    private AppExecutors(Executor diskIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.mainThread = mainThread;
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance and one
     * background thread.
     */
    public static synchronized AppExecutors getInstance() {
        if (sInstance == null) {
            sInstance = new AppExecutors(Executors.newSingleThreadExecutor(), new MainThreadExecutor());
        }
        return sInstance;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    // Posts each command to the main looper.
    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // The command runs later on the main thread, never inline, even when execute is called
            // from the main thread.
            mainThreadHandler.post(command);
        }
    }
}
