/*
 * Builds a white rounded sheet in code with four stacked full-width buttons, one per listener
 * method. Each button dismisses the dialog first and then calls its method only if a listener is
 * set, so with none set a tap just closes it. The first label comes from the flag passed to the
 * constructor and is fixed once built, so a changed flag needs a new dialog.
 */
package com.ixnenor.common.game.box.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.utils.BGDrawable;

/** The treasure box game's menu: auto pay, the gift pool, the ranking, the win history. */
public class BoxMoreSettDialog extends BGDialogBase {

    public interface SelectItemListener {
        void onAutoPayListener();
        void onPullListener();
        void onRankListener();
        void onWinHistoryListener();
    }

    private SelectItemListener listener;

    public BoxMoreSettDialog(Context context, String gameBoxDeduction) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(new BGDrawable().color(0xffffffff).cornerAll(20));

        // Only the exact text "1" gives 关闭自动支付; null, "0" or anything else gives 自动支付.
        addButton(root, "1".equals(gameBoxDeduction) ? "关闭自动支付" : "自动支付", () -> {
            dismiss();
            if (listener != null) listener.onAutoPayListener();
        });
        addButton(root, "奖池", () -> {
            dismiss();
            if (listener != null) listener.onPullListener();
        });
        addButton(root, "排行榜", () -> {
            dismiss();
            if (listener != null) listener.onRankListener();
        });
        addButton(root, "中奖记录", () -> {
            dismiss();
            if (listener != null) listener.onWinHistoryListener();
        });
        setContentView(root);
        // Tapping outside closes the sheet without any callback.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Same as BestFriendDialog's helper apart from the text colour.
     */
    private void addButton(LinearLayout root, String text, Runnable action) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(0xff333333); // dark on its white sheet: the box's dark theme draws texts white
        button.setGravity(Gravity.CENTER);
        button.setPadding(40, 30, 40, 30);
        button.setOnClickListener(v -> action.run());
        root.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setSelectItemListener(SelectItemListener listener) {
        this.listener = listener;
    }
}
