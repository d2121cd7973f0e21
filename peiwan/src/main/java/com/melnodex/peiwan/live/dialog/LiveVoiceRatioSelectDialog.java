/*
 * Builds one row per comma-separated entry of the ratios text, all in the constructor. Tapping a
 * row dismisses the dialog and passes that entry's text, unchanged, to the callback.
 */
package com.melnodex.peiwan.live.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.utils.BGDrawable;

/** The share of gift value the room host keeps, picked from the room's ratios. */
public class LiveVoiceRatioSelectDialog extends BGDialogBase {
    public interface LiveVoiceRatioSelectCallback {
        void onSelected(String name);
    }

    public LiveVoiceRatioSelectDialog(Context context, String ratios, boolean isHost, LiveVoiceRatioSelectCallback callback) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(new BGDrawable().color(0xffffffff).cornerAll(20));
        setContentView(root);
        setCanceledOnTouchOutside(true);
        // A null ratios string leaves the dialog empty; tapping outside closes it with no
        // callback.
        if (ratios == null) return;
        for (String ratio : ratios.split(",")) {
            // Empty pieces are skipped: "30,,50" gives rows "30" and "50", and an empty string
            // gives no rows. Spaces are not trimmed, so " 40" is passed as is.
            if (ratio.isEmpty()) continue;
            addButton(root, ratio, () -> {
                dismiss();
                callback.onSelected(ratio);
            });
        }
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
