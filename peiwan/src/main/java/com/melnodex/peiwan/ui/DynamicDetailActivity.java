/*
 * initView reads the dynamic id and attaches a DynamicCommonAdapter over comments, and initData
 * fetches the list for that id and refills comments in place. Publishing posts the trimmed text
 * with the same id. On code 1 it clears the input and calls initData again, so a new comment
 * appears by reloading the whole list, not by being inserted. fastjson reads code and msg, while
 * Gson converts the list itself.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.dynamic.adaper.DynamicCommonAdapter;
import com.melnodex.peiwan.modle.DynamicCommonListModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/** A dynamic's comments (extra DYNAMIC_ID), newest first; the text typed is published as a new one. */
public class DynamicDetailActivity extends BaseActivity {

    public static final String DYNAMIC_ID = "DYNAMIC_ID";

    /**
     * Package-private views that must be bound before initView, which uses the list at once.
     */
    RecyclerView rv_common_list;
    EditText et_input;

    /**
     * Shared with the adapter and only cleared and refilled, so one notifyDataSetChanged updates
     * the screen.
     */
    private final List<DynamicCommonListModel> comments = new ArrayList<>();
    private DynamicCommonAdapter adapter;
    /**
     * Set in initView and reused by every fetch and every post.
     */
    private String dynamicId;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected void initView() {
        dynamicId = getIntent().getStringExtra(DYNAMIC_ID);
        rv_common_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DynamicCommonAdapter(comments);
        rv_common_list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        Api.getDynamicCommonList(dynamicId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject json = JSON.parseObject(s);
                // A code other than 1 shows msg and leaves the current comments as they are.
                if (json.getIntValue("code") != 1) {
                    ToastUtils.showShort(json.getString("msg"));
                    return;
                }
                comments.clear();
                // fastjson returns the list field as JSON text, which Gson then turns into
                // DynamicCommonListModel items.
                comments.addAll(new Gson().fromJson(json.getString("list"), new TypeToken<List<DynamicCommonListModel>>() {}.getType()));
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Other clicks return here after the base class has handled them.
        if (v.getId() != R.id.btn_publish_common) return;
        String body = et_input.getText().toString().trim();
        // Empty or whitespace-only text is refused before any request.
        if (TextUtils.isEmpty(body)) {
            ToastUtils.showShort(R.string.content_un_empty);
            return;
        }
        Api.doRequestPushCommon(dynamicId, body, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject json = JSON.parseObject(s);
                ToastUtils.showShort(json.getString("msg"));
                // The message is shown for every answer. Only success clears the input and
                // reloads.
                if (json.getIntValue("code") == 1) {
                    et_input.setText("");
                    // Reloading fetches the whole list, so the new comment appears in the server's
                    // order.
                    initData();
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
