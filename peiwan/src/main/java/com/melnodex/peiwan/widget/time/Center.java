/*
 * Once a list is bound, posts a tick on the main thread every interval ms. Each tick marks the
 * Observable changed and notifies every observer, and the observer added for each bound list
 * redraws its rows. deleteObservers drops the observers and stops the ticks.
 */
package com.melnodex.peiwan.widget.time;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Observable;

/** Ticks every interval ms on the main thread while a list is bound; each tick tells the observers. */
public class Center extends Observable implements ICountDownCenter {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long interval;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Without setChanged, notifyObservers would tell no one.
            setChanged();
            notifyObservers();
            // Re-posting itself keeps the ticks going until the callback is removed.
            handler.postDelayed(this, interval);
        }
    };

    public Center(long interval, boolean startNow) {
        this.interval = interval;
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        // Each call adds another observer, so every bound list is redrawn on each tick.
        addObserver((o, arg) -> {
            if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
        });
        // Removing the pending tick first keeps a single chain of ticks and restarts it a full
        // interval later.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, interval);
    }

    @Override
    public synchronized void deleteObservers() {
        super.deleteObservers();
        handler.removeCallbacks(tick);
    }
}
