package com.melnodex.peiwan.utils;

import android.os.Handler;
import android.os.Looper;

/** Counts the seconds of a call from start, telling the callback every second. */
public class TimingUtils {

    public interface TimeCallBack {
        void onTime(int seconds);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int seconds;
    private TimeCallBack callBack;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            if (callBack != null) callBack.onTime(seconds);
            handler.postDelayed(this, 1000);
        }
    };

    /** Counts on (or starts) with this callback. */
    public void start(TimeCallBack callBack) {
        this.callBack = callBack;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }
}
