package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

import java.text.DecimalFormat;

/**
 * Replacement for Jay-Goo's RangeSeekBar (published on JitPack only): a two-thumb range bar that
 * hands on to Material's RangeSlider (its theme given here, as the app's theme is AppCompat).
 */
public class RangeSeekBar extends RangeSlider {

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light), attrs);
    }

    public void setRange(float min, float max) {
        setValueFrom(min);
        setValueTo(Math.max(max, min + 1)); // the slider needs a range that is not empty
    }

    public void setProgress(float leftValue, float rightValue) {
        setValues(Math.max(leftValue, getValueFrom()), Math.min(rightValue, getValueTo()));
    }

    public void setIndicatorTextDecimalFormat(String format) {
        DecimalFormat decimal = new DecimalFormat(format);
        setLabelFormatter(decimal::format);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        addOnChangeListener((slider, value, fromUser) -> listener.onRangeChanged(this, getValues().get(0), getValues().get(1), fromUser));
        addOnSliderTouchListener(new OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull RangeSlider slider) {
                listener.onStartTrackingTouch(RangeSeekBar.this, getFocusedThumbIndex() == 0);
            }

            @Override
            public void onStopTrackingTouch(@NonNull RangeSlider slider) {
                listener.onStopTrackingTouch(RangeSeekBar.this, getFocusedThumbIndex() == 0);
            }
        });
    }
}
