/*
 * Builds a rounded white dialog in code with two full-width rows: one publishes a post and one
 * publishes a video. A tap first dismisses the dialog and then calls the matching listener method.
 * With no listener set, a tap only closes the dialog. Touching outside the dialog also closes it.
 */
package com.melnodex.peiwan.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.utils.BGDrawable;

/** Publish a post or a video. */
public class PushDynamicOrVideoDialog extends BGDialogBase {

    public interface SelectItemListener {
        void onPushDynamicListener();
        void onPushVideoListener();
    }

    private SelectItemListener listener;

    public PushDynamicOrVideoDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(new BGDrawable().color(0xffffffff).cornerAll(20));

        // Rows are added in this order, so the post row sits above the video row.
        addButton(root, "发布动态", () -> {
            dismiss();
            if (listener != null) listener.onPushDynamicListener();
        });
        addButton(root, "发布视频", () -> {
            dismiss();
            if (listener != null) listener.onPushVideoListener();
        });
        setContentView(root);
        setCanceledOnTouchOutside(true);
    }

    private void addButton(LinearLayout root, String text, Runnable action) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(40, 30, 40, 30);
        button.setOnClickListener(v -> action.run());
        root.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * This can be called after construction, because the rows read the field only when clicked.
     */
    public void setSelectItemListener(SelectItemListener listener) {
        this.listener = listener;
    }
}
