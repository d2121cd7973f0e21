/*
 * Gives the app's dialogs a window with no title and a transparent background, so the content
 * view's own drawable sets the look. Setting content makes the window span the screen width and
 * wrap its height. The width, height, gravity and padding helpers change the window directly and
 * return the dialog for chaining. Call them after setContentView, since that call resets width and
 * height, and call a show helper last, as it sets gravity and then shows.
 */
package com.ixnenor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The base of the app's dialogs: no title, a content view as wide as the screen, and helpers for its window's width,
 * height, padding and where it shows.
 */
public class BGDialogBase extends Dialog {
    /**
     * The last view given to setContentView; null until then.
     */
    private View contentView;

    public BGDialogBase(Context context) {
        super(context);
        init();
    }

    public BGDialogBase(Context context, int theme) {
        super(context, theme);
        init();
    }

    private void init() {
        // The no-title request must come before any content is added, which is why it runs from
        // the constructors through init.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public String getStringStr(int id) {
        return getContext().getString(id);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent, so the root's own layout width and height are dropped; the
        // window layout set in the View overload decides the size.
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        // Both overrides end here, so the view is recorded and the full-width layout applied
        // either way.
        contentView = view;
        super.setContentView(view);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // spans the screen, less the padding each dialog gives it
    }

    public View getContentView() {
        return contentView;
    }

    public BGDialogBase setWidth(int width) {
        // Reading, changing and writing back the attributes keeps the other window settings; width
        // is in pixels or a constant such as MATCH_PARENT.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = width;
        getWindow().setAttributes(lp);
        return this;
    }

    public BGDialogBase setHeight(int height) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = height;
        getWindow().setAttributes(lp);
        return this;
    }

    public BGDialogBase setGravity(int gravity) {
        getWindow().setGravity(gravity);
        return this;
    }

    /** Padding of the window around the content, all sides. */
    public BGDialogBase paddings(int padding) {
        // Decor padding narrows the full-width content, so paddings(40) leaves 40 px of screen
        // edge on each side.
        getWindow().getDecorView().setPadding(padding, padding, padding, padding);
        return this;
    }

    public BGDialogBase padding(int left, int top, int right, int bottom) {
        getWindow().getDecorView().setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * Reads the other three sides back first, so only the left one changes.
     */
    public BGDialogBase paddingLeft(int left) {
        View decor = getWindow().getDecorView();
        decor.setPadding(left, decor.getPaddingTop(), decor.getPaddingRight(), decor.getPaddingBottom());
        return this;
    }

    public BGDialogBase paddingRight(int right) {
        View decor = getWindow().getDecorView();
        decor.setPadding(decor.getPaddingLeft(), decor.getPaddingTop(), right, decor.getPaddingBottom());
        return this;
    }

    public void showCenter() {
        setGravity(Gravity.CENTER);
        show();
    }

    public void showBottom() {
        setGravity(Gravity.BOTTOM);
        show();
    }

    public void showTop() {
        setGravity(Gravity.TOP);
        show();
    }
}
