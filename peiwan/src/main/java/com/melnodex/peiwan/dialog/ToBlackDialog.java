/*
 * Builds a rounded white dialog in code with a text view, then a cancel row, then a confirm row.
 * The constructor sets default button labels and leaves the text empty, so callers set the wording
 * through setContent before showing. Each button dismisses first and then calls its listener
 * method if a listener is set. Touching outside closes the dialog without calling either method.
 */
package com.melnodex.peiwan.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.utils.BGDrawable;

/** Put a user on the black list? "cancel" or "OK". */
public class ToBlackDialog extends BGDialogBase {

    public interface SelectItemListener {
        void onCancleClickListener();
        void onConfimClickListener();
    }

    private SelectItemListener listener;

    /**
     * The three views are kept as fields so setContent can relabel them after construction.
     */
    private final TextView content;
    private final TextView cancel;
    private final TextView confirm;

    public ToBlackDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(new BGDrawable().color(0xffffffff).cornerAll(20));

        content = new TextView(context);
        content.setPadding(40, 30, 40, 30);
        root.addView(content);
        // Default labels, replaced by setContent's arguments when it is called.
        cancel = addButton(root, "取消", () -> {
            dismiss();
            if (listener != null) listener.onCancleClickListener();
        });
        confirm = addButton(root, "确定", () -> {
            dismiss();
            if (listener != null) listener.onConfimClickListener();
        });
        setContentView(root);
        setCanceledOnTouchOutside(true);
    }

    /** The question, and the texts of the cancel and confirm buttons. */
    public void setContent(String text, String cancelText, String confirmText) {
        // The views already exist from the constructor, so this works both before and after the
        // dialog is shown.
        content.setText(text);
        cancel.setText(cancelText);
        confirm.setText(confirmText);
    }

    private TextView addButton(LinearLayout root, String text, Runnable action) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(40, 30, 40, 30);
        button.setOnClickListener(v -> action.run());
        root.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return button;
    }

    /**
     * The buttons read this field only when clicked, so it can be set after construction.
     */
    public void setSelectItemListener(SelectItemListener listener) {
        this.listener = listener;
    }
}
