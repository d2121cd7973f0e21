package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for SVGAPlayer's view (the SVGA renderer is not rebuilt): an ImageView whose animation
 * ends as soon as it starts, reported to its callback.
 */
public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(new SVGADrawable(videoItem));
    }

    /**
     * Ignored here. In the library this sets how many times the animation plays, and 0 loops
     * forever.
     */
    public void setLoops(int loops) {
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * Never sends onStep or onRepeat, which the library sends for each frame and each loop.
     */
    public void startAnimation() {
        animating = true;
        post(() -> {
            animating = false;
            if (callback != null) callback.onFinished();
        });
    }

    public void stopAnimation() {
        animating = false;
    }

    public void stopAnimation(boolean clear) {
        stopAnimation();
        if (clear) setImageDrawable(null);
    }
}
