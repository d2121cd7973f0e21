/*
 * Builds the warning dialog in code, with the same layout and wiring as ConfirmDialog but its own
 * callback interface and no dark style. The constructor stacks a hidden title, the content and a
 * two-button row, and each button dismisses and then calls the callback. The setters return this
 * so callers chain text and callback before show.
 */
package com.melnodex.peiwan.oto.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The warning that a charged call has five minutes or less of balance left: a title, a text and
 * two buttons (close, recharge); the tapped button closes it and goes to the callback.
 */
public class OtoRoomMoney5MinuteDialog {

    /**
     * Right is the accent-colored button; both methods run after the dialog has been dismissed.
     */
    public interface ConfirmDialogCallback {
        void onClickRight();

        void onClickLeft();
    }

    private final Dialog dialog;
    private final TextView title;
    private final TextView content;
    private final TextView left;
    private final TextView right;
    private final LinearLayout root;
    /**
     * Read at click time; while null, a tap only closes the dialog.
     */
    private ConfirmDialogCallback callback;

    public OtoRoomMoney5MinuteDialog(Context context) {
        dialog = new Dialog(context);
        // Must precede setContentView, because Android rejects window features requested after
        // content is added.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // 16dp converted to pixels, e.g. 48 on a density-3 screen.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        // GONE takes no space, so without setTitle the content sits at the top.
        title.setVisibility(View.GONE);
        content = new TextView(context);
        content.setGravity(Gravity.CENTER);
        content.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        left = new TextView(context);
        right = new TextView(context);
        // Zero width and equal weight split the row evenly between the two buttons.
        for (TextView b : new TextView[]{left, right}) {
            b.setGravity(Gravity.CENTER);
            b.setPadding(pad, pad / 2, pad, pad / 2);
            buttons.addView(b, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // Only the right button is colored; the left one keeps the default text color.
        right.setTextColor(Color.parseColor("#FF6A5C"));
        root.addView(title);
        root.addView(content);
        root.addView(buttons);
        dialog.setContentView(root);
        left.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onClickLeft();
        });
        right.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onClickRight();
        });
    }

    public OtoRoomMoney5MinuteDialog setTitle(String text) {
        title.setText(text);
        // Showing the title cannot be undone; no method hides it again.
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public OtoRoomMoney5MinuteDialog setContent(String text) {
        content.setText(text);
        return this;
    }

    public OtoRoomMoney5MinuteDialog setLeftButton(String text) {
        left.setText(text);
        return this;
    }

    public OtoRoomMoney5MinuteDialog setRightButton(String text) {
        right.setText(text);
        return this;
    }

    public OtoRoomMoney5MinuteDialog setCallback(ConfirmDialogCallback callback) {
        this.callback = callback;
        return this;
    }


    public void show() {
        dialog.show();
    }

    public void hide() {
        // Dismisses without calling the callback, so the dialog can be shown again.
        dialog.dismiss();
    }

    public boolean isShow() {
        return dialog.isShowing();
    }
}
