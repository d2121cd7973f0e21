/*
 * Builds the banner's animations: a 300 ms slide in from one parent width to the left, and a 400
 * ms set that fades out while rising one own height; the context is not used.
 */
package com.ixnenor.common.newgift.newanim.anim.anim;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

/** The gift banner's slide in from the left and fade out upwards. */
public class AnimUtils {
    public static Animation getInAnimation(Context context) {
        TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        in.setDuration(300);
        return in;
    }

    public static AnimationSet getOutAnimation(Context context) {
        // true shares the set's interpolator, and setDuration on the set gives both children 400
        // ms.
        AnimationSet out = new AnimationSet(true);
        out.addAnimation(new AlphaAnimation(1f, 0f));
        out.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f));
        out.setDuration(400);
        return out;
    }
}
