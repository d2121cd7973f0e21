// Stand-in for XPopup (not served by any registry): centred progress indicator with a message.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class LoadingPopupView extends CenterPopupView {
    private final CharSequence title;

    public LoadingPopupView(Context context, CharSequence title) {
        super(context);
        this.title = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context c = getContext();
        int pad = XPopupUtils.dp2px(c, 16);
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(XPopupUtils.dp2px(c, 8));
        box.setBackground(bg);
        box.addView(new ProgressBar(c));
        if (!TextUtils.isEmpty(title)) {
            TextView tv = new TextView(c);
            tv.setTextColor(0xFFFFFFFF);
            tv.setPadding(0, pad / 2, 0, 0);
            tv.setText(title);
            box.addView(tv);
        }
        getPopupContentView().addView(box);
    }
}
