package com.melnodex.peiwan.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

/** A nickname in the colour the server gives it (#RRGGBB); left as it is without one. */
public class NickNameUtils {
    public static void setNickNameColor(TextView textView, String color) {
        if (TextUtils.isEmpty(color)) return;
        try {
            textView.setTextColor(Color.parseColor(color.startsWith("#") ? color : "#" + color));
        } catch (IllegalArgumentException ignored) {
        }
    }
}
