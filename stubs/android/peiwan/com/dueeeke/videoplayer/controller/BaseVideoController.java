package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for DKVideoPlayer's controller (see VideoView): holds the control views laid over the video. */
public abstract class BaseVideoController extends FrameLayout {

    public BaseVideoController(Context context) {
        super(context);
    }

    /** isPrivate: the view stays where it is (in its page) instead of joining this frame. */
    public void addControlComponent(View view, boolean isPrivate) {
        if (!isPrivate && view.getParent() == null) addView(view);
    }
}
