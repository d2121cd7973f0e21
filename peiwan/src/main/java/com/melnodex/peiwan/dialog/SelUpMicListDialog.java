package com.melnodex.peiwan.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.ixnenor.common.dialog.BGDialogBase;
import com.melnodex.peiwan.inter.RoomCallBack;
import com.melnodex.peiwan.ui.live.service.VoiceRoomData;

/** Picks who goes up to a mic seat (location -1: the first free one); the caller reloads its list when it closes. */
public class SelUpMicListDialog extends BGDialogBase {
    private final int location;

    public SelUpMicListDialog(Context context, int location, DialogInterface.OnDismissListener onDismissListener) {
        super(context);
        this.location = location;
        setOnDismissListener(onDismissListener);
    }

    public void show(VoiceRoomData roomData, RoomCallBack roomCallBack) {
        TextView title = new TextView(getContext());
        title.setText("选择上麦用户");
        setContentView(title);
        show();
    }
}
