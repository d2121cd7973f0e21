/*
 * Shows the live room's header bar: host avatar, room title, follow state, room id and elapsed
 * live time. It reads these values from the shared LiveInformation room info. showInfo fills the
 * header from that info, setHeader writes the avatar and title back into it, and the follow
 * response stores the new follow state there too, so later calls show the same data. onClick
 * dispatches each header button: it opens room settings, asks the Listner to go back, close or
 * share, opens the host's user-info dialog, or sends a follow request. setListner and
 * setRoomCallBack must be called before the matching buttons are tapped.
 */
package com.melnodex.peiwan.ui.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.LiveInformation;
import com.melnodex.peiwan.dialog.LeaveRoomDialog;
import com.melnodex.peiwan.inter.RoomCallBack;
import com.melnodex.peiwan.modle.FollowBean;
import com.melnodex.peiwan.ui.RoomSettingActivity;
import com.melnodex.peiwan.ui.dialog.RoomUserInfoDialog;
import com.melnodex.peiwan.widget.UserFollowView;
import com.http.okhttp.api.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;
import okhttp3.Response;

public class LiveRoomHeaderView extends BaseView {

    @BindView(R.id.header_icon)
    CircleImageView header_icon;
    @BindView(R.id.header_name)
    TextView name;
    @BindView(R.id.btn_live_room_setting_iv)
    ImageView liveRoomSettingTv;
    @BindView(R.id.header_follow)
    UserFollowView header_follow;
    @BindView(R.id.tv_room_id)
    TextView tvRoomId;
    @BindView(R.id.rl_viewer)
    LinearLayout rlViewer;
    @BindView(R.id.tv_live_time)
    TextView tv_live_time;

    /**
     * Seeded by showInfo from the room's online_number and online_count, then adjusted in place by
     * changeUserNum.
     */
    private int room_user_num;
    private int totla_user_num;
    private Listner listner;
    private RoomCallBack callback;
    /**
     * Kept from the constructor so that getString can resolve resources through the same context.
     */
    private Context context;

    @Override
    protected int setRes() {
        return R.layout.liveroom_header;
    }

    public LiveRoomHeaderView(Context context) {
        super(context);
        this.context = context;
    }

    public LiveRoomHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public LiveRoomHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Updates the shared room info before the widgets, so a later showInfo redraws the same avatar
     * and title instead of stale ones.
     */
    public void setHeader(String avatar, String name) {
        LiveInformation.getInstance().getRoomInfo().getVoice().setVoice_avatar(avatar);
        LiveInformation.getInstance().getRoomInfo().getVoice().setTitle(name);
        BGViewUtil.loadUserIcon(avatar, header_icon);
        this.name.setText(name);
    }

    @Override
    public void initView(View view) {
    }

    /**
     * rl_host and rl_viewer are bound here but have no case in the switch, so clicks on them have
     * no effect.
     */
    @OnClick({R.id.header_icon, R.id.header_follow, R.id.vlive_close, R.id.rl_host, R.id.rl_viewer,
            R.id.btn_live_room_setting_iv, R.id.head_top_back_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_live_room_setting_iv:
                // Opens settings in edit mode, passing the host user id, group id, room id and the
                // viewer's admin flag, all taken from the shared room info.
                getContext().startActivity(new Intent(getContext(), RoomSettingActivity.class)
                        .putExtra("model", "edit")
                        .putExtra("userid", LiveInformation.getInstance().getRoomInfo().getVoice().getUser_id())
                        .putExtra("groupid", LiveInformation.getInstance().getRoomInfo().getVoice().getGroup_id())
                        .putExtra("roomid", LiveInformation.getInstance().getRoomInfo().getVoice().getId())
                        .putExtra("is_admin",LiveInformation.getInstance().getRoomInfo().getUser().getIs_admin_b()));
                break;
            case R.id.head_top_back_icon:
                // Requires setListner to have been called, because listner is used without a null
                // check.
                listner.onBack();
                break;
            case R.id.vlive_close:
                // The dialog is shown before its listener is attached; its leave and share
                // callbacks are forwarded to the same Listner.
                LeaveRoomDialog leaveRoomDialog = new LeaveRoomDialog(context);
                leaveRoomDialog.show();
                leaveRoomDialog.setLeaveRoomClickListener(new LeaveRoomDialog.LeaveRoomClickListener() {
                    @Override
                    public void onLeaveRoomClickListener() {
                        listner.onClose();
                    }

                    @Override
                    public void onShareRoomClickListener() {
                        listner.onShare();
                    }
                });
                break;
            case R.id.header_icon:
                // Casts the view's context to Activity, so the header must be inflated with an
                // Activity context; the dialog gets the RoomCallBack set through setRoomCallBack.
                new RoomUserInfoDialog((Activity) getContext()).show(LiveInformation.getInstance().getRoomInfo().getVoice().getUser_id(),callback);
                break;
            case R.id.header_follow:
                Api.followUser(LiveInformation.getInstance().getRoomInfo().getVoice().getUser_id(), new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        FollowBean vodItemBean = FollowBean.getJsonObj(s, FollowBean.class);

                        // A code of 1 means success: the button and the shared room info get the
                        // returned follow state. Any other code only shows the server message as a
                        // toast.
                        if (vodItemBean.getCode() == 1) {
                            header_follow.setFollow(vodItemBean.getFollow());
                            LiveInformation.getInstance().getRoomInfo().getVoice().setIs_focus(vodItemBean.getFollow());
                        } else {
                            ToastUtils.showShort(vodItemBean.getMsg());
                        }
                    }
                });
                break;
        }
    }


    /**
     * Counters are re-read from the room info on every call, which discards any changes made by
     * changeUserNum.
     */
    public void showInfo() {
        room_user_num = LiveInformation.getInstance().getRoomInfo().getVoice().getOnline_number();
        totla_user_num = LiveInformation.getInstance().getRoomInfo().getVoice().getOnline_count();
        // Only the room's MC or an admin gets the settings icon and a cleared time label; this
        // method never hides the icon again.
        if (LiveInformation.getInstance().getRoomInfo().isMC() ||
                LiveInformation.getInstance().getRoomInfo().getUser().getIs_admin_b()) {
            tv_live_time.setText("");
            liveRoomSettingTv.setVisibility(View.VISIBLE);
        }
        BGViewUtil.loadUserIcon(LiveInformation.getInstance().getRoomInfo().getVoice().getVoice_avatar(), header_icon);
        name.setText(LiveInformation.getInstance().getRoomInfo().getVoice().getTitle());
        header_follow.setFollow(LiveInformation.getInstance().getRoomInfo().getVoice().getIs_focus());
        // The room id label is filled with the host's user id through the live_room_id format
        // string.
        tvRoomId.setText(String.format(getResources().getString(R.string.live_room_id), LiveInformation.getInstance().getRoomInfo().getVoice().getUser_id()));
    }

    /**
     * A join raises both counters, but a leave lowers only room_user_num. For example, a leave at
     * 0 gives -1, which is clamped back to 0.
     */
    public void changeUserNum(boolean isJoin) {
        if (isJoin) {
            room_user_num++;
            totla_user_num++;
        } else {
            room_user_num--;
            if (room_user_num < 0) {
                room_user_num = 0;
            }
        }
    }

    /**
     * Cancels pending OkGo requests tagged with this view; call it when the room is torn down.
     */
    public void destory() {
        OkGo.getInstance().cancelTag(this);
    }

    public void setListner(Listner mlistner) {
        this.listner = mlistner;
    }

    public interface Listner {
        void onBack();

        void onClose();

        void onShare();
    }

    public void setRoomCallBack(RoomCallBack roomCallBack){
        this.callback = roomCallBack;
    }

    /**
     * duration is in seconds. For 3725: hour = 1, fen = 2 gives "02", miao = 5 gives "05", so the
     * label reads the liveing text plus "1:02:05". For 125 the hour part is dropped and it reads
     * "02:05". Hours are never zero-padded.
     */
    public void getTime(int duration) {//显示当前直播时间

        int hour = duration / 60 / 60;
        int fen = duration / 60 % 60;
        String fen_s;
        if (fen < 10) {
            fen_s = "0" + String.valueOf(fen);
        } else {
            fen_s = String.valueOf(fen);
        }
        int miao = duration % 60;
        String miao_s;
        if (miao < 10) {
            miao_s = "0" + String.valueOf(miao);
        } else {
            miao_s = String.valueOf(miao);
        }

        if (hour > 0) {
            tv_live_time.setText(getString(R.string.liveing) + hour + ":" + fen_s + ":" + miao_s);
        } else {
            tv_live_time.setText(getString(R.string.liveing) + fen_s + ":" + miao_s);
        }
    }

    /**
     * Resolves strings through the context saved in the constructor instead of the view's own
     * getResources.
     */
    public final String getString(int resId) {
        return context.getResources().getString(resId);
    }
}
