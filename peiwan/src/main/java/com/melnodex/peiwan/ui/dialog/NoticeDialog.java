package com.melnodex.peiwan.ui.dialog;

import android.app.Activity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.ui.BaseDialog;
import com.melnodex.peiwan.ui.common.Common;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A followed user opened a room (a fans notice): who and when; a tap on the card goes into the
 * room; the dialog's closing goes to DialogDiss.
 */
public class NoticeDialog extends BaseDialog {

    public interface DialogDiss {
        void onDiss();
    }

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    private String roomId;

    public NoticeDialog(Activity context) {
        super(context);
    }

    @Override
    public int setRes() {
        return R.layout.dialog_notice;
    }

    public void show(String nickname, String roomId, DialogDiss diss) {
        this.roomId = roomId;
        tv_name.setText(context.getString(R.string.notice_room_open, nickname));
        tv_time.setText(new SimpleDateFormat("HH:mm").format(new Date()));
        dialog.setOnDismissListener(d -> {
            if (diss != null) diss.onDiss();
        });
        show();
    }

    @OnClick(R.id.card)
    void onViewClicked() {
        dismiss();
        Common.enterLiveRoom((Activity) context, roomId);
    }
}
