/*
 * Rebuilds its row of text tags on each call. One form shows sex with age; the other shows sex,
 * level and income level. Every call removes the old tags first.
 */
package com.melnodex.peiwan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A user's sex, age and levels as small tags. */
public class UserDefaultInfoView extends LinearLayout {
    public UserDefaultInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLlAgeSexView(int age, int sex) {
        setLlAgeSexView(String.valueOf(age), sex);
    }

    public void setLlAgeSexView(String age, int sex) {
        removeAllViews();
        // Sex 2 gives ♀ and any other value gives ♂. A null age is left off. Example: ("18", 2)
        // gives one tag, "♀18".
        addTag((sex == 2 ? "♀" : "♂") + (age == null ? "" : age));
    }

    public void setView(int sex, int level, int incomeLevel) {
        setView(sex, String.valueOf(level), String.valueOf(incomeLevel));
    }

    public void setView(int sex, String level, String incomeLevel) {
        removeAllViews();
        addTag(sex == 2 ? "♀" : "♂");
        // Example: setView(1, 5, 3) yields the tags "♂", "Lv5" and "★3".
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
