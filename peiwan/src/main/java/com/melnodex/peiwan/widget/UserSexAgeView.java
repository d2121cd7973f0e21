/*
 * A centred text label fills the view, and setDatas sets its text, text colour and rounded
 * background. The view also keeps the selected flag and sex it was given, so callers can read the
 * choice back.
 */
package com.melnodex.peiwan.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnenor.common.utils.BGDrawable;

/** A sex choice (1 man, 2 woman) as a round label, coloured by sex when selected, grey when not. */
public class UserSexAgeView extends LinearLayout {
    private final TextView label;
    private int sex;
    private boolean selectedSex;

    public UserSexAgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDatas(boolean selected, int sex, String text) {
        this.selectedSex = selected;
        this.sex = sex;
        label.setText(text);
        // An unselected label always takes the first colour, whatever the sex. A selected label
        // takes the second colour for sex 2 and the third for any other sex.
        int color = !selected ? Color.parseColor("#FFE5E5E5") : sex == 2 ? Color.parseColor("#FFFF6A9A") : Color.parseColor("#FF4AA3FF");
        label.setTextColor(selected ? Color.WHITE : Color.parseColor("#FF666666"));
        // A new background drawable is built on every call and replaces the old one.
        setBackground(new BGDrawable().color(color).cornerAll(100));
    }

    public boolean isSelectedSex() {
        return selectedSex;
    }

    public int getSex() {
        return sex;
    }
}
