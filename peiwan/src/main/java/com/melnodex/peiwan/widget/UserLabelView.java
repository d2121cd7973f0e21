/*
 * Rebuilds three text tags from scratch on each setLabels call: sex with age, "Lv" with level, and
 * "★" with income level.
 */
package com.melnodex.peiwan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A user's labels: sex and age, wealth level and charm level, each a small tag. */
public class UserLabelView extends LinearLayout {
    public UserLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabels(String age, int sex, int level, int incomeLevel) {
        removeAllViews();
        // Sex 2 gives ♀ and any other value gives ♂. A null age is dropped, so (null, 1, 4, 2)
        // shows "♂", "Lv4" and "★2".
        addTag((sex == 2 ? "♀" : "♂") + (age == null ? "" : age));
        addTag("Lv" + level);
        addTag("★" + incomeLevel);
    }

    private void addTag(String text) {
        TextView tag = new TextView(getContext());
        tag.setText(text);
        // Padding values are pixels, not dp.
        tag.setPadding(8, 2, 8, 2);
        addView(tag);
    }
}
