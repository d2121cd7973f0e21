/*
 * Builds a rounded white dialog in code with three stacked rows, each tied to a pay type string:
 * "1", "2" or "3". A tap goes through pick, which dismisses the dialog and then, if a listener is
 * set, passes it that string. Touching outside closes the dialog without a callback.
 */
package com.melnodex.peiwan.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.utils.BGDrawable;

/** How to pay a recharge: the balance (type 1, which RechargeActivity pays itself), Alipay (2) or WeChat (3). */
public class ReChangeMoneyDialog extends BGDialogBase {
    public interface DialogClickListener {
        /**
         * type is a string code, not a number: "1", "2" or "3", as the rows pass it.
         */
        void onPayWayClickListener(String type);
    }

    private DialogClickListener listener;

    public void setDialogClickListener(DialogClickListener listener) {
        this.listener = listener;
    }

    public ReChangeMoneyDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(new BGDrawable().color(0xffffffff).cornerAll(20));
        setContentView(root);
        setCanceledOnTouchOutside(true);
        addButton(root, "余额", () -> pick("1"));
        addButton(root, "支付宝", () -> pick("2"));
        addButton(root, "微信", () -> pick("3"));
    }

    /**
     * The dialog is already dismissed when the listener runs. With no listener, the tap only
     * closes the dialog.
     */
    private void pick(String type) {
        dismiss();
        if (listener != null) listener.onPayWayClickListener(type);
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
}
