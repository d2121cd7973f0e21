/*
 * Builds a white rounded card in code with one message and two full-width buttons, each closing
 * the dialog and then calling its listener method when one is set.
 */
package com.ixnenor.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.utils.BGDrawable;

/** A feature kept for closer friends (a user's info, short videos, dynamics; calls): the level needed, "OK" and "learn more". */
public class BestFriendDialog extends BGDialogBase {
    /**
     * Indexed by type minus one, so the order must match the type numbers callers pass.
     */
    private static final String[] FEATURES = {"查看TA的资料", "查看TA的短视频", "查看TA的动态", "发起视频通话", "发起语音通话"};

    public interface SelectItemListener {
        void onConfimClickListener();
        void onReacMoreClickListener();
    }

    /**
     * null until set; taps then only close the dialog.
     */
    private SelectItemListener listener;

    /** type: which feature asks (1-3 the home page's info, short videos, dynamics; 4 video, 5 voice); without a level, none is named. */
    public BestFriendDialog(Context context, int type) {
        this(context, type, "");
    }

    public BestFriendDialog(Context context, int type, String level) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(new BGDrawable().color(0xffffffff).cornerAll(20));
        TextView tip = new TextView(context);
        // A null or empty level gives the generic wording, else the level plus 级; e.g. type 4 with
        // level "3" asks for level 3 before 发起视频通话. A type outside 1 to 5 throws
        // ArrayIndexOutOfBoundsException.
        tip.setText("好友等级达到" + (level == null || level.isEmpty() ? "要求" : level + "级") + "后可以" + FEATURES[type - 1]);
        tip.setPadding(40, 40, 40, 20);
        root.addView(tip);
        // The dialog dismisses before the callback, so the listener runs with it already closing.
        addButton(root, "确定", () -> {
            dismiss();
            if (listener != null) listener.onConfimClickListener();
        });
        addButton(root, "了解更多", () -> {
            dismiss();
            if (listener != null) listener.onReacMoreClickListener();
        });
        setContentView(root);
        // A tap outside closes it without calling either listener method.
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

    public void setSelectItemListener(SelectItemListener listener) {
        this.listener = listener;
    }
}
