/*
 * Builds the bubble in code: a dark translucent row holding a 40dp icon, a title and a close mark.
 * Dragging moves the view by changing its translation, and a touch that stays within 10 pixels on
 * both axes counts as a tap. Taps on the bubble and on the close mark go to a MagnetViewListener,
 * which FloatingView sets; loadIcon fetches the picture with Glide.
 */
package com.melnodex.peiwan.floatingview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * The floating bubble of a shrunk room or call: its picture and title, a close button, dragged
 * with a finger.
 */
public class FloatingMagnetView extends FrameLayout {
    /**
     * Package-visible so FloatingView can set the title and load the icon on a live bubble.
     */
    final ImageView icon;
    final TextView title;
    final TextView close;
    private MagnetViewListener listener;
    private String id;
    /**
     * Raw finger position and the view's translation at ACTION_DOWN; every move is measured from
     * these.
     */
    private float downX, downY, startX, startY;
    private boolean moved;

    public FloatingMagnetView(Context context) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setBackgroundColor(Color.parseColor("#CC333333"));
        icon = new ImageView(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setPadding(16, 0, 16, 0);
        // 40dp converted to pixels: with a density of 2.0 the icon is 80 pixels square.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        row.addView(icon, new LinearLayout.LayoutParams(size, size));
        row.addView(title);
        row.addView(close);
        addView(row);
        close.setOnClickListener(v -> {
            // Only reports the close; taking the bubble off the screen is left to the listener.
            if (listener != null) listener.onRemove(this);
        });
    }

    void setListener(MagnetViewListener listener) {
        this.listener = listener;
    }

    void setId(String id) {
        this.id = id;
    }

    /** The room or user id the bubble stands for. */
    public String getBubbleId() {
        return id;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates, because view-relative ones would shift as the view moves
                // under the finger.
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getTranslationX();
                startY = getTranslationY();
                moved = false;
                // Returning true claims the gesture, so the MOVE and UP events come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                // Once either axis passes 10 pixels the gesture stays a drag even if the finger
                // comes back, so UP sends no tap. Example: dx 12, dy 3 sets moved.
                if (Math.abs(dx) > 10 || Math.abs(dy) > 10) moved = true;
                setTranslationX(startX + dx);
                setTranslationY(startY + dy);
                return true;
            case MotionEvent.ACTION_UP:
                // A tap is reported only when the finger went up without having moved.
                if (!moved && listener != null) listener.onClick(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    void loadIcon(String url) {
        // The application context keeps the load from being bound to one activity's lifecycle.
        Glide.with(getContext().getApplicationContext()).load(url).into(icon);
    }
}
