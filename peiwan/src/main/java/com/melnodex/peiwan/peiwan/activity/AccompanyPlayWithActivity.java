/*
 * Lists the skills of another user, identified by the "toUid" extra, and opens follow-up screens
 * from that list. initData fetches the list with Api.getSkillListData into skillList, which is the
 * same list instance the adapter displays. Tapping a row opens AccompanySkillDetailActivity;
 * tapping the row's attribute image opens ConfimOrderActivity for that skill and its owner. The
 * top bar's back button finishes the activity.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.peiwan.adaper.AccompanyHomeSkillAdaper;
import com.melnodex.peiwan.peiwan.json.AccompanyUserInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AccompanyPlayWithActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * The adapter keeps this same list, so it is refilled in place rather than replaced.
     */
    List<AccompanyUserInfoBean.DataBean> skillList = new ArrayList<>();
    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.skill_list_rv)
    RecyclerView skillListRv;
    private AccompanyHomeSkillAdaper accompanyHomeSkillAdaper;
    private String toUid;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_accompany_play_with_layout;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtil.setLightMode(this);
        // The back button gets the id all_backbtn and uses this activity as its listener, so
        // onClick handles it.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle(getResources().getString(R.string.his_skill));
        skillListRv.setLayoutManager(new LinearLayoutManager(this));
        toUid = getIntent().getStringExtra("toUid");
        // The adapter is built over skillList, so notifyDataSetChanged after changing that list is
        // enough to refresh the rows.
        accompanyHomeSkillAdaper = new AccompanyHomeSkillAdaper(this, skillList);
        skillListRv.setAdapter(accompanyHomeSkillAdaper);
        accompanyHomeSkillAdaper.setOnItemChildClickListener(this);
        accompanyHomeSkillAdaper.setOnItemClickListener(this);
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {
        // On code 1 the list contents are replaced; otherwise the server message is shown. No
        // error callback is set, so a network failure leaves the list unchanged.
        Api.getSkillListData(toUid, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                AccompanyUserInfoBean bean = new Gson().fromJson(s, AccompanyUserInfoBean.class);
                if (bean.getCode() == 1) {
                    skillList.clear();
                    skillList.addAll(bean.getData());
                    accompanyHomeSkillAdaper.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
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
    protected void onUserLeaveChatRoom(String result) {

    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first so the base class can handle its own ids before the back button
        // is checked.
        super.onClick(v);
        if (v.getId() == R.id.all_backbtn) {
            finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the attribute image inside a row starts an order; other child views do nothing
        // here.
        if (view.getId() ==  R.id.accompany_home_top_attribute_iv) {
            Intent intent = new Intent(this, ConfimOrderActivity.class);
            // Here rid keeps whatever type getId returns, while onItemClick sends it as a String;
            // each target screen has to read the matching type.
            intent.putExtra("rid", skillList.get(position).getId());
            intent.putExtra("toUid", skillList.get(position).getUid());
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes skillList directly, which is valid because the adapter shows that
        // same list.
        Intent intent = new Intent(getNowContext(), AccompanySkillDetailActivity.class);
        intent.putExtra("rid", skillList.get(position).getId() + "");
        startActivity(intent);
    }
}
