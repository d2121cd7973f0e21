/*
 * Lists the users of live room lid. The constructor builds the list, then asks the server for the
 * room's users and fills the list when the answer arrives. The list is empty until then. A tap on
 * a row passes its position and user id to the listener, and a click on the close view goes to
 * listener.onClick.
 */
package com.melnodex.peiwan.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.ixnenor.common.dialog.BGDialogBase;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.RoomUsersBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/** The users now in live room lid: tapping one hands their id to the listener, the close button its click. */
public class LiveUserListDialog extends BGDialogBase {

    public interface LiveUserListDialogListener {
        void onClick(View v);

        void adaptClick(int position, String selected);
    }

    /**
     * Backs the adapter directly, so it is changed in place and followed by a notify call, never
     * replaced.
     */
    private final List<RoomUsersBean.UserlistBean> users = new ArrayList<>();

    public LiveUserListDialog(Context context, String lid, LiveUserListDialogListener listener) {
        super(context);
        setContentView(R.layout.dialog_live_user_list);
        findViewById(R.id.user_list_shut_down).setOnClickListener(listener::onClick);
        RecyclerView list = findViewById(R.id.user_list_recy);
        list.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<RoomUsersBean.UserlistBean, BaseViewHolder> adapter = new BaseQuickAdapter<RoomUsersBean.UserlistBean, BaseViewHolder>(R.layout.item_live_user, users) {
            @Override
            protected void convert(BaseViewHolder helper, RoomUsersBean.UserlistBean item) {
                helper.setText(R.id.live_user_name, item.getUser_nickname());
            }
        };
        // Reads the id from users at click time, so it matches the rows as last refreshed.
        adapter.setOnItemClickListener((a, view, position) -> listener.adaptClick(position, users.get(position).getUser_id()));
        list.setAdapter(adapter);
        // Asynchronous: the rows appear only when onSuccess runs.
        Api.getLiveUsers(lid, this, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                RoomUsersBean bean = new Gson().fromJson(s, RoomUsersBean.class);
                users.clear();
                // A missing userlist leaves the list empty rather than keeping the previous users.
                if (bean.getUserlist() != null) users.addAll(bean.getUserlist());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
