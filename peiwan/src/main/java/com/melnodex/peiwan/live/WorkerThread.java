/*
 * Runs a named thread that prepares its own Looper and exposes a Handler for posting work onto it.
 * Callers start the thread, call waitForReady, then use getHandler; exit ends the loop.
 */
package com.melnodex.peiwan.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A thread with its own message loop for the room's background work; waitForReady blocks until it runs. */
public class WorkerThread extends Thread {
    private final Context context;
    private Handler handler;
    private boolean ready;

    public WorkerThread(Context context) {
        super("WorkerThread");
        this.context = context;
    }

    @Override
    public void run() {
        Looper.prepare();
        synchronized (this) {
            handler = new Handler(Looper.myLooper());
            ready = true;
            notifyAll();
        }
        Looper.loop();
    }

    public synchronized void waitForReady() {
        while (!ready) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public Handler getHandler() {
        return handler;
    }

    public void exit() {
        // Does nothing if run has not yet set the handler. Otherwise quitting the looper makes
        // Looper.loop return, and the thread ends.
        if (handler != null) handler.getLooper().quit();
    }
}
