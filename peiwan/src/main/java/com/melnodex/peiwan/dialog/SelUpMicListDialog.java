/*
 * Lists the room's users fetched by Api.getLiveUsers, keeping only those for whom the room info's
 * getEvenBean returns null. Tapping a user makes upMic choose a seat index and ask the server
 * through Api.agreeMic to seat that user. On success it builds a seat entry, passes it and the
 * reply to the RoomCallBack, and dismisses, which also fires the dismiss listener given to the
 * constructor. The constructor only stores state; the view is built only by show(roomData,
 * callBack).
 */
package com.melnodex.peiwan.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.ixnenor.common.dialog.BGDialogBase;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.inter.RoomCallBack;
import com.melnodex.peiwan.modle.AddVoiceWheatBean;
import com.melnodex.peiwan.modle.LiveRoomInfoBean;
import com.melnodex.peiwan.modle.MicManBean;
import com.melnodex.peiwan.modle.RoomUsersBean;
import com.melnodex.peiwan.ui.live.service.VoiceRoomData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 抱人上麦: the room's users who are off the seats; the one tapped is put on seat location (an index of the room's
 * seats, 0 the host's; -1: the first free one). The caller reloads its list when it closes.
 */
public class SelUpMicListDialog extends BGDialogBase {
    /**
     * An index into the room's wheat_type list. Any value below 1 makes upMic search for a free
     * seat instead.
     */
    private final int location;
    /**
     * This list backs the adapter directly, so it is refilled in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private final List<RoomUsersBean.UserlistBean> users = new ArrayList<>();

    /**
     * The dismiss listener may be null; WheatSetDialog passes null.
     */
    public SelUpMicListDialog(Context context, int location, DialogInterface.OnDismissListener onDismissListener) {
        super(context);
        this.location = location;
        setOnDismissListener(onDismissListener);
    }

    public void show(VoiceRoomData roomData, RoomCallBack roomCallBack) {
        LiveRoomInfoBean info = roomData.getRoomInfo();
        setContentView(R.layout.dialog_live_user_list);
        findViewById(R.id.user_list_shut_down).setOnClickListener(v -> dismiss());
        RecyclerView list = findViewById(R.id.user_list_recy);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<RoomUsersBean.UserlistBean, BaseViewHolder> adapter = new BaseQuickAdapter<RoomUsersBean.UserlistBean, BaseViewHolder>(R.layout.item_live_user, users) {
            @Override
            protected void convert(BaseViewHolder helper, RoomUsersBean.UserlistBean item) {
                helper.setText(R.id.live_user_name, item.getUser_nickname());
            }
        };
        // position indexes users, the same list the adapter shows, so the tapped row and the user
        // match.
        adapter.setOnItemClickListener((a, view, position) -> upMic(info, users.get(position), roomCallBack));
        list.setAdapter(adapter);
        Api.getLiveUsers(info.getVoice().getUser_id(), this, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                RoomUsersBean bean = new Gson().fromJson(s, RoomUsersBean.class);
                // The list is cleared first, so each reply replaces the list instead of adding to
                // it. A null user list leaves it empty.
                users.clear();
                if (bean.getUserlist() != null) {
                    // Users for whom getEvenBean finds an entry are left out; the class comment
                    // treats them as already seated.
                    for (RoomUsersBean.UserlistBean user : bean.getUserlist()) if (info.getEvenBean(user.getUser_id()) == null) users.add(user);
                }
                adapter.notifyDataSetChanged();
            }
        });
        show();
    }

    private void upMic(LiveRoomInfoBean info, RoomUsersBean.UserlistBean user, RoomCallBack roomCallBack) {
        int seat = location;
        // The search runs only while seat is below 1, so a location of 0 and a location of -1 both
        // search. Index i is checked as position string i+1, because positions are 1-based.
        // Example: with "2" and "3" taken and "4" free, i=1 and i=2 fail and i=3 sets seat to 3.
        // Index 0 is never chosen.
        for (int i = 1; seat < 1 && i < info.getVoice().getWheat_type().size(); i++) if (info.postionIsEmpt(String.valueOf(i + 1))) seat = i;
        // No free seat was found: a toast is shown and no request is sent.
        if (seat < 1) {
            ToastUtils.showShort(getStringStr(R.string.applying_for_wheat_zone));
            return;
        }
        // seat is copied into a final local so the callback can capture it.
        final int index = seat;
        // The server receives the seat's wheat_id, not its index.
        Api.agreeMic(info.getVoice().getUser_id(), info.getVoice().getWheat_type().get(index).getWheat_id(), user.getUser_id(), true, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                AddVoiceWheatBean added = new Gson().fromJson(s, AddVoiceWheatBean.class);
                // A refused request shows the server's message and keeps the dialog open.
                if (!added.isOk()) {
                    ToastUtils.showShort(added.getMsg());
                    return;
                }
                MicManBean.ListBean seated = new MicManBean.ListBean();
                seated.setUser_id(user.getUser_id());
                seated.setUser_nickname(user.getUser_nickname());
                seated.setAvatar(user.getAvatar());
                // Stored 1-based as a string, matching the position strings checked above: index 3
                // becomes "4".
                seated.setLocation(String.valueOf(index + 1));
                roomCallBack.onRoomCallbackManagerOtherMic(true, seated, added);
                dismiss();
            }
        });
    }
}
