package com.melnodex.peiwan.audiorecord.view;

import android.content.Context;
import android.util.AttributeSet;

/** The small voice clip of a list row; plays as CommonSoundItemView does, the tap handed to the row's listener. */
public class SmallSoundItemView extends CommonSoundItemView {

    public SmallSoundItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
