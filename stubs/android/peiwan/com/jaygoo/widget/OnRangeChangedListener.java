package com.jaygoo.widget;

/** Stand-in for Jay-Goo's RangeSeekBar listener (not served): the range slider's changes and touches. */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
