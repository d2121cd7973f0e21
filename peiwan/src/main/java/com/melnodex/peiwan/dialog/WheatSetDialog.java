package com.melnodex.peiwan.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.utils.BGDrawable;

/** A seat's menu for the host: take it, lock it (type "1", as the room reads a locked seat) or unlock it ("0"). */
public class WheatSetDialog extends BGDialogBase {


    public WheatSetDialog(Context context, int location, com.melnodex.peiwan.ui.live.service.VoiceRoomData data, com.melnodex.peiwan.inter.RoomCallBack callback) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(new BGDrawable().color(0xffffffff).cornerAll(20));
        setContentView(root);
        setCanceledOnTouchOutside(true);
        addButton(root, "上麦", () -> {
            dismiss();
            callback.onRoomCallbackUpMic(true, location);
        });
        addButton(root, "锁麦", () -> {
            dismiss();
            callback.onRoomCallbackSetWheatStatus(location, "1");
        });
        addButton(root, "解锁", () -> {
            dismiss();
            callback.onRoomCallbackSetWheatStatus(location, "0");
        });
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
