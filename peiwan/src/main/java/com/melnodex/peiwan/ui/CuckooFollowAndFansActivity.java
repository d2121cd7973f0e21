/*
 * The "inter" extra chooses both the title in initView and the list that initData requests,
 * passing it straight to Api.getFollowAndFansList. The answer is parsed as a Gson JsonObject. On
 * code 1 its data array replaces the contents of users, which the adapter shares, so
 * notifyDataSetChanged is enough to redraw. Each row shows the nickname, the id after an "ID"
 * prefix, and the avatar loaded by Glide.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonObject;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.UserModel;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.ui.common.Common;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/** The users I follow (extra "inter" 0), my fans (1) or my black list (2); a tap opens the user's page. */
public class CuckooFollowAndFansActivity extends BaseActivity {
    /**
     * These values of the "inter" extra are also the list type sent to the server.
     */
    public static final int FOLLOW = 0;
    public static final int FANS = 1;
    public static final int BLACK = 2;

    /**
     * Handed to the adapter and only cleared and refilled in place, never replaced, so the adapter
     * always sees the current rows.
     */
    private final List<UserModel> users = new ArrayList<>();
    private BaseQuickAdapter<UserModel, BaseViewHolder> adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_follow_and_fans;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        // A missing extra defaults to FOLLOW. Any value other than 1 or 2 gets the follow title.
        int type = getIntent().getIntExtra("inter", FOLLOW);
        getTopBar().setTitle(getString(type == FANS ? R.string.fans : type == BLACK ? R.string.black_list : R.string.follow));
        RecyclerView list = findViewById(R.id.follow_list_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<UserModel, BaseViewHolder>(R.layout.item_simple, users) {
            @Override
            protected void convert(BaseViewHolder helper, UserModel item) {
                helper.setText(R.id.item_title, item.getUser_nickname()).setText(R.id.item_sub, "ID" + item.getId());
                Glide.with(mContext).load(item.getAvatar()).into((ImageView) helper.getView(R.id.item_img));
            }
        };
        // The position indexes users directly, which holds because the adapter is built over that
        // same list.
        adapter.setOnItemClickListener((a, view, position) -> Common.jumpUserPage(this, users.get(position).getId()));
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        Api.getFollowAndFansList(getIntent().getIntExtra("inter", FOLLOW), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonObject json = new Gson().fromJson(s, JsonObject.class);
                // Any code other than 1 shows msg and keeps the rows already shown.
                if (json.get("code").getAsInt() != 1) {
                    showToastMsg(json.get("msg").getAsString());
                    return;
                }
                users.clear();
                // The TypeToken keeps the element type, so each entry becomes a UserModel.
                users.addAll(new Gson().<List<UserModel>>fromJson(json.get("data"), new TypeToken<List<UserModel>>() {
                }.getType()));
                adapter.notifyDataSetChanged();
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
