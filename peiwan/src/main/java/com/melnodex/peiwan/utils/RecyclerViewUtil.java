/*
 * Passes every touch event of the list to a GestureDetector and returns false, so the list still
 * scrolls. The detector sorts each fling by whichever move is larger.
 */
package com.melnodex.peiwan.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** Tells which way a list was flung: left, up (towards its top) or down (towards its bottom). */
public class RecyclerViewUtil {

    public interface OnLeftTouchClickListener {
        void onLeftTouchClick();

        void onTopTouchClick();

        void onBottomTouchClick();
    }

    private final Context context;
    private final RecyclerView recyclerView;

    public RecyclerViewUtil(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    /**
     * Each call adds another touch listener, and earlier listeners keep calling their own
     * callbacks.
     */
    public void setOnLeftTouchClickListener(OnLeftTouchClickListener listener) {
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // e1 can be null when the detector did not see the down event.
                if (e1 == null) return false;
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // A fling with dx -200 and dy 50 is sideways and to the left; a fling to the right
                // calls nothing.
                if (Math.abs(dx) > Math.abs(dy)) {
                    if (dx < 0) listener.onLeftTouchClick();
                } else if (dy < 0) {
                    listener.onTopTouchClick();
                } else {
                    listener.onBottomTouchClick();
                }
                return false;
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                detector.onTouchEvent(e);
                return false;
            }
        });
    }
}
