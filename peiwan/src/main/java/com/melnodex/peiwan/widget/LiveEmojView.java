package com.melnodex.peiwan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melnodex.peiwan.ui.live.center.LiveRoomCenterView;

/** The emoji a seat's user sends, shown over the seat for a few seconds. */
public class LiveEmojView extends ImageView {
    private static final long SHOW_MS = 3000;
    private String userId;

    public LiveEmojView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The user on this seat ("0" when empty). */
    public void bind(String userId) {
        this.userId = userId;
    }

    public void showEmoji(LiveRoomCenterView.EMOJ emoj) {
        if (userId == null || !userId.equals(emoj.getId())) return;
        Glide.with(getContext()).load(emoj.getUrl()).into(this);
        setVisibility(VISIBLE);
        removeCallbacks(hide);
        postDelayed(hide, SHOW_MS);
    }

    private final Runnable hide = () -> setVisibility(GONE);
}
