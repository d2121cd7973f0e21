/*
 * Shows all comments on a skill. initView builds the list with an adapter over the comments field.
 * initData then calls Api.getSkillCommentList with the rid extra and, on a reply with code 1,
 * replaces the list and refreshes it. The reply callback uses the adapter, so initView must have
 * run before a reply arrives.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.ixnenor.common.base.JsonRequestBase;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.peiwan.adaper.SkillDetailCommitAdaper;
import com.melnodex.peiwan.peiwan.json.CommentBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/** All comments on a player's skill (extra "rid"), newest first. */
public class AccompanyCommonActivity extends BaseActivity {
    /**
     * Refilled in place on each successful reply; the field itself is never reassigned.
     */
    private final List<CommentBean> comments = new ArrayList<>();
    private SkillDetailCommitAdaper adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_accompany_common;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.accompany_common_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SkillDetailCommitAdaper(this, comments);
        list.setAdapter(adapter);
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
        // Only onSuccess is overridden, so a failed request leaves the list as it was.
        Api.getSkillCommentList(getIntent().getStringExtra("rid"), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The reply is parsed twice, first for its code and then as CommentList; any code
                // other than 1 leaves the list unchanged.
                if (JsonRequestBase.getJsonObj(s, JsonRequestBase.class).getCode() != 1) return;
                // A reply without a data key gives null here, and addAll then throws
                // NullPointerException.
                List<CommentBean> data = new Gson().<CommentList>fromJson(s, CommentList.class).data;
                // Clearing before adding replaces the whole list; an empty data array shows an
                // empty list.
                comments.clear();
                comments.addAll(data);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** The reply's comments. */
    private static class CommentList {
        /**
         * Gson fills this field by name through reflection; no other key of the reply is read.
         */
        List<CommentBean> data;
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
