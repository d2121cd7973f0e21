// Stand-in for XPopup (not served by any registry): confirm dialog with title, content, cancel
// and confirm buttons. Built in code, or from a caller's layout whose views are found by id name
// (tv_title, tv_content, tv_cancel / btn_cancel / usr_btn_cancel, tv_confirm / btn_confirm /
// btn_ok / usr_btn_confirm).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title, content, cancelText, confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private boolean hideCancel;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setHideCancel(boolean hideCancel) {
        this.hideCancel = hideCancel;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle, tvContent, tvCancel, tvConfirm;
        if (bindLayoutId == 0) {
            Context c = getContext();
            int pad = XPopupUtils.dp2px(c, 20);
            LinearLayout box = new LinearLayout(c);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(pad, pad, pad, pad / 2);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFFFFFFFF);
            bg.setCornerRadius(XPopupUtils.dp2px(c, 10));
            box.setBackground(bg);
            tvTitle = text(c, 18, 0xFF333333);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setGravity(Gravity.CENTER);
            tvContent = text(c, 15, 0xFF666666);
            tvContent.setPadding(0, pad / 2, 0, pad / 2);
            LinearLayout buttons = new LinearLayout(c);
            buttons.setGravity(Gravity.END);
            tvCancel = text(c, 15, 0xFF666666);
            tvConfirm = text(c, 15, 0xFF3377FF);
            tvCancel.setPadding(pad, pad / 2, pad, pad / 2);
            tvConfirm.setPadding(pad, pad / 2, 0, pad / 2);
            tvCancel.setText(android.R.string.cancel);
            tvConfirm.setText(android.R.string.ok);
            buttons.addView(tvCancel);
            buttons.addView(tvConfirm);
            box.addView(tvTitle);
            box.addView(tvContent);
            box.addView(buttons);
            getPopupContentView().addView(box, new LayoutParams(
                    (int) (XPopupUtils.getScreenWidth(c) * 0.8f), LayoutParams.WRAP_CONTENT));
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        } else {
            tvTitle = find("tv_title");
            tvContent = find("tv_content");
            tvCancel = find("tv_cancel", "btn_cancel", "usr_btn_cancel");
            tvConfirm = find("tv_confirm", "btn_confirm", "btn_ok", "usr_btn_confirm");
        }
        if (tvTitle != null && !TextUtils.isEmpty(title)) tvTitle.setText(title);
        if (tvContent != null && !TextUtils.isEmpty(content)) tvContent.setText(content);
        if (tvCancel != null) {
            if (!TextUtils.isEmpty(cancelText)) tvCancel.setText(cancelText);
            if (hideCancel) tvCancel.setVisibility(GONE);
            // The cancel button dismisses before onCancel runs; XPopup calls onCancel first and
            // then dismisses.
            tvCancel.setOnClickListener(v -> {
                dismiss();
                if (cancelListener != null) cancelListener.onCancel();
            });
        }
        if (tvConfirm != null) {
            if (!TextUtils.isEmpty(confirmText)) tvConfirm.setText(confirmText);
            // Every confirm tap dismisses, and does so before onConfirm runs, unlike XPopup, which
            // calls onConfirm first and dismisses only when the popup's autoDismiss setting is on.
            tvConfirm.setOnClickListener(v -> {
                dismiss();
                if (confirmListener != null) confirmListener.onConfirm();
            });
        }
    }

    private static TextView text(Context c, float sp, int color) {
        TextView tv = new TextView(c);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        return tv;
    }

    private TextView find(String... names) {
        for (String name : names) {
            int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
            View v = id == 0 ? null : findViewById(id);
            if (v instanceof TextView) return (TextView) v;
        }
        return null;
    }
}
