package com.melnodex.peiwan.video.meetvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A feed page's cover and title, laid over its video. */
public class TikTokView extends FrameLayout {

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
