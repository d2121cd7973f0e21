/*
 * Makes the stock horizontal pager behave vertically through two transforms that must stay in
 * step. The page transformer cancels the horizontal slide and replaces it with a vertical one.
 * Each touch event has its x and y swapped, scaled to the view's size, before ViewPager sees it.
 */
package com.melnodex.peiwan.video.meetvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager paged by vertical swipes: the pages are drawn moving up and down, and touches are swapped to x. */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, (View page, float position) -> {
            // position is the page's offset in pages. -position × width cancels ViewPager's own
            // sideways shift, and position × height moves the page vertically instead; at 0.5 a
            // page sits half a height lower.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * page.getHeight());
        });
    }

    private MotionEvent swapXY(MotionEvent ev) {
        // Scales across axes so a full-height drag reads as a full-width one. On a 1080×1920 view,
        // y=960 becomes x=540.
        float x = ev.getY() / getHeight() * getWidth();
        float y = ev.getX() / getWidth() * getHeight();
        ev.setLocation(x, y);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Applying swapXY a second time restores the original coordinates. The event then reaches
        // children unchanged.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
