package com.melnodex.peiwan.widget.flower;

import android.content.Context;
import android.util.AttributeSet;

import com.melnodex.peiwan.widget.Star;

/** The stars an order is rated with: the listener gets the number picked, 1 to 5. */
public class EvaluationView extends Star {

    public interface SelectNumItemListener {
        void onSelectNumItemListener(int num);
    }

    public EvaluationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectNumItemListener(SelectNumItemListener listener) {
        setOnRatingChangeListener(rating -> listener.onSelectNumItemListener((int) rating));
    }
}
