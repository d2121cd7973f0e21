package com.melnodex.peiwan.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.utils.BGDrawable;
import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.inter.RoomCallBack;
import com.melnodex.peiwan.ui.live.music.MusicSelActivity;
import com.melnodex.peiwan.ui.live.service.VoiceRoomData;

/**
 * An empty seat's menu for the host or an admin: take it (我要上麦), seat a user on it (抱人上麦), let users take it
 * directly (直接上麦, type "0") or only by application (申请上麦, type "1", as the room reads a locked seat), the room's
 * music and the host's own mic. The seat's present type shows in pink.
 */
public class WheatSetDialog extends BGDialogBase {
    TextView wysm;
    TextView brsm;
    TextView zjsm;
    TextView sqsm;
    private final int location;
    private final VoiceRoomData data;
    private final RoomCallBack callback;

    public WheatSetDialog(Context context, int location, VoiceRoomData data, RoomCallBack callback) {
        super(context);
        this.location = location;
        this.data = data;
        this.callback = callback;
        setContentView(R.layout.dialog_wheat_set);
        ButterKnife.bind(this);
        BGViewUtil.setBackgroundDrawable(getContentView(), new BGDrawable().color(0xffffffff).cornerAll(20));
        boolean apply = "1".equals(data.getRoomInfo().getVoice().getWheat_type().get(location).getType());
        (apply ? sqsm : zjsm).setTextColor(0xffd81b60); // the current mode in pink dark enough to read on white
        setCanceledOnTouchOutside(true);
    }

    public void onClick(View view) {
        dismiss();
        int id = view.getId();
        if (id == R.id.click_wysm) {
            callback.onRoomCallbackUpMic(true, location);
        } else if (id == R.id.click_brsm) {
            new SelUpMicListDialog(getContext(), location, null).show(data, callback);
        } else if (id == R.id.click_zjsm) {
            callback.onRoomCallbackSetWheatStatus(location, "0");
        } else if (id == R.id.click_sqsm) {
            callback.onRoomCallbackSetWheatStatus(location, "1");
        } else if (id == R.id.click_music) {
            getContext().startActivity(new Intent(getContext(), MusicSelActivity.class));
        } else if (id == R.id.click_close_mic) {
            callback.onRoomCallbackMuteMe(!data.getMute());
        }
    }
}
