package com.melnodex.peiwan.widget.time;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Observable;

/**
 * Ticks every interval ms on the main thread while a list is bound: observers are told and the
 * bound list's rows redraw their time left. deleteObservers stops it.
 */
public class Center extends Observable implements ICountDownCenter {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long interval;
    private final boolean notifyWhenEmpty;
    private RecyclerView recyclerView;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            setChanged();
            notifyObservers();
            RecyclerView.Adapter<?> adapter = recyclerView == null ? null : recyclerView.getAdapter();
            if (adapter != null && (adapter.getItemCount() > 0 || notifyWhenEmpty)) {
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            }
            handler.postDelayed(this, interval);
        }
    };

    public Center(long interval, boolean notifyWhenEmpty) {
        this.interval = interval;
        this.notifyWhenEmpty = notifyWhenEmpty;
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, interval);
    }

    @Override
    public synchronized void deleteObservers() {
        super.deleteObservers();
        handler.removeCallbacks(tick);
        recyclerView = null;
    }
}
