/*
 * Builds a panel holding one seek bar, with its range fixed at 0 to 100 and its start set to the
 * volume passed in. The change listener is attached only in show, so the callback belongs to the
 * latest show call. Each drag step by the user is reported straight away rather than on release.
 */
package com.melnodex.peiwan.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.utils.BGDrawable;

/** The room's playback volume (0 to 100). */
public class VolumSetDialog extends BGDialogBase {
    private final android.widget.SeekBar seekBar;

    public void show(com.melnodex.peiwan.inter.RoomCallBack callBack) {
        seekBar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar bar, int progress, boolean fromUser) {
                // fromUser filters out changes made from code, so only the user's moves reach the
                // room callback.
                if (fromUser) callBack.onRoomCallbackSetVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(android.widget.SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar bar) {
            }
        });
        showBottom();
    }

    public VolumSetDialog(Context context, int volume) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(new BGDrawable().color(0xffffffff).cornerAll(20));
        setContentView(root);
        setCanceledOnTouchOutside(true);
        seekBar = new android.widget.SeekBar(context);
        seekBar.setMax(100);
        // ProgressBar clamps this to its range, so a volume of 150 shows as 100 and a negative one
        // as 0.
        seekBar.setProgress(volume);
        root.addView(seekBar);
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
