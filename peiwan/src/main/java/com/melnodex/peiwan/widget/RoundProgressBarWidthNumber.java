/*
 * A horizontal-style progress bar whose maximum is fixed at 100, so progress values read directly
 * as percent.
 */
package com.melnodex.peiwan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A download's progress (0 to 100). */
public class RoundProgressBarWidthNumber extends ProgressBar {
    public RoundProgressBarWidthNumber(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        // For example, setProgress(45) fills 45 percent of the bar.
        setMax(100);
    }
}
