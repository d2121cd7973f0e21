/*
 * Shows the user's income history, a page at a time, for the chosen income type, with the total
 * taken from the "income" intent extra. getIncomeData fetches a page; the server returns month
 * groups, and toInitData flattens them into dataShowList, putting a title row before a month's
 * items only the first time that month appears, as tracked in monthList. Pull-to-refresh and a
 * type change clear monthList and restart at page 1; load-more raises page, and onLoadFail lowers
 * it again.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.IncomeDataAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.dialog.IncomeTypeDialog;
import com.melnodex.peiwan.json.IncomeBean;
import com.melnodex.peiwan.json.IncomeDataBean;
import com.melnodex.peiwan.json.IncomeResultBean;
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

/**
 * 我的收益
 */
public class MyIncomeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, IncomeTypeDialog.DialogClickListener {
    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.reward_rank_rv)
    RecyclerView inComeRv;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mSwRefresh;
    @BindView(R.id.all_income_type_tv)
    TextView typeNameTv;
    @BindView(R.id.income_money_tv)
    TextView moneyTv;
    private int page = 1;
    /**
     * Null until a type is picked in IncomeTypeDialog, and sent to the API as it stands on the
     * first load.
     */
    private String type;
    /**
     * Dialog row last chosen; it is passed back to IncomeTypeDialog so the current type is
     * preselected.
     */
    private int dialogSelectPosi = 0;

    private IncomeDataAdapter baseQuickAdapter;

    /**
     * Flat rows for the adapter, where title rows mark the start of each month.
     */
    List<IncomeBean> dataShowList = new ArrayList<>();
    /**
     * Months that already have a title row in dataShowList; it must be cleared whenever
     * dataShowList is rebuilt from page 1.
     */
    List<String> monthList = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_income_layout;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        //状态栏使用深色图标
        StatusBarUtil.setLightMode(this);

        // The back button uses this activity as its listener, so onClick handles it together with
        // the type label bound by @OnClick.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle(getString(R.string.my_earnings));
        String income = getIntent().getStringExtra("income");
        moneyTv.setText(income);


        inComeRv.setLayoutManager(new LinearLayoutManager(this));
        baseQuickAdapter = new IncomeDataAdapter(this, dataShowList);
        inComeRv.setAdapter(baseQuickAdapter);
        mSwRefresh.setOnRefreshListener(this);
        baseQuickAdapter.setOnItemClickListener(this);
        baseQuickAdapter.setOnLoadMoreListener(this, inComeRv);
        baseQuickAdapter.disableLoadMoreIfNotFullPage();
        baseQuickAdapter.setHeaderAndEmpty(true);
        baseQuickAdapter.setEmptyView(R.layout.layout_income_history_empty);
    }

    @Override
    protected void initData() {
        getIncomeData();
    }

    @OnClick(R.id.all_income_type_tv)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.all_income_type_tv:
                IncomeTypeDialog typeDialog = new IncomeTypeDialog(this, dialogSelectPosi);
                typeDialog.setDialogClickListener(this);
                typeDialog.showBottom();
                break;
        }
    }

    private void getIncomeData() {
        Api.getIncomeData(page, type, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // A code of 1 is success; any other code shows the server message and is treated
                // like a network failure.
                IncomeResultBean resultBean = new Gson().fromJson(s, IncomeResultBean.class);
                if (resultBean.getCode()==1){
                    onLoadDataResult(resultBean.getData());
                }else {
                    ToastUtils.showShort(resultBean.getMsg());
                    onLoadFail();
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                onLoadFail();
            }
        });
    }

    /**
     * Example: load-more raised page from 2 to 3 and failed, so page returns to 2 and the next
     * load-more retries page 3. Page 1 is never lowered.
     */
    private void onLoadFail() {
        mSwRefresh.setRefreshing(false);
        baseQuickAdapter.loadMoreFail();
        if (page > 1) {
            page--;
        }
    }

    protected void onLoadDataResult(List<IncomeDataBean> itemList) {
        mSwRefresh.setRefreshing(false);
        if (itemList.size() == 0) {
            baseQuickAdapter.loadMoreEnd();
        } else {
            baseQuickAdapter.loadMoreComplete();
        }
          // Page 1 replaces the list; later pages append to it.
          if (page == 1) {
            dataShowList.clear();
        }

        toInitData(itemList);

    }

    /**
     * Example: page 1 returns groups A and B, which gives [title A, A items, title B, B items]. If
     * page 2 starts with B again, only its items are appended. The title is inserted into the list
     * held by the group bean itself.
     */
    private void toInitData(List<IncomeDataBean> itemList) {
        for (int i = 0; i < itemList.size(); i++) {
            if (!isHaveMonth(itemList.get(i).getTime())) {
                IncomeBean title = new IncomeBean();
                title.setTitle(true);
                title.setMonth(itemList.get(i).getTime());
                monthList.add(itemList.get(i).getTime());
                List<IncomeBean> incomeItemList = itemList.get(i).getList();
                incomeItemList.add(0, title);
                dataShowList.addAll(incomeItemList);
            } else {
                List<IncomeBean> incomeItemList = itemList.get(i).getList();
                dataShowList.addAll(incomeItemList);
            }

        }

        // An empty first page switches to the general empty layout and ends paging; an empty later
        // page only ends paging.
        if (itemList.size() == 0) {
            if (page == 1) {
                baseQuickAdapter.setEmptyView(R.layout.layout_empty);
                baseQuickAdapter.loadMoreEnd();
            } else {
                baseQuickAdapter.loadMoreEnd();
            }
        } else {
            baseQuickAdapter.loadMoreComplete();
        }
        if (page == 1) {
            // Page 1 hands over the rebuilt list with setNewData; later pages just notify the
            // adapter.
            baseQuickAdapter.setNewData(dataShowList);
        } else {
            baseQuickAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Matches by suffix: a time counts as seen if it ends with any recorded month string, not only
     * if it equals one.
     */
    public boolean isHaveMonth(String time) {
        for (int i = 0; i < monthList.size(); i++) {
            if (time.endsWith(monthList.get(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh() {
        monthList.clear();
        page = 1;
        getIncomeData();
    }


    @Override
    protected void onUserLeaveChatRoom(String mUser) {

    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getIncomeData();
    }

    @Override
    public void onTypeClickListener(String typeId, String typeName, int selectPosi) {
        dialogSelectPosi = selectPosi;
        type = typeId;
        typeNameTv.setText(typeName);
        monthList.clear();
        page = 1;
        getIncomeData();
    }
}
