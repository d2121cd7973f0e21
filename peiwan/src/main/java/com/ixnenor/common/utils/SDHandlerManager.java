/*
 * Holds two shared handlers: one that posts to the main thread, and one created on demand for a
 * single background thread.
 */
package com.ixnenor.common.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/** A main-thread handler and one background thread's handler. */
public class SDHandlerManager {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Handler backgroundHandler;

    /**
     * Synchronized so that two first callers cannot each start a thread; tasks posted to this
     * handler run one at a time, in order.
     */
    public static synchronized Handler getBackgroundHandler() {
        if (backgroundHandler == null) {
            HandlerThread thread = new HandlerThread("SDHandlerManager");
            thread.start();
            backgroundHandler = new Handler(thread.getLooper());
        }
        return backgroundHandler;
    }

    /** Runs r on the main thread. */
    public static void post(Runnable r) {
        mainHandler.post(r);
    }
}
