/*
 * Lists money records for the type extra in one generic row layout. Each record is a map of
 * strings taken straight from the reply's data array. The row text therefore depends only on the
 * content, addtime and money keys, and a missing content or addtime is concatenated as the text
 * "null".
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/** The history of recharges (extra "type" "1") or withdrawals ("2"), newest first: what, when, how much. */
public class MoneyHistoryActivity extends BaseActivity {
    /**
     * Shared with the adapter made in initView and refilled in place, so the adapter is never
     * replaced.
     */
    private final List<Map<String, String>> records = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_money_history;
    }

    @Override
    protected void initView() {
        TextView title = findViewById(R.id.tv_title);
        // Only "2" selects the withdrawal title; any other or missing type gets the recharge
        // title.
        title.setText("2".equals(getIntent().getStringExtra("type")) ? "提现记录" : "充值记录");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.money_history_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new BaseQuickAdapter<Map<String, String>, BaseViewHolder>(R.layout.item_simple, records) {
            @Override
            protected void convert(BaseViewHolder helper, Map<String, String> item) {
                // The title is content and time joined by two spaces, so "Recharge" and "12:00"
                // give "Recharge  12:00". The amount goes in the second line.
                helper.setText(R.id.item_title, item.get("content") + "  " + item.get("addtime")).setText(R.id.item_sub, item.get("money"));
            }
        });
    }

    @Override
    protected void initData() {
        Api.getMoneyHistory(getIntent().getStringExtra("type"), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonObject json = new Gson().fromJson(s, JsonObject.class);
                // A code other than 1 shows msg and keeps the old rows.
                if (json.get("code").getAsInt() != 1) {
                    showToastMsg(json.get("msg").getAsString());
                    return;
                }
                records.clear();
                // The TypeToken carries the generic element type, so the data array becomes a list
                // of string maps instead of untyped objects.
                records.addAll(new Gson().<List<Map<String, String>>>fromJson(json.get("data"), new TypeToken<List<Map<String, String>>>() {
                }.getType()));
                // initView keeps no field for the adapter, so it is reached again through the
                // RecyclerView.
                RecyclerView list = findViewById(R.id.money_history_rv);
                list.getAdapter().notifyDataSetChanged();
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
