/*
 * A view that draws three fading rings spreading outward from its centre, redrawing itself each
 * frame for as long as it is visible.
 */
package com.ixnenor.common.voice.water;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Rings that spread out from the middle while the view is shown (a recording in progress). */
public class WaterRippleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaterRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(0xFF9E7BFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = Math.min(getWidth(), getHeight()) / 2f;
        // The drawing time becomes a fraction of a 1500 ms cycle. The rings sit a third apart, so
        // at phase 0.5 their radii are 0.5, 0.83 and 0.17 of max, and each ring fades as it grows.
        float phase = (getDrawingTime() % 1500) / 1500f;
        for (int i = 0; i < 3; i++) {
            float f = (phase + i / 3f) % 1f;
            paint.setAlpha((int) (255 * (1 - f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * f, paint);
        }
        // The next frame is requested only while the view is visible, so the loop stops when it is
        // hidden.
        if (getVisibility() == VISIBLE) postInvalidateOnAnimation();
    }
}
