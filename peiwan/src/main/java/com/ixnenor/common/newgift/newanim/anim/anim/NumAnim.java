/*
 * Shrinks a text view from 1.6 times its size back to normal about its centre over 250 ms, each
 * time start runs.
 */
package com.ixnenor.common.newgift.newanim.anim.anim;

import android.view.animation.ScaleAnimation;
import android.widget.TextView;

/** The combo count's pulse when it goes up. */
public class NumAnim {
    public void start(TextView view) {
        ScaleAnimation pulse = new ScaleAnimation(1.6f, 1f, 1.6f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(250);
        view.startAnimation(pulse);
    }
}
