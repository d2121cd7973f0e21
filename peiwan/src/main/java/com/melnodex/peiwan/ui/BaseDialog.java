package com.melnodex.peiwan.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * The base of the room's dialogs: the layout of setRes, ButterKnife bound to this, then init;
 * show and hide, at the bottom (setBottomPop), see-through (setTrans), a share of the screen high.
 */
public abstract class BaseDialog {
    protected final Context context;
    protected final Dialog dialog;
    protected final View view;

    public BaseDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = LayoutInflater.from(context).inflate(setRes(), null);
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        view.setBackgroundColor(theme.getColor(0, Color.WHITE)); // the texts' own ground, their theme's (dark under the room's dark views), where setTrans clears the window's
        theme.recycle();
        dialog.setContentView(view);
        ButterKnife.bind(this, view);
        init();
    }

    public abstract int setRes();

    public void init() {
    }

    public Context getContext() {
        return context;
    }

    public String getStringStr(int id) {
        return context.getString(id);
    }

    public void show() {
        dialog.show();
    }

    public void hide() {
        dialog.dismiss();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Full width at the bottom of the screen. */
    public void setBottomPop() {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setTrans() {
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** This share (0 to 1) of the screen's width. */
    public void setWidth(float share) {
        Window window = dialog.getWindow();
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * share),
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /** The whole screen. */
    public void setFullDialog() {
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /** Whether back and a touch outside close the dialog. */
    public void setCancel(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
    }

    /** This share (0 to 1) of the screen's height. */
    public void setHeight(float share) {
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                (int) (context.getResources().getDisplayMetrics().heightPixels * share));
    }
}
