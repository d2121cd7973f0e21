package com.melnodex.peiwan.window;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/** The small window of a left room kept on top of other screens; destroyWindow closes it. */
public class LiveTopWindowUtils {
    private static WeakReference<View> window;

    public static void showWindow(View view) {
        destroyWindow();
        window = new WeakReference<>(view);
    }

    public static void destroyWindow() {
        View view = window == null ? null : window.get();
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        window = null;
    }
}
