package com.ixnenor.common.bold;

import android.graphics.Paint;
import android.widget.TextView;

/** Text drawn bolder than its font by a stroke of the given width. */
public class TextBoldUtils {
    public static void setTextBoldStyle(TextView textView, float strokeWidth) {
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(strokeWidth);
        textView.invalidate();
    }
}
