/*
 * Shows a number field and one confirm button on a rounded white panel; a tap closes the dialog
 * and reports the trimmed text.
 */
package com.melnodex.peiwan.peiwan.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.utils.BGDrawable;

/** Typing a price for a skill offer. */
public class AccompanySetPriceDialog extends BGDialogBase {
    public interface SetMoneyListener {
        void onSetMoneyListener(String money);
    }

    private SetMoneyListener listener;

    public void setSetMoneyListener(SetMoneyListener listener) {
        this.listener = listener;
    }

    public AccompanySetPriceDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // White background with all corners rounded by 20.
        root.setBackground(new BGDrawable().color(0xffffffff).cornerAll(20));
        setContentView(root);
        setCanceledOnTouchOutside(true);
        android.widget.EditText input = new android.widget.EditText(context);
        // Asks for a number keyboard.
        input.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        root.addView(input);
        addButton(root, "确定", () -> {
            dismiss();
            // The text is trimmed and is "" if nothing was typed; the listener is read at tap
            // time.
            if (listener != null) listener.onSetMoneyListener(input.getText().toString().trim());
        });
    }

    /**
     * Adds a full-width, centred, padded text view to root that runs the action when tapped.
     */
    private TextView addButton(LinearLayout root, String text, Runnable action) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(40, 30, 40, 30);
        button.setOnClickListener(v -> action.run());
        root.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return button;
    }
}
