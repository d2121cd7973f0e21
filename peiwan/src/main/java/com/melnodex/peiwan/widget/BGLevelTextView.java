/*
 * A centered badge in white text shows a member level. Type 1 gets the bg_org_num background and a
 * "V " prefix, and any other type gets bg_main_color_num and "M ".
 */
package com.melnodex.peiwan.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.melnodex.peiwan.R;

/**
 * setLevelInfo 会员类型：1 vip，其他为会员
 */
public class BGLevelTextView extends AppCompatTextView {

    public BGLevelTextView(Context context) {
        this(context, null);
    }

    public BGLevelTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGLevelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // One dp is converted to pixels, and the horizontal padding is three times the vertical.
        // At 3 px per dp this gives 9 px left and right and 3 px top and bottom.
        int padding = ConvertUtils.dp2px(1);
        setPadding(padding * 3, padding, padding * 3, padding);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    /**
     * The level is joined to the prefix as given, so a null level displays as "V null" or "M
     * null".
     */
    public void setLevelInfo(int type, String level) {
        if (type == 1) {
            setBackgroundResource(R.drawable.bg_org_num);
            setText("V " + level);
        } else {
            setBackgroundResource(R.drawable.bg_main_color_num);
            setText("M " + level);
        }
    }
}
