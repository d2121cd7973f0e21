/*
 * Bottom sheet that offers to share the room, leave it, or cancel. The layout comes from setRes
 * and the position and transparency from the overridden init. The three text views get this class
 * as their click handler right after the superclass constructor returns. Share and leave each
 * notify the optional LeaveRoomClickListener, and every choice then hides the dialog.
 */
package com.melnodex.peiwan.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.ui.BaseDialog;

public class LeaveRoomDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.share_room_tv)
    TextView shareTv;
    @BindView(R.id.exit_room_tv)
    TextView exitTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;


    private LeaveRoomClickListener leaveRoomClickListener;

    public LeaveRoomDialog(Context context) {
        super(context);
        // Requires the views to be bound already when super(context) returns, since this sets
        // listeners on them.
        initView(context);
    }

    @Override
    public void init() {
        super.init();
        setBottomPop();
        setTrans();
    }

    private void initView(Context context) {
        shareTv.setOnClickListener(this);
        exitTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.share_room_tv:
                // The listener is optional; with none set, the choice only hides the dialog.
                if(leaveRoomClickListener != null){
                    leaveRoomClickListener.onShareRoomClickListener();
                }
                // hide() rather than dismiss(), so the same instance can be shown again.
                hide();
                break;
            case R.id.exit_room_tv:
                if(leaveRoomClickListener != null){
                    leaveRoomClickListener.onLeaveRoomClickListener();
                }
                hide();
                break;
            case R.id.cancel_tv:
                hide();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() on every show.
        setWidth(1f);
    }

    public void setLeaveRoomClickListener(LeaveRoomClickListener leaveRoomClickListener) {
        this.leaveRoomClickListener = leaveRoomClickListener;
    }

    @Override
    public int setRes() {
        return R.layout.leave_room_layout;
    }

    public interface LeaveRoomClickListener{
        void onShareRoomClickListener();
        void onLeaveRoomClickListener();
    }

}
