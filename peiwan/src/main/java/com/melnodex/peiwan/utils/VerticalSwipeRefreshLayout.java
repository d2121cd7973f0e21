/*
 * Tracks each gesture from its down event. Once a move is wider than the touch slop and more
 * sideways than vertical, the layout stops intercepting for the rest of that gesture and the child
 * receives it; otherwise the refresh layout decides.
 */
package com.melnodex.peiwan.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A pull-to-refresh that leaves mostly sideways drags to the horizontal lists inside it. */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean sideways;

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // The flag lasts until the next down event, so a drag that later turns vertical
                // stays with the child.
                sideways = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (sideways) return false;
                float dx = Math.abs(ev.getX() - startX);
                // With a slop of 16, dx 30 and dy 10 mark the gesture as sideways, while dx 10
                // leaves it to the refresh layout.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - startY)) {
                    sideways = true;
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
