/*
 * Builds a rounded white vertical list of seven text rows in code and routes each tap to one
 * method of the single listener set on the dialog. A row's position in the names array picks the
 * callback, so the array and the switch must stay in the same order. Every tap closes the dialog
 * first; with no listener set, the tap only closes it.
 */
package com.melnodex.peiwan.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.utils.BGDrawable;

/** The room's "more" menu: voice, tuning, music, screen, report, share, points. */
public class LiveRoomMoreDialog extends BGDialogBase {
    public interface DialogClickListener {
        void onDialogVoiceClickListener();

        void onDialogTuningClickListener();

        void onDialogMusicClickListener();

        void onDialogBoolatnClickListener();

        void onDialogReportClickListener();

        void onDialogShareClickListener();

        void onDialogSetIntegralClickListener();
    }

    /**
     * Kept until replaced and may be null, which the click handler allows for.
     */
    private DialogClickListener listener;

    public void setDialogClickListener(DialogClickListener listener) {
        this.listener = listener;
    }

    public LiveRoomMoreDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(new BGDrawable().color(0xffffffff).cornerAll(20));
        setContentView(root);
        setCanceledOnTouchOutside(true);
        // The array index is the case number below: 0 is voice through 5 share, and index 6, like
        // anything appended later, lands in the default branch, the integral callback.
        String[] names = {"声音", "调音", "音乐", "公屏", "举报", "分享", "积分"};
        for (int i = 0; i < names.length; i++) {
            // Copied into a final local so each lambda keeps its own row index instead of the loop
            // variable.
            final int item = i;
            addButton(root, names[i], () -> {
                dismiss();
                if (listener == null) return;
                switch (item) {
                    case 0: listener.onDialogVoiceClickListener(); break;
                    case 1: listener.onDialogTuningClickListener(); break;
                    case 2: listener.onDialogMusicClickListener(); break;
                    case 3: listener.onDialogBoolatnClickListener(); break;
                    case 4: listener.onDialogReportClickListener(); break;
                    case 5: listener.onDialogShareClickListener(); break;
                    default: listener.onDialogSetIntegralClickListener(); break;
                }
            });
        }
    }

    /**
     * Rows are appended in call order, which is their top-to-bottom order on screen.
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
