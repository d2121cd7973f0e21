/*
 * Shows the follow state as centred text and as the view's selected flag, so a state-list
 * background or colour can mark it.
 */
package com.melnodex.peiwan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.melnodex.peiwan.R;

/** The follow button: "followed" (1) or "follow" (0). */
public class UserFollowView extends TextView {
    public UserFollowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setFollow(int follow) {
        // Only 1 counts as followed; any other number shows the follow text.
        setText(follow == 1 ? R.string.followed : R.string.follow);
        setSelected(follow == 1);
    }

    public void setFollow(String follow) {
        // Null, or any text other than "1", is treated as 0.
        setFollow("1".equals(follow) ? 1 : 0);
    }
}
