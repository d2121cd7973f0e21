/*
 * Shows a bottom dialog in which a voice-room manager sees the mic list, approves or removes users
 * on seats, mutes or unmutes seated users, and toggles their own mic. show stores the room data
 * and callback, fills in the manager's own row, and calls getManagerList. That request parses the
 * server reply and hands it to showList, which filters it and builds a new adapter. Row taps go to
 * manager or to the mute request. Each success updates the item in place, informs roomCallBack or
 * the IM group, and redraws or refetches the list. roomData is set only in show, so show must come
 * first.
 */
package com.melnodex.peiwan.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.utils.BGViewUtil;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.im.IMHelp;
import com.melnodex.peiwan.inter.RoomCallBack;
import com.melnodex.peiwan.modle.AddVoiceWheatBean;
import com.melnodex.peiwan.modle.HintBean;
import com.melnodex.peiwan.modle.LiveRoomInfoBean;
import com.melnodex.peiwan.modle.MicManBean;
import com.melnodex.peiwan.modle.MicManBean.ListBean;
import com.melnodex.peiwan.ui.BaseDialog;
import com.melnodex.peiwan.ui.live.service.LiveRoomEvent;
import com.melnodex.peiwan.ui.live.service.VoiceRoomData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MicManagerDialog extends BaseDialog {

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.me_icon)
    ImageView me_icon;
    @BindView(R.id.me_bt)
    TextView me_bt;
    @BindView(R.id.me_name)
    TextView me_name;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.rl_up_mic)
    RelativeLayout rl_up_mic;

    public MicManagerDialog(Context context) {
        super(context);
    }

    private RoomCallBack roomCallBack;

    @Override
    public void init() {
        super.init();
        setBottomPop();
        setTrans();
    }


    private VoiceRoomData roomData;

    /**
     * roomData and roomCallBack are replaced on every show, so a reused dialog acts on the most
     * recent room.
     */
    public void show(VoiceRoomData data, RoomCallBack callBack) {
        super.show();
        roomData = data;
        roomCallBack = callBack;
        setWidth(1f);
        UserModel userModel = SaveData.getInstance().getUserInfo();
        LiveRoomInfoBean bean = roomData.getRoomInfo();
        BGViewUtil.loadUserIcon(userModel.getAvatar(), me_icon);
        // If findMe returns null the user is not on a seat and the button offers to open the mic;
        // otherwise it offers to close it.
        me_bt.setText(getStringStr(bean.findMe() == null ? R.string.room_open_mic : R.string.room_close_mic));
        me_name.setText(SaveData.getInstance().getUserInfo().getUser_nickname());
        back.setVisibility(View.GONE);

        // The row for the current user's own mic is shown only when the current user is not the
        // room's voice owner.
        if (!data.getRoomInfo().getVoice().getUser_id().equals(SaveData.getInstance().getId())) {
            rl_up_mic.setVisibility(View.VISIBLE);
        } else {
            rl_up_mic.setVisibility(View.GONE);
        }

        getManagerList();
    }

    void showList(MicManBean bean) {

        // Rebuilt from scratch on each fetch. The current user and the room owner are left out,
        // and the hint count reflects only the users that remain.
        listBeans.clear();
        for (ListBean item : bean.getList()) {
            if (!item.getUser_id().equals(SaveData.getInstance().getId()) && !item.getUser_id().equals(roomData.getRoomInfo().getVoice().getUser_id())) {
                listBeans.add(item);
            }

        }

        hint.setText(getStringStr(R.string.link_mic_apply) + "(" + listBeans.size() + getStringStr(R.string.people) + ")");
        recy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // A new adapter is created on every refresh, and the adapter field always points to the
        // latest one.
        recy.setAdapter(adapter = new BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.mic_man_item, listBeans) {
            @Override
            protected void convert(BaseViewHolder holder, ListBean item) {
                TextView txt = holder.getView(R.id.mic_up);
                RelativeLayout rlItem = holder.getView(R.id.right);

                BGViewUtil.loadUserIcon(item.getAvatar(), holder.getView(R.id.mic_icon));
                holder.setText(R.id.mic_name, item.getUser_nickname());
                // Status "0" marks an applicant, who gets an approve action and no mute icon. Any
                // other status is treated as seated and gets a remove action plus a mute icon,
                // which shows "off" when is_ban_voice is "1".
                if ("0".equals(item.getStatus())) {
                    rlItem.setBackgroundResource(R.drawable.self_blue_fifty_cor_normal_bac);
                    txt.setBackground(null);
                    txt.setText(getStringStr(R.string.agree) + getStringStr(R.string.room_open_mic));
                    txt.setTextColor(context.getResources().getColor(R.color.color_black_333333));
                    holder.setVisible(R.id.mic_on, false);
                } else {
                    rlItem.setBackgroundResource(R.drawable.bg_live_btn);
                    txt.setBackground(null);
                    txt.setText(getStringStr(R.string.hold) + getStringStr(R.string.room_close_mic));
                    txt.setTextColor(context.getResources().getColor(R.color.color_black_333333));
                    holder.setVisible(R.id.mic_on, true);
                    holder.setBackgroundRes(R.id.mic_on, "1".equals(item.getIs_ban_voice()) ?
                            R.mipmap.mic_manger_mike_off :
                            R.mipmap.mic_manger_mike_on);
                }

                holder.getView(R.id.mic_up).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        manager(item, (TextView) v);
                    }
                });

                holder.getView(R.id.mic_on).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The ban flag is captured before the request so the reply is applied
                        // against the value that was actually sent.
                        String is_ban_voice = item.getIs_ban_voice();
                        Api.micMangerCloseMic("1".equals(is_ban_voice), roomData.getRoomInfo().getVoice().getUser_id(), item.getUser_id(), new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                HintBean bean = JSON.parseObject(s, HintBean.class);
                                if (bean.isOk()) {
                                    // "0" flips to "1", and any other value flips to "0". The IM
                                    // event sends the same new value as an int to the room's
                                    // group.
                                    item.setIs_ban_voice("0".equals(is_ban_voice) ? "1" : "0");
                                    IMHelp.sendIM(LiveRoomEvent.closeSpeak(item.getUser_id(),
                                            StringUtils.toInt("0".equals(is_ban_voice) ? "1" : "0")),
                                            roomData.getRoomInfo().getVoice().getGroup_id());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.showShort(bean.getMsg());
                                }
                            }
                        });
                    }
                });

            }
        });

    }

    BaseQuickAdapter adapter;
    private List<ListBean> listBeans = new ArrayList<>();

    String TAG = "麦序管理";

    /**
     * Shows a loading tip for the whole request and dismisses it on every path: refusal, success,
     * failure and error.
     */
    void manager(ListBean bean, TextView view) {
        QMUITipDialog dialog = BGViewUtil.getLoadTip(context);
        dialog.show();
        // location is read as a 1-based seat number, so "3" selects wheat_type entry 2.
        String wheat_id = roomData.getRoomInfo().getVoice().getWheat_type().get(Integer.parseInt(bean.getLocation()) - 1).getWheat_id();
        boolean up = "0".equals(bean.getStatus());
        // Approving onto a seat that is not empty is refused locally, before any request is sent.
        if (up && !roomData.getRoomInfo().postionIsEmpt(bean.getLocation())) {
            dialog.dismiss();
            ToastUtils.showShort(getStringStr(R.string.applying_for_wheat_zone));
            return;
        }

        Api.agreeMic(roomData.getRoomInfo().getVoice().getUser_id(), wheat_id, bean.getUser_id(), up, new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                Log.i(TAG, "管理别人上下麦: " + body);
                AddVoiceWheatBean addBean = new Gson().fromJson(body, AddVoiceWheatBean.class);
                if (addBean.isOk()) {
                    ToastUtils.showShort(((up ? getStringStr(R.string.room_open_mic) : getStringStr(R.string.room_close_mic)) + getStringStr(R.string.success)));
                    // The local status is flipped and the button text changed right away, then
                    // getManagerList reloads the full list from the server.
                    bean.setStatus(up ? "1" : "0");
                    roomCallBack.onRoomCallbackManagerOtherMic(up, bean, addBean);
                    view.setText(up ? getStringStr(R.string.hold) + getStringStr(R.string.room_close_mic) : getStringStr(R.string.agree) + getStringStr(R.string.room_open_mic));
                    getManagerList();
                } else {
                    ToastUtils.showShort(((up ? getStringStr(R.string.room_open_mic) : getStringStr(R.string.room_close_mic)) + getStringStr(R.string.failure)));
                    // On failure nothing is changed; the list is only redrawn.
                    adapter.notifyDataSetChanged();
                }

                dialog.dismiss();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showShort(getStringStr(R.string.please_try_again));
                dialog.dismiss();
            }
        });

    }

    @Override
    public int setRes() {
        return R.layout.mic_manger_dialog;
    }

    @OnClick(R.id.me_bt)
    public void onClick() {
        if (roomCallBack != null) {
            roomCallBack.onRoomCallbackUpMic(roomData.getRoomInfo().findMe() == null, 0);
            hide();
        }
    }

    @OnClick(R.id.brsm)
    public void showUpList() {
        // The list is fetched again when the seat-selection dialog closes, so changes made there
        // show up here.
        new SelUpMicListDialog(context, -1, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getManagerList();
            }
        }).show(roomData, roomCallBack);
    }

    private void getManagerList() {
        Api.getManagerList(roomData.getRoomInfo().getVoice().getUser_id(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MicManBean bean = new Gson().fromJson(s, MicManBean.class);
                // Only code 1 counts as success; any other code shows the server message and
                // leaves the list unchanged.
                if (bean.getCode() == 1) {
                    showList(bean);
                } else {
                    ToastUtils.showLong(bean.getMsg());
                }
            }
        });
    }
}
