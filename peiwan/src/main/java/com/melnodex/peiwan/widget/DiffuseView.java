/*
 * Draws one circle centred in the view that grows and fades, driven by a repeating 0-to-1
 * animator. Each animator update stores the value and redraws. onDraw paints nothing unless the
 * animator is running.
 */
package com.melnodex.peiwan.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The ring that spreads from a speaking mic seat while started. */
public class DiffuseView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Runs for 1000 ms and repeats without end, so the ring restarts from the centre every second
     * until stop.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float fraction;

    public DiffuseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF8FB0"));
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void start() {
        animator.start();
    }

    public void stop() {
        animator.cancel();
        // Resetting the value and redrawing makes onDraw run with the animator stopped, which
        // clears the last ring.
        fraction = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!animator.isRunning()) return;
        // Example: on a 100 by 80 view at fraction 0.5, alpha is 127 and the radius is 80 / 2 *
        // 0.5 = 20; at fraction 1 the ring reaches the shorter side's edge fully transparent.
        paint.setAlpha((int) (255 * (1 - fraction)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f * fraction, paint);
    }
}
