package com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;

/** A frame animation that tells its listener when it starts and, played once, when its last frame has shown. */
public class GameFrameAnimation extends AnimationDrawable {

    public interface OnFrameAnimationListener {
        void onStart();

        void onEnd();
    }

    private OnFrameAnimationListener listener;

    public void setOnFrameAnimationListener(OnFrameAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        super.start();
        if (listener == null) return;
        listener.onStart();
        if (!isOneShot()) return;
        int duration = 0;
        for (int i = 0; i < getNumberOfFrames(); i++) duration += getDuration(i);
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onEnd(), duration);
    }
}
