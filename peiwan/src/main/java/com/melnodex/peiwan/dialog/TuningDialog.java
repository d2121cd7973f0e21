/*
 * The constructor builds an empty rounded white dialog; show fills in its rows from the room
 * data's current mute and in-ear flags. Each row dismisses the dialog and then calls the
 * RoomCallBack with the opposite flag or a reverb level, so the dialog itself changes no room
 * state. show must run after construction, because it reads the root view set there.
 */
package com.melnodex.peiwan.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.utils.BGDrawable;

/** The room's voice settings: mute, in-ear monitoring, reverb. */
public class TuningDialog extends BGDialogBase {
    private com.melnodex.peiwan.ui.live.service.VoiceRoomData data;

    public void show(com.melnodex.peiwan.ui.live.service.VoiceRoomData data, com.melnodex.peiwan.inter.RoomCallBack callBack) {
        this.data = data;
        // Gets back the root view set in the constructor and casts it, which relies on it still
        // being the LinearLayout made there.
        LinearLayout root = (LinearLayout) getContentView();
        // The label follows the current state: while muted it offers to open the mic, and the
        // callback receives false, which unmutes.
        addButton(root, data.getMute() ? "打开麦克风" : "关闭麦克风", () -> {
            dismiss();
            callBack.onRoomCallbackMuteMe(!data.getMute());
        });
        addButton(root, data.getEarSet() ? "关闭耳返" : "打开耳返", () -> {
            dismiss();
            callBack.onRoomCallbackEnableInEarMonitoring(!data.getEarSet());
        });
        // Adds four rows that pass reverb levels 0 to 3, each labelled with its own number.
        for (int i = 0; i < 4; i++) {
            final int rever = i;
            addButton(root, "混响 " + i, () -> {
                dismiss();
                callBack.onRoomCallbackSetVoiceRever(rever);
            });
        }
        // showBottom, from the base class, displays the dialog only after all rows are added.
        showBottom();
    }

    public TuningDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(new BGDrawable().color(0xffffffff).cornerAll(20));
        setContentView(root);
        setCanceledOnTouchOutside(true);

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
