/*
 * Builds a one-message dialog on BGDialogBase: a white rounded panel with the match_failed text
 * and a full-width 确定 button that dismisses and then notifies the callback. Touching outside also
 * closes it, but then the callback is not called.
 */
package com.melnodex.peiwan.oto.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.utils.BGDrawable;
import com.melnodex.peiwan.R;

/** No match was found: says so, "OK". */
public class MatchFailedDialog extends BGDialogBase {

    public interface MatchFailedCallback {
        void onClickOK();
    }

    /**
     * Null until setCallback; a tap then only closes the dialog.
     */
    private MatchFailedCallback listener;

    public MatchFailedDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(new BGDrawable().color(0xffffffff).cornerAll(20));
        TextView tip = new TextView(context);
        tip.setText(R.string.match_failed);
        // setPadding takes raw pixels, not dp, so this spacing looks smaller on denser screens.
        tip.setPadding(40, 40, 40, 20);
        root.addView(tip);

        addButton(root, "确定", () -> {
            dismiss();
            if (listener != null) listener.onClickOK();
        });
        setContentView(root);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Adds a full-width tappable text row; the action runs on every tap.
     */
    private void addButton(LinearLayout root, String text, Runnable action) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(40, 30, 40, 30);
        button.setOnClickListener(v -> action.run());
        root.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public MatchFailedDialog setCallback(MatchFailedCallback listener) {
        this.listener = listener;
        return this;
    }
}
