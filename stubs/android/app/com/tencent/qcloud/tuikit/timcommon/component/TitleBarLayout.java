package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** Stand-in for TUIKit's title bar (see TUIBaseChatActivity): a bar with a right icon. */
public class TitleBarLayout extends LinearLayout {
    private final ImageView rightIcon;

    public TitleBarLayout(Context context) {
        super(context);
        rightIcon = new ImageView(context);
        addView(rightIcon);
    }

    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightIcon.setOnClickListener(listener);
    }
}
