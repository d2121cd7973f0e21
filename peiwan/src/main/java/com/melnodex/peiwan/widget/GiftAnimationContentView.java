package com.melnodex.peiwan.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixnenor.common.newgift.newanim.GiftNewContentView;

/** The gift combo banner of the call and chat screens: the common library's banner. */
public class GiftAnimationContentView extends GiftNewContentView {
    public GiftAnimationContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
