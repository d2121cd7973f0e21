package com.melnodex.peiwan.video.meetvideo.utils;

import android.view.View;
import android.view.ViewGroup;

public class Utils {

    /** Takes the view out of its parent, if it has one. */
    public static void removeViewFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
