/*
 * A five-star rating bar that moves in whole stars, forwards each rating change to one listener,
 * and ignores touches while disabled.
 */
package com.melnodex.peiwan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RatingBar;

/** A five-star rating the user taps; the listener gets the new number of stars. */
public class Star extends RatingBar {

    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }

    public Star(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        // fromUser is not checked, so ratings set in code reach the listener too. A null listener
        // is accepted, and then no one is told. Each call replaces the earlier listener.
        setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (listener != null) listener.onRatingChange(rating);
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false without handling the touch, so touch cannot change the
        // rating.
        return isEnabled() && super.onTouchEvent(event);
    }
}
