package com.ixnenor.common.utils;

import android.graphics.drawable.GradientDrawable;

/** A plain shape drawable built in code: fill colour and corners. */
public class BGDrawable extends GradientDrawable {

    public BGDrawable color(int color) {
        setColor(color);
        return this;
    }

    public BGDrawable cornerAll(float radius) {
        setCornerRadius(radius);
        return this;
    }

    public BGDrawable stroke(int width, int color) {
        setStroke(width, color);
        return this;
    }
}
