package com.ixnenor.common.task;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread every setTime milliseconds, from startRunnable until stopRunnable.
 */
public class BGTimedTaskManage {

    public interface BGTimeTaskRunnable {
        void onRunTask();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long time;
    private BGTimeTaskRunnable timeTaskRunnable;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (timeTaskRunnable != null) timeTaskRunnable.onRunTask();
            handler.postDelayed(this, time);
        }
    };

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimeTaskRunnable(BGTimeTaskRunnable timeTaskRunnable) {
        this.timeTaskRunnable = timeTaskRunnable;
    }

    /** runNow: the first run comes at once, else after one period. */
    public void startRunnable(boolean runNow) {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, runNow ? 0 : time);
    }

    public void stopRunnable() {
        handler.removeCallbacks(tick);
    }
}
