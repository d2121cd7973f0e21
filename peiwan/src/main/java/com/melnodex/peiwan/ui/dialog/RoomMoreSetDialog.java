package com.melnodex.peiwan.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.LiveInformation;
import com.melnodex.peiwan.inter.RoomCallBack;
import com.melnodex.peiwan.json.JsonNoticeFans;
import com.melnodex.peiwan.live.ui.LiveSetAnnouncementActivity;
import com.melnodex.peiwan.oto.dialog.ConfirmDialog;
import com.melnodex.peiwan.ui.BaseDialog;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.live.ShopH5TabActivity;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Bottom "more" panel of a voice room. The MC sees the llHost items and everyone else sees the
 * llUser items. Every item is handled in onViewClicked.
 */
public class RoomMoreSetDialog extends BaseDialog {
    @BindView(R.id.tv_live_type)
    TextView tvLiveType;
    @BindView(R.id.ll_host)
    LinearLayout llHost;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    private RoomCallBack roomCallBack;

    public RoomMoreSetDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
        setBottomPop();
        setTrans();
    }

    /**
     * The callback is replaced on every show, before any click can use it.
     */
    public void show(RoomCallBack roomCallBackCallBack) {
        super.show();
        this.roomCallBack = roomCallBackCallBack;
        setWidth(1f);
        // Visibility is reset on each show, so the panel follows the current MC flag in
        // LiveInformation's room info.
        if (LiveInformation.getInstance().getRoomInfo().isMC()) {
            llHost.setVisibility(View.VISIBLE);
            llUser.setVisibility(View.GONE);
        } else {
            llHost.setVisibility(View.GONE);
            llUser.setVisibility(View.VISIBLE);
        }
        LiveInformation.getInstance().getRoomInfo().getUser().getIs_admin_b();
        // The label follows the room's current voice type each time the panel opens.
        setTvLiveType(LiveInformation.getInstance().getRoomInfo().getVoice().getType());
    }

    @OnClick({R.id.more_fjgg, R.id.more_tzfs, R.id.more_send_text, R.id.more_send_img, R.id.more_zuojia,
            R.id.more_qipao, R.id.more_guanliyuan, R.id.more_jinyan, R.id.more_live_type, R.id.more_user_zuojia, R.id.more_user_qipao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.more_fjgg:
                Intent intent = new Intent(context, LiveSetAnnouncementActivity.class);
                intent.putExtra("uid", LiveInformation.getInstance().getCreaterId());
                context.startActivity(intent);
                hide();
                break;
            // This item leaves the panel open. On success the callback gets notice_fans_time;
            // otherwise the server message is shown as a toast.
            case R.id.more_tzfs:
                Api.notice_fans(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonNoticeFans jsonObj = JsonNoticeFans.getJsonObj(s, JsonNoticeFans.class);
                        if (jsonObj.isOk()) {
                            // The reply arrives asynchronously, and the callback is null-checked
                            // at that point.
                            if (roomCallBack != null)
                                roomCallBack.onRoomCallbackFansNotice(jsonObj.getNotice_fans_time());
                        } else {
                            ToastUtils.showShort(jsonObj.getMsg());
                        }
                    }
                });
                break;
            case R.id.more_send_text:
                hide();
                // context must be a FragmentActivity, because the input dialog is shown through
                // its support FragmentManager.
                FragmentActivity activity = (FragmentActivity) context;
                MsgInputDialogFragment msgInputDialog = new MsgInputDialogFragment(context, roomCallBack);
                msgInputDialog.show(activity.getSupportFragmentManager(), "input");
                break;
            case R.id.more_send_img:
                // Only is_vip equal to 1 reaches the photo callback. Any other value gets the
                // buy-VIP confirmation, and the method returns early.
                if (SaveData.getInstance().getUserInfo().getIs_vip() != 1) {
                    new ConfirmDialog(context).setTitle(getStringStr(R.string.mine_buy_vip))
                            .setContent(getStringStr(R.string.mine_buy_vip_tip))
                            .setLeftButton(getStringStr(R.string.no))
                            .setLiveRoomType()
                            .setRightButton(getStringStr(R.string.yes))
                            .setCallback(new ConfirmDialog.ConfirmDialogCallback() {
                                @Override
                                public void onClickRight() {
                                    Common.jumpVip(context);
                                }

                                @Override
                                public void onClickLeft() {

                                }
                            }).show();
                    hide();
                    return;
                }
                hide();
                roomCallBack.onRoomCallbackSendPhoto();
                break;
            // The host and user variants of each shop item share one branch.
            case R.id.more_zuojia:
            case R.id.more_user_zuojia:
                hide();
                ShopH5TabActivity.start(context, 0, 1);
                break;
            case R.id.more_qipao:
            case R.id.more_user_qipao:
                hide();
                ShopH5TabActivity.start(context, 1, 3);

                break;
            case R.id.more_guanliyuan:
                hide();
                new LiveAdminListDialog(context).show();
                break;
            case R.id.more_jinyan:
                hide();
                new LiveJinyanListDialog(context).show();
                break;
            case R.id.more_live_type:
                // Toggles between voice types 1 and 2, with any value other than 1 becoming 2: 1
                // becomes 2, 2 becomes 1 and 0 becomes 2. The shared room info is updated first,
                // so the label and the callback both see the new type.
                int type = LiveInformation.getInstance().getRoomInfo().getVoice().getType() == 1 ? 2 : 1;
                LiveInformation.getInstance().getRoomInfo().getVoice().setType(type);
                setTvLiveType(type);
                roomCallBack.onRoomCallbackSetLiveType(type);
                hide();
                break;
        }
    }

    /**
     * Type 1 shows open_happy_mode; any other value shows quite_happy_mode.
     */
    private void setTvLiveType(int type) {
        if (type == 1) {
            tvLiveType.setText(getStringStr(R.string.open_happy_mode));
        } else
            tvLiveType.setText(getStringStr(R.string.quite_happy_mode));
    }

    @Override
    public int setRes() {
        return R.layout.vlive_room_more;
    }
}
