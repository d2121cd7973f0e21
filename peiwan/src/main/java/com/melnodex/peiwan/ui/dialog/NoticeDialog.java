package com.melnodex.peiwan.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.ui.common.Common;

/**
 * A followed user opened a room: "enter" goes into it; the dialog's closing goes to DialogDiss.
 */
public class NoticeDialog {

    public interface DialogDiss {
        void onDiss();
    }

    private final Activity context;

    public NoticeDialog(Activity context) {
        this.context = context;
    }

    public void show(String nickname, String roomId, DialogDiss diss) {
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.notice_room_open, nickname))
                .setPositiveButton(R.string.notice_room_enter, (d, w) -> Common.enterLiveRoom(context, roomId))
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(d -> {
                    if (diss != null) diss.onDiss();
                })
                .show();
    }
}
