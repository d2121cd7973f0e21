package com.melnodex.peiwan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayDeque;

/**
 * The banner across the top of every screen that shows treasure-box wins anywhere, one after the
 * other, each for a few seconds, while its screen is started.
 */
public class CuckooAllZaDanView extends TextView {
    private static final long SHOW_MS = 4000;
    private final ArrayDeque<String> queue = new ArrayDeque<>();
    private boolean running;
    private final Runnable next = this::showNext;

    public CuckooAllZaDanView(Context context) {
        super(context);
    }

    public CuckooAllZaDanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /** Queues a gift text to show. */
    public void addGiftMsg(String text) {
        queue.add(text);
        if (running && getVisibility() != VISIBLE) showNext();
    }

    public void start() {
        running = true;
        showNext();
    }

    public void stop() {
        running = false;
        removeCallbacks(next);
        setVisibility(GONE);
    }

    private void showNext() {
        if (!running) return;
        String text = queue.poll();
        if (text == null) {
            setVisibility(GONE);
            return;
        }
        setText(text);
        setVisibility(View.VISIBLE);
        postDelayed(next, SHOW_MS);
    }
}
