/*
 * One shared main-thread timer feeds two listener slots: the full music controls and the small
 * ones. Each start call fills its own slot and restarts the timer, and stop clears both slots.
 */
package com.melnodex.peiwan.utils;

import android.os.Handler;
import android.os.Looper;

/** Ticks every second while a song plays, so the music controls show its progress. */
public class MusicHeartUtils {

    public interface MusicHeartListener {
        void onMusicHeartListener();
    }

    public interface SmallMusicHeartListener {
        void onMusicHeartListener();
    }

    private static final MusicHeartUtils instance = new MusicHeartUtils();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MusicHeartListener listener;
    private SmallMusicHeartListener smallListener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Either slot may be empty; each tick calls whichever listeners are set.
            if (listener != null) listener.onMusicHeartListener();
            if (smallListener != null) smallListener.onMusicHeartListener();
            handler.postDelayed(this, 1000);
        }
    };

    public static MusicHeartUtils getInstance() {
        return instance;
    }

    public void startHeartTime(MusicHeartListener listener) {
        this.listener = listener;
        restart();
    }

    public void startSmallHeartTime(SmallMusicHeartListener listener) {
        this.smallListener = listener;
        restart();
    }

    public void stopHeartTime() {
        handler.removeCallbacks(tick);
        listener = null;
        smallListener = null;
    }

    /**
     * The first tick comes 1 s after the most recent start. Removing the pending tick first keeps
     * a single loop however many starts are made.
     */
    private void restart() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }
}
