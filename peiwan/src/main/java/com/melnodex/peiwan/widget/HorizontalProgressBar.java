package com.melnodex.peiwan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A progress bar drawn as a horizontal bar. */
public class HorizontalProgressBar extends ProgressBar {
    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
