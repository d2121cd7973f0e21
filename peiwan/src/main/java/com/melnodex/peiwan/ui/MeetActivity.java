/*
 * Fetches the community data and shows only its meet_list as rooms. The rooms list is shared with
 * CommunityRoomAdapter and refilled in place on each reply with code 1. A tap reads the room at
 * that position from rooms and passes its id, as a string, to Common.jumpUserPage.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.CommunityRoomAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.CommunityDataBean;
import com.melnodex.peiwan.json.VoiceRoomDataBean;
import com.melnodex.peiwan.ui.common.Common;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/** All the community's meet rooms, in a list; a tap opens the room's page as the community row does. */
public class MeetActivity extends BaseActivity {
    private final List<VoiceRoomDataBean> rooms = new ArrayList<>();
    private CommunityRoomAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_meet;
    }

    @Override
    protected void initView() {
        RecyclerView list = findViewById(R.id.meet_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommunityRoomAdapter(rooms);
        list.setAdapter(adapter);
        // Concatenating with an empty string turns the id into the String that jumpUserPage takes.
        adapter.setOnItemClickListener((a, view, position) -> Common.jumpUserPage(this, "" + rooms.get(position).getId()));
    }

    @Override
    protected void initData() {
        Api.getCommunityData(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                CommunityDataBean bean = new Gson().fromJson(s, CommunityDataBean.class);
                // Replies with any other code are ignored, so the list keeps what it had, which is
                // empty on the first load.
                if (bean.getCode() == 1) {
                    rooms.clear();
                    // meet_list is added as returned, and the reply's other parts are not used
                    // here.
                    rooms.addAll(bean.getData().getMeet_list());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initSet() {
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
