/*
 * Lists one room's users, showing each user's nickname. initData requests the users for the roomId
 * extra. The reply replaces the contents of users, which is the same list object the adapter was
 * built on, and then the adapter is told to redraw.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.modle.RoomUsersBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/** The users in a room (extra roomId). */
public class LiveRoomUserListActivity extends BaseActivity {
    /**
     * This list is final and shared with the adapter, so it must be changed in place with clear
     * and addAll, never replaced.
     */
    private final List<RoomUsersBean.UserlistBean> users = new ArrayList<>();
    private BaseQuickAdapter<RoomUsersBean.UserlistBean, BaseViewHolder> adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_live_user_list;
    }

    @Override
    protected void initView() {
        findViewById(R.id.user_list_shut_down).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.user_list_recy);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter = new BaseQuickAdapter<RoomUsersBean.UserlistBean, BaseViewHolder>(R.layout.item_live_user, users) {
            @Override
            protected void convert(BaseViewHolder helper, RoomUsersBean.UserlistBean item) {
                helper.setText(R.id.live_user_name, item.getUser_nickname());
            }
        });
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
        // The room id and the activity are passed to the request. The reply is parsed by Gson
        // straight into RoomUsersBean, with no code check.
        Api.getLiveUsers(getIntent().getStringExtra("roomId"), this, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                RoomUsersBean bean = new Gson().fromJson(s, RoomUsersBean.class);
                users.clear();
                // A reply without a userlist leaves the list empty instead of failing, so the
                // screen shows no rows.
                if (bean.getUserlist() != null) users.addAll(bean.getUserlist());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void onUserLeaveChatRoom(String form) {
    }
}
